/*
 * Relays the outcome of a Yunxin team-dismiss request to an IIMCallback, logging failures under
 * YunxinTeamProvider's tag first. A failure code is forwarded as-is with its ETeamBizCode remark.
 * An exception carries no SDK code to map, so it is reported under the UNKNOWN code with a fixed
 * message.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import android.util.Log;

import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.enums.ETeamBizCode;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.Objects;

/**
 * 解散群组回调
 */
public final class DismissTeamCallback implements RequestCallback<Void> {

    public final IIMCallback callback;

    public DismissTeamCallback(IIMCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void v) {
        if (Objects.nonNull(callback)) {
            // The request result is Void, so success carries no payload.
            callback.onSuccess(null);
        }
    }

    @Override
    public void onFailed(int i) {
        Log.e(YunxinTeamProvider.TAG, "dismiss team got exception, code: " + i);
        if (Objects.nonNull(callback)) {
            ETeamBizCode bizCode = ETeamBizCode.fromCode(i);
            callback.onError(i, bizCode.getRemark());
        }
    }

    @Override
    public void onException(Throwable throwable) {
        Log.e(YunxinTeamProvider.TAG, "dismiss team got exception, msg: " + throwable.getMessage());
        if (Objects.nonNull(callback)) {
            callback.onError(ETeamBizCode.UNKNOWN.getCode(), "群解散失败，请重试！");
        }
    }
}
