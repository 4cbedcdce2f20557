/*
 * Acts as a shared marker type for two enums about recharging: where a recharge guide is shown,
 * and which screen or dialog started the purchase. It declares no methods, so code holding an
 * IRechargeEntry has to cast to the concrete enum before it can read getCode or getRemark.
 */
package com.fennedex.android.common.enums;

public interface IRechargeEntry {

    /**
     * Codes run from 0 to 2, and NONE at zero means that no guide is shown.
     */
    public enum GUIDE_POSITION implements IRechargeEntry {
        NONE(0, "无引导"),
        FIRST_GUIDE(1, "首次引导"),
        SECONDARY_GUIDE(2, "二次引导"),
        ;

        private final int code;
        private final String remark;

        GUIDE_POSITION(int code, String remark) {
            this.code = code;
            this.remark = remark;
        }

        public int getCode() {
            return code;
        }

        public String getRemark() {
            return remark;
        }
    }

    public enum SOURCE implements IRechargeEntry{
        /**
         * UNKNOWN sits at 99, apart from the dense range 0 to 23 used by the named sources,
         * because 0 already belongs to MIME_PAGE; a new source would take 24.
         */
        UNKNOWN(99, "未知来源"),
        MIME_PAGE(0, "我的页面"),
        P2P_CHAT_DIALOG_HINT(1, "点对点对话框提示"),
        GIFT_DIALOG(2, "礼物对话框"),
        DESTINY_DIALOG(3, "今日缘分弹窗"),
        VOICE_CHAT_DIALOG_HINT(4, "语音通话"),
        VIDEO_CHAT_DIALOG_HINT(5, "视频通话"),
        BREAK_THE_ICE_USER_HOME_PAGE(6, "用户信息页面搭讪"),
        BREAK_THE_ICE_RECOM_USER_PAGE(7, "推荐用户页面搭讪"),
        BREAK_THE_ICE_LOCAL_USER_PAGE(8, "同城用户页面搭讪"),
        BREAK_THE_ICE_LOCAL_POST_PAGE(9, "同城动态页面搭讪"),
        BREAK_THE_ICE_FOLLOW_POST_PAGE(10, "关注动态页面搭讪"),
        BREAK_THE_ICE_FOLLOW_POST_DETAIL_PAGE(11, "动态详情页面搭讪"),
        BREAK_THE_ICE_POST_PREVIEW_IMAGE_PAGE(12, "动态预览图片页面搭讪"),
        BREAK_THE_ICE_POST_PREVIEW_VIDEO_PAGE(13, "动态预览视频页面搭讪"),
        DAILY_QUEST_BANNER(14, "活动中心banner"),
        CALL_VIDEO_DIALOG(15, "视频通话页面充值弹窗"),
        CALL_AUDIO_DIALOG(16, "语音通话页面充值弹窗"),
        BREAK_THE_ICE_RECOM_POST_PAGE(17,"推荐动态列表页面搭讪"),
        PICK_MEDIA(18, "发送媒体资源"),
        LAUNCH_LOCATION(19, "发送地理位置"),
        TIPS_AUDIO(20, "语音通话提示"),
        TIPS_VIDEO(21, "视频通话提示"),
        FIRST_RECHARGE_CENTER_DIALOG(22, "首充居中弹窗"),
        FIRST_RECHARGE_BOTTOM_DIALOG(23, "首充底部弹窗"),
        ;

        private final int code;
        private final String remark;

        SOURCE(int code, String remark) {
            this.code = code;
            this.remark = remark;
        }

        public int getCode() {
            return code;
        }

        public String getRemark() {
            return remark;
        }
    }
}
