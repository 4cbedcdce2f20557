/*
 * Callbacks for an intimacy level request: a bean on success, or a string on failure.
 */
package com.fennedex.im.oneonone.ui.mvvm.view;

import com.fennedex.android.kit.common.api.bean.im.IntimacyLevelBean;

public interface IIntimacyLevelView {
    void onSuccess(IntimacyLevelBean intimacyLevelBean);

    void onFailed(String str);
}
