/*
 * View contract for the newer guide, receiving the loaded profile or a failure message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.ProfileInfoBean;
import com.fennedex.base.activity.IBaseView;

public interface INewerGuideView extends IBaseView {
    void loadProfileInfo(ProfileInfoBean result);
    void loadFailed(String message);
}
