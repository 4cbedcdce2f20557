package com.fennedex.im.team.ui;

import com.fennedex.base.app.lifecycle.IAppLifecycleObserver;

/**
 * Lifecycle entry of the family module, named in ModuleLifecycleReflexes. Its screens load what
 * they show when opened, so none of the app stages needs anything from it.
 */
public class TeamLifecycleProxy implements IAppLifecycleObserver {
}
