/*
 * Holds static checks used by the one-on-one chat page.
 */
package com.fennedex.im.chat.ui.utils;

/**
 * 单聊页的状态判断
 */
public class OneOnOneUtils {

    /**
     * 语音房中不能录语音消息。本应用没有语音房，故从不处于语音房中
     */
    public static boolean isInVoiceRoom() {
        return false;
    }
}
