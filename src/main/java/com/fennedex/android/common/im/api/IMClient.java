package com.fennedex.android.common.im.api;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.mixpush.MixPushService;

/**
 * <p>
 * IM的接口
 * </p>
 *
 * (移动推送)MixPushService：开启或关闭移动推送功能。
 */

public class IMClient {

    /**
     * Mix Push 开关接口
     *
     * @param enable   true为开启，false为关闭。
     * @param callback 开启或者关闭结果的回调
     */
    public static void enable(boolean enable, final RequestCallback<Void> callback) {
        // Only attaches the callback; whether the switch took effect is known only when the
        // callback fires.
        NIMClient.getService(MixPushService.class).enable(enable).setCallback(callback);
    }

}
