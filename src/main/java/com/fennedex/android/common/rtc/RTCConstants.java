package com.fennedex.android.common.rtc;

/**
 * RTC（实时通信）常量定义类
 * 
 * 该类定义了RTC呼叫相关的常量值，包括呼叫类型、时间限制等配置参数。
 * 
 */
public class RTCConstants {

    /**
     * 呼叫类型 - 语音通话
     */
    public static final int CALL_TYPE_AUDIO = 0;

    /**
     * 呼叫类型 - 视频通话
     */
    public static final int CALL_TYPE_VIDEO = 1;

    /**
     * 呼叫类型 - 未知类型
     * 
     * 表示呼叫类型未确定。
     */
    public static final int CALL_TYPE_UNKNOWN = -1;

    /**
     * 最小剩余时间（毫秒）
     */
    public static final long MIN_REMAIN_TIME_MS = 5000;
}
