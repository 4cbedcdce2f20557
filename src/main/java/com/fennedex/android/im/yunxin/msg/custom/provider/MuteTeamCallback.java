/*
 * Reports the result of a Yunxin team mute-setting change to an IIMCallback. The mute flag is kept
 * only for the log lines, so failures show which direction was requested. The caller learns either
 * the code with its ETeamBizCode remark, or UNKNOWN with a fixed message on exception.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import android.util.Log;

import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.enums.ETeamBizCode;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.Objects;

public final class MuteTeamCallback implements RequestCallback<Void> {

    public final IIMCallback callback;
    public final boolean mute;

    public MuteTeamCallback(IIMCallback callback, boolean mute) {
        this.callback = callback;
        this.mute = mute;
    }

    @Override
    public void onSuccess(Void v) {
        if (Objects.nonNull(callback)) {
            // Success carries null, and the requested flag is not echoed back.
            callback.onSuccess(null);
        }
    }

    @Override
    public void onFailed(int i) {
        Log.e(YunxinTeamProvider.TAG, "mute team got exception, code: " + i + ", mute: " + mute);
        if (Objects.nonNull(callback)) {
            ETeamBizCode bizCode = ETeamBizCode.fromCode(i);
            callback.onError(i, bizCode.getRemark());
        }
    }

    @Override
    public void onException(Throwable throwable) {
        Log.e(YunxinTeamProvider.TAG, "mute team got exception, msg: " + throwable.getMessage() + ", mute: " + mute);
        if (Objects.nonNull(callback)) {
            callback.onError(ETeamBizCode.UNKNOWN.getCode(), "免打扰设置失败");
        }
    }
}
