/*
 * Receives the emoji panel's events: a key tap (including the delete key), a send tap, and a
 * sticker pick that implementers may ignore.
 */
package com.fennedex.im.chat.ui.kit.view.emoji;

/**
 * 表情面板的选择回调
 */
public interface IEmojiSelectedListener {

    void onEmojiSelected(String key);

    void onEmojiSendClick();

    default void onStickerSelected(String categoryName, String stickerName) {
    }
}
