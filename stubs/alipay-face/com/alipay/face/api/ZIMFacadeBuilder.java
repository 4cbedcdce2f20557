// Alibaba Cloud face-verification SDK stand-in (a camera-and-server check is not rebuilt): nobody is
// ever verified: verify always answers code 1003 (interrupted, not verified).
package com.alipay.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ZIMFacadeBuilder {
    public static final int CODE_NOT_VERIFIED = 1003;

    public static ZIMFacadeBuilder create(Context context) {
        return new ZIMFacadeBuilder();
    }

    /**
     * certifyId and showSuccessPage are ignored, and no camera screen opens as it does in the real
     * SDK.
     */
    public void verify(String certifyId, boolean showSuccessPage, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_NOT_VERIFIED;
            response.reason = "face verification not available";
            response.msg = response.reason;
            callback.response(response);
        });
    }
}
