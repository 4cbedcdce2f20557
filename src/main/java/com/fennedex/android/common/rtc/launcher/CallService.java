package com.fennedex.android.common.rtc.launcher;

import android.content.Context;
import android.content.Intent;

import lombok.NonNull;

/**
 * RTC 呼叫启动服务
 * 提供便捷的方法来发起通话
 */
public final class CallService {

    private CallService() {
        // 私有构造函数，防止实例化
    }

    /**
     * 发起通话（包含资费说明弹窗）
     *
     * @param context 上下文
     * @param uid     目标 UID
     */
    public static void startCallTaskWithTariff(@NonNull Context context, @NonNull String uid) {
        // -1 equals RTCConstants.CALL_TYPE_UNKNOWN, so no call type is fixed when the tariff
        // dialog is requested.
        sendCallBroadcast(context, -1, uid, true);
    }

    /**
     * 直接发起通话（跳过资费说明弹窗）
     *
     * @param context 上下文
     * @param callType 通话类型（0=音频，1=视频）
     * @param uid      目标 UID
     */
    public static void startCallTaskDirectly(@NonNull Context context, int callType, @NonNull String uid) {
        // callType is passed through unchecked.
        sendCallBroadcast(context, callType, uid, false);
    }


    /**
     * 发送通话广播
     *
     * @param context   上下文
     * @param callType  通话类型
     * @param uid       目标 UID（非空）
     * @param showTariff 是否显示资费说明弹窗
     */
    private static void sendCallBroadcast(
            @NonNull Context context,
            int callType,
            @NonNull String uid,
            boolean showTariff) {
        Intent intent = new Intent(CallProtocol.ACTION_START_SINGLE_CALL);
        intent.putExtra(CallProtocol.EXTRA_CALL_TYPE, callType);
        intent.putExtra(CallProtocol.EXTRA_CALL_UID, uid);
        intent.putExtra(CallProtocol.EXTRA_CALL_SHOW_TARIFF, showTariff);
        // Limits delivery to receivers in this app's own package, so the receiver must live in
        // this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
