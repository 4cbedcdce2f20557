/*
 * Fixed integer view-type codes for the message list. The audio and video codes are the keys
 * ChatKitClient seeds its holder registry with.
 */
package com.fennedex.im.chat.ui.kit;

/**
 * 消息列表的视图类型；自定义消息的视图类型即其附件类型
 */
public class ChatMessageType {
    public static final int NORMAL_MESSAGE_VIEW_TYPE_TEXT = 1;
    public static final int NORMAL_MESSAGE_VIEW_TYPE_IMAGE = 2;
    public static final int NORMAL_MESSAGE_VIEW_TYPE_AUDIO = 3;
    public static final int NORMAL_MESSAGE_VIEW_TYPE_TIP = 4;
    public static final int NORMAL_MESSAGE_VIEW_TYPE_NOTICE = 5;
    public static final int NORMAL_MESSAGE_VIEW_TYPE_VIDEO = 6;
    /**
     * 撤回提示：单聊用通用提示视图，群聊用群提示视图（见 ChatUIRegisterHelper）
     */
    public static final int REVOKE_HINT_VIEW_TYPE = 16;
    /**
     * The team revoke hint has its own code, 3010, so it can be registered with a holder different
     * from REVOKE_HINT_VIEW_TYPE's.
     */
    public static final int TEAM_REVOKE_HINT_VIEW_TYPE = 3010;
}
