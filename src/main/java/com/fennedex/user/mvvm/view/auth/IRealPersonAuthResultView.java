/*
 * Callbacks a real-person verification result page receives: the loaded result bean, a failure
 * message, and notice that the avatar was updated.
 */
package com.fennedex.user.mvvm.view.auth;

import com.fennedex.android.kit.common.api.bean.user.auth.RealPersonResultBean;
import com.fennedex.base.activity.IBaseView;

/**
 * <p>Description : 真人认证结果</p>
 */
public interface IRealPersonAuthResultView extends IBaseView {

    void onLoaded(RealPersonResultBean resultBean);

    void onFailed(String error);

    void onAvatarUpdated();
}
