/*
 * Adapts the SDK's quit-team result to the app's IIMCallback. Success reports null. A failure code
 * is logged under YunxinTeamProvider.TAG and passed on with its ETeamBizCode remark. An exception
 * is logged and reported as the UNKNOWN code with a fixed retry message. Logging happens even when
 * no callback was supplied.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import android.util.Log;

import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.enums.ETeamBizCode;
import com.netease.nimlib.sdk.RequestCallback;

public final class QuitTeamCallback implements RequestCallback<Void> {

    public final IIMCallback callback;

    public QuitTeamCallback(IIMCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Void param) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public final void onFailed(int code) {
        Log.e(YunxinTeamProvider.TAG, "quit team got exception, code: " + code);
        if (callback != null) {
            callback.onError(code, ETeamBizCode.fromCode(code).getRemark());
        }
    }

    @Override
    public final void onException(Throwable exception) {
        Log.e(YunxinTeamProvider.TAG, "quit team got exception, msg: " + exception.getMessage());
        if (callback != null) {
            callback.onError(ETeamBizCode.UNKNOWN.getCode(), "退群失败，请重试！");
        }
    }
}
