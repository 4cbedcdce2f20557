/*
 * Avatar-guide view contract: receives the loaded profile or a failure message, and the avatar URL
 * once updated.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.ProfileInfoBean;
import com.fennedex.base.activity.IBaseView;

public interface IInitAvatarGuideView extends IBaseView {
    void loadFailed(String message);
    void loadProfileInfo(ProfileInfoBean result);

    void onAvatarUpdated(String avatarUrl);
}
