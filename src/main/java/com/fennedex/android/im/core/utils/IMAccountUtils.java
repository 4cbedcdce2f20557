/*
 * Each check compares the id with a fixed IMConstants value by calling equals on the constant, so
 * Long ids match by value, not by boxed reference. listAllSync uses UN_REPLIED_MSG_UID for its
 * folded entry.
 */
package com.fennedex.android.im.core.utils;

import com.fennedex.android.im.core.constants.IMConstants;

/**
 * 系统账号判断（官方助手、客服、未回复入口、群聊入口）
 */
public class IMAccountUtils {

    public static boolean isAssistant(Long uid) {
        return IMConstants.ASSISTANT_UID_OLD.equals(uid);
    }

    public static boolean isKFUid(Long uid) {
        return IMConstants.KF_UID.equals(uid);
    }

    public static boolean isUnReplyMsg(Long uid) {
        return IMConstants.UN_REPLIED_MSG_UID.equals(uid);
    }

    public static boolean isTeamEntry(Long sessionId) {
        return IMConstants.TEAM_ID_DEFAULT.equals(sessionId);
    }
}
