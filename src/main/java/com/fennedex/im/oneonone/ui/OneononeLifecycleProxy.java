package com.fennedex.im.oneonone.ui;

import com.fennedex.base.app.lifecycle.IAppLifecycleObserver;

/**
 * Lifecycle entry of the one-to-one module, named in ModuleLifecycleReflexes. Its screens start
 * their own work (the conversation list logs in to the IM side when it is created), so none of
 * the app stages needs anything from it.
 */
public class OneononeLifecycleProxy implements IAppLifecycleObserver {
}
