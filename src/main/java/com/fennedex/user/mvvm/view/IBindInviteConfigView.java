/*
 * View contract with separate callbacks for invite configuration and invite statistics, which may
 * arrive independently, plus one shared onFailed carrying an error message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.invite.InviteConfigInfo;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteStatInfo;
import com.fennedex.base.activity.IBaseView;

public interface IBindInviteConfigView extends IBaseView {
    void onConfigLoaded(InviteConfigInfo configInfo);
    void onStatLoaded(InviteStatInfo statInfo);
    void onFailed(String message);
}
