/*
 * Adapts the NIM SDK's result for adding team managers to the app's IIMCallback. Success reports
 * null instead of the returned member list. A failure code is passed on with the remark
 * ETeamBizCode maps it to. An exception becomes the UNKNOWN code with a fixed retry message. Each
 * path does nothing when no callback was supplied.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.enums.ETeamBizCode;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public final class AddManagerCallback implements RequestCallback<List<TeamMember>> {

    public final IIMCallback callback;

    public AddManagerCallback(IIMCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(List<TeamMember> param) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public final void onFailed(int code) {
        if (callback != null) {
            callback.onError(code, ETeamBizCode.fromCode(code).getRemark());
        }
    }

    @Override
    public final void onException(Throwable exception) {
        if (callback != null) {
            callback.onError(ETeamBizCode.UNKNOWN.getCode(), "管理员添加失败，请重试！");
        }
    }
}
