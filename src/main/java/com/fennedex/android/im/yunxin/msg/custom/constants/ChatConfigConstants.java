/*
 * Two public, non-final static flags, both true unless other code changes them.
 */
package com.fennedex.android.im.yunxin.msg.custom.constants;

public class ChatConfigConstants {

    /**
     * 是否启用云信消息撤回插入本地消息
     */
    public static boolean enableInsertLocalMsgWhenRevoke = true;

    /**
     * 是否显示消息已读状态
     */
    public static boolean showReadStatus = true;
}
