/*
 * View contract receiving loaded authentication configuration, or a message string through
 * onFailed on failure.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.auth.UserAuthBean;
import com.fennedex.base.activity.IBaseView;

public interface IBindAuthView extends IBaseView {
    void onConfigLoaded(UserAuthBean result);
    void onFailed(String message);
}
