/*
 * Reports the result of a Yunxin join-team application to an IIMCallback. Success delivers a
 * converted team only when the SDK says the user is now a member of it. The APPLY_SUCCESS failure
 * code is turned into a success with null. The rejoin-not-allowed code gets a message built from
 * the configured wait hours, and any other code uses its ETeamBizCode remark.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import android.util.Log;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.converter.YunxinConverter;
import com.fennedex.android.im.yunxin.msg.custom.enums.ETeamBizCode;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.Objects;

/**
 * 云信加入群组回调
 */
public final class JoinTeamCallback implements RequestCallback<Team> {

    public final IIMCallback callback;

    public JoinTeamCallback(IIMCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Team team) {
        if (Objects.nonNull(callback)) {
            // A null team, or one for which isMyTeam is false, still counts as success, but with a
            // null payload.
            if (Objects.nonNull(team) && team.isMyTeam()) {
                callback.onSuccess(YunxinConverter.toTeamBO(team));
            } else {
                callback.onSuccess(null);
            }
        }
    }

    @Override
    public void onFailed(int i) {
        Log.e(YunxinTeamProvider.TAG, "apply join team got exception, code: " + i);
        if (Objects.nonNull(callback)) {
            if (ETeamBizCode.APPLY_SUCCESS.getCode() == i) {
                // 即不报错，也不取到群组对象
                callback.onSuccess(null);
            } else if (ETeamBizCode.BIZ_REJOIN_NOT_ALLOW.getCode() == i) {
                // The hour count is read from the family config each time this failure arrives, so
                // the message follows the current config.
                callback.onError(i, AppKit.getImFamilyConfigProvider().getRejoinWaitHours() + "小时内不可加入该家族");
            } else {
                ETeamBizCode bizCode = ETeamBizCode.fromCode(i);
                callback.onError(i, bizCode.getRemark());
            }
        }
    }

    @Override
    public void onException(Throwable throwable) {
        Log.e(YunxinTeamProvider.TAG, "apply join team got exception, msg: " + throwable.getMessage());
        if (Objects.nonNull(callback)) {
            callback.onError(ETeamBizCode.UNKNOWN.getCode(), "加入失败，请重试！");
        }
    }
}
