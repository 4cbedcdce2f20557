/*
 * Lombok data holder of tip texts for insufficient intimacy or coins, covering images, location,
 * audio calls and video calls. Each text field starts with a Chinese message and each nested
 * config is created up front, so a new instance works without setup.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;

@Data
public class ChatBenefitConfigBean {

    /**
     * 图片亲密度不足Tips
     */
    private String mediaMsgIntimacyTips = "亲密度尚未达到解锁图片功能，文字聊天和送礼物可提高亲密度";

    /**
     * 地理位置亲密度不足Tips
     */
    private String locationIntimacyTips = "亲密度尚未达到解锁地理位置功能，文字聊天和送礼物可提高亲密度";

    /**
     * 语音通话配置
     */
    private AudioCall audioCallTips = new AudioCall();

    /**
     * 视频通话配置
     */
    private VideoCall videoCallTips = new VideoCall();

    /**
     * Audio call tips; the outer field builds one eagerly, so its getter returns non-null until
     * set otherwise.
     */
    @Data
    public static class AudioCall {
        /**
         * 亲密度不足Tips
         */
        private String intimacyTips = "亲密度尚未达到解锁语音通话功能，文字聊天和送礼物可提高亲密度";

        /**
         * 金额不足Tips
         */
        private String coinInsufficientTips = "金币余额不足，请先充值";
    }

    /**
     * Same structure as AudioCall, worded for video calls.
     */
    @Data
    public static class VideoCall {
        /**
         * 亲密度不足Tips
         */
        private String intimacyTips = "亲密度尚未达到解锁视频通话功能，文字聊天和送礼物可提高亲密度";

        /**
         * 金额不足Tips
         */
        private String coinInsufficientTips = "金币余额不足，请先充值";
    }
}
