package com.fennedex.android.common.rtc;

/**
 * RTC 呼叫状态信息管理类
 * <p>
 * 负责跟踪和管理当前 RTC 呼叫的全局状态，包括呼叫类型、音视频通话状态等。
 * 通过静态变量提供状态访问和更新功能。
 * </p>
 *
 */
public class RTCCallState {

    /**
     * 当前的呼叫类型
     * <p>
     * -1 表示未初始化或未知状态，0 表示音频通话，1 表示视频通话
     * </p>
     */
    private static int mCallType = -1;

    /**
     * 是否处于音频通话中
     * <p>
     * 标识当前是否有一个正在进行的音频通话会话
     * </p>
     */
    private static boolean mIsInTheAudio = false;

    /**
     * 是否处于视频通话中
     * <p>
     * 标识当前是否有一个正在进行的视频通话会话
     * </p>
     */
    private static boolean mIsInTheVideo = false;

    /**
     * 更新音频通话状态
     * <p>
     * 设置当前是否处于音频通话中的状态
     * </p>
     *
     * @param isInTheAudio true 表示开始音频通话，false 表示结束音频通话
     */
    public static void updateInTheAudioState(boolean isInTheAudio) {
        // The audio and video flags are independent of each other and of the call type. Setting
        // one never clears the other.
        mIsInTheAudio = isInTheAudio;
    }

    /**
     * 更新视频通话状态
     * <p>
     * 设置当前是否处于视频通话中的状态
     * </p>
     *
     * @param isInTheVideo true 表示开始视频通话，false 表示结束视频通话
     */
    public static void updateInTheVideoState(boolean isInTheVideo) {
        mIsInTheVideo = isInTheVideo;
    }

    /**
     * 设置呼叫类型
     * <p>
     * 设置当前呼叫的类型（音频或视频）
     * </p>
     *
     * @param callType 呼叫类型，支持的值包括：
     *                 <ul>
     *                 <li>-1: 未知或未初始化</li>
     *                 <li>0: 音频通话</li>
     *                 <li>1: 视频通话</li>
     *                 </ul>
     */
    public static void setCallType(int callType) {
        // There is no range check, so callers should pass RTCConstants.CALL_TYPE_UNKNOWN,
        // CALL_TYPE_AUDIO or CALL_TYPE_VIDEO (-1, 0, 1).
        mCallType = callType;
    }

    /**
     * 获取当前呼叫类型
     * <p>
     * 返回当前正在使用的呼叫类型
     * </p>
     *
     * @return int 当前呼叫类型，可能的值包括：
     * <ul>
     * <li>-1: 未知或未初始化</li>
     * <li>0: 音频通话</li>
     * <li>1: 视频通话</li>
     * </ul>
     */
    public static int getCallType() {
        // Returns -1 until setCallType is first called, because that is the initial value.
        return mCallType;
    }

    /**
     * 检查是否在音频通话中
     * <p>
     * 返回当前是否有活跃的音频通话
     * </p>
     *
     * @return true 如果当前处于音频通话中，false 否则
     */
    public static boolean isInTheAudio() {
        return mIsInTheAudio;
    }

    /**
     * 检查是否在视频通话中
     * <p>
     * 返回当前是否有活跃的视频通话
     * </p>
     *
     * @return true 如果当前处于视频通话中，false 否则
     */
    public static boolean isInTheVideo() {
        return mIsInTheVideo;
    }
}
