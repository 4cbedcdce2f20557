/*
 * Only logs the outcome of saving a message locally, at debug level under
 * YunxinMessageProvider.TAG. Nothing is reported back to any caller, so a failed save is visible
 * only in the log.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import com.fennedex.android.kit.common.clog.CLog;
import com.netease.nimlib.sdk.RequestCallback;

public final class SaveMessageCallback implements RequestCallback<Void> {

    @Override
    public final void onSuccess(Void v) {
        CLog.d(YunxinMessageProvider.TAG, "saveMessageToLocal: onSuccess: " + v);
    }

    @Override
    public final void onFailed(int code) {
        CLog.d(YunxinMessageProvider.TAG, "saveMessageToLocal: onFailed: " + code);
    }

    @Override
    public final void onException(Throwable exception) {
        CLog.d(YunxinMessageProvider.TAG, "saveMessageToLocal: onException: " + exception.getMessage());
    }
}
