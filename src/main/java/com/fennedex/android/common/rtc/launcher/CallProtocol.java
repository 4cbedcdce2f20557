package com.fennedex.android.common.rtc.launcher;

/**
 * RTC 呼叫协议
 * 集中管理 Action 和 Extra Keys
 */
public final class CallProtocol {

    /**
     * 发起单聊视频/音频通话的广播 Action
     */
    public static String ACTION_START_SINGLE_CALL = "com.rtc.action.START_SINGLE_CALL";

    /**
     * Extra Key: 通话类型
     */
    public static final String EXTRA_CALL_TYPE = "extra_call_type";

    /**
     * Extra Key: 通话目标 UID
     */
    public static final String EXTRA_CALL_UID = "extra_call_uid";

    /**
     * Extra Key: 是否需要展示资费说明弹窗
     */
    public static final String EXTRA_CALL_SHOW_TARIFF = "extra_call_show_tariff";

    /**
     * These strings must match what the broadcast receiver reads. Renaming one breaks the link
     * without any compile error.
     */
    private CallProtocol() {
        // 私有构造函数，防止实例化
    }
}
