/*
 * Invite-code view contract: receives invite user info via onExist and a separate, payload-free
 * bind success signal.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.InviteUserInfoBean;
import com.fennedex.base.activity.IBaseView;

public interface ISetInviteCodeView extends IBaseView {
    void onExist(InviteUserInfoBean inviteUserInfoBean);
    void onBindSuccess();
}
