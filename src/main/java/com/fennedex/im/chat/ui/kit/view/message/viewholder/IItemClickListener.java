/*
 * Callbacks for taps on a message row; both default to doing nothing and returning false, so
 * implementers override only what they need.
 */
package com.fennedex.im.chat.ui.kit.view.message.viewholder;

import android.view.View;

import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;

/**
 * 消息条目点击
 */
public interface IItemClickListener {
    default boolean onMessageClick(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }

    default boolean onReEditRevokeMessage(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }
}
