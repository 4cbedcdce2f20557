/*
 * Passes the result of a Yunxin team-info update to an IIMCallback. Success reports null, a
 * failure reports its code with the ETeamBizCode remark, and an exception reports the UNKNOWN code
 * with a fixed message.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.enums.ETeamBizCode;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.Objects;

/**
 * 更新群信息回调
 */
public final class UpdateTeamCallback implements RequestCallback<Void> {

    public final IIMCallback callback;

    public UpdateTeamCallback(IIMCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void v) {
        if (Objects.nonNull(callback)) {
            callback.onSuccess(null);
        }
    }

    @Override
    public void onFailed(int i) {
        // Unlike the other team callbacks, failures here are not logged, so only the caller sees
        // the code.
        if (Objects.nonNull(callback)) {
            ETeamBizCode bizCode = ETeamBizCode.fromCode(i);
            callback.onError(i, bizCode.getRemark());
        }
    }

    @Override
    public void onException(Throwable throwable) {
        if (Objects.nonNull(callback)) {
            callback.onError(ETeamBizCode.UNKNOWN.getCode(), "更新群信息失败");
        }
    }
}
