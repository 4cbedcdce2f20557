/*
 * Callbacks a real-person verification page receives: loaded configuration, an avatar update, a
 * request to show the sample dialog, the start of verification, and failure text.
 */
package com.fennedex.user.mvvm.view.auth;

import com.fennedex.android.kit.common.api.bean.user.auth.RealPersonConfigBean;
import com.fennedex.base.activity.IBaseView;

/**
 * <p>Description : 真人验证接口回調</p>
 */
public interface IRealPersonAuthView extends IBaseView {

    void onConfigLoaded(RealPersonConfigBean configBean);

    void onAvatarUpdated();

    void onShowSampleDialog();

    void onVerify();

    void onFailed(String error);

}
