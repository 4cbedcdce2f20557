/*
 * Profile-editing view contract: delivers the loaded profile or a load failure message, the new
 * avatar URL after an avatar update, and one payload-free completion callback per edited field.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.ProfileInfoBean;
import com.fennedex.base.activity.IBaseView;

public interface IEditInfoView extends IBaseView {
    void loadFailed(String message);
    void loadProfileInfo(ProfileInfoBean result);

    void onAvatarUpdated(String avatarUrl);

    void onBirthdayUpdated();
    void onOccupationUpdated();
    void onHometownUpdated();
    void onIncomeUpdated();
    void onHeightUpdated();
}
