/*
 * Adapts the SDK's result for approving a join application to the app's IIMCallback. Success
 * reports null, and a failure code is passed on with its ETeamBizCode remark. An exception becomes
 * the UNKNOWN code with a fixed retry message. With no callback, every outcome is dropped.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.enums.ETeamBizCode;
import com.netease.nimlib.sdk.RequestCallback;

public final class PassApplyCallback implements RequestCallback<Void> {

    public final IIMCallback callback;

    public PassApplyCallback(IIMCallback callback) {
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
        if (callback != null) {
            callback.onError(code, ETeamBizCode.fromCode(code).getRemark());
        }
    }

    @Override
    public final void onException(Throwable exception) {
        if (callback != null) {
            callback.onError(ETeamBizCode.UNKNOWN.getCode(), "通过申请失败，请重试！");
        }
    }
}
