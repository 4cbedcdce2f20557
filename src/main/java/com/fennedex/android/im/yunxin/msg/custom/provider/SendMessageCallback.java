/*
 * Reports a send result to the caller. On success, the message held since construction is
 * converted with YunxinConverter and delivered, since the SDK itself returns Void. A failure
 * passes the code with a null message. An exception becomes -1 with its localized message.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.converter.YunxinConverter;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class SendMessageCallback implements RequestCallback<Void> {

    public final IIMCallback callback;
    public final IMMessage message;

    public SendMessageCallback(IIMCallback callback, IMMessage message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void onSuccess(Void param) {
        if (callback != null) {
            callback.onSuccess(YunxinConverter.toMessageBO(message));
        }
    }

    @Override
    public final void onFailed(int code) {
        if (callback != null) {
            callback.onError(code, null);
        }
    }

    @Override
    public final void onException(Throwable exception) {
        if (callback != null) {
            callback.onError(-1, exception.getLocalizedMessage());
        }
    }
}
