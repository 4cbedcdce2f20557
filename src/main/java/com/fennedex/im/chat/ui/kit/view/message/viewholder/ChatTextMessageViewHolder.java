/*
 * Shows a text message. After the base holder rebuilds the frame, it inflates the text view,
 * applies color and size, and sets the content with emoji spans. When the row is attached to the
 * window it reports the message to the reader for read receipts.
 */
package com.fennedex.im.chat.ui.kit.view.message.viewholder;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.fennedex.android.common.emoji.EmojiParser;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.NormalChatMessageTextViewHolderBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.options.CommonUIOption;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 文本消息：内容带表情显示在消息容器里
 */
public class ChatTextMessageViewHolder extends NormalChatBaseMessageViewHolder {

    protected NormalChatMessageTextViewHolderBinding textBinding;

    public ChatTextMessageViewHolder(ChatUiBaseMessageViewHolderBinding baseViewBinding, int viewType) {
        super(baseViewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        textBinding = NormalChatMessageTextViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),
                getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preBean) {
        super.bindData(data, preBean);
        // The per-holder CommonUIOption wins over the list-wide MessageProperties; if neither is
        // set, the layout's value stays.
        CommonUIOption option = uiOptions.commonUIOption;
        if (option.messageTextColor != null) {
            textBinding.messageText.setTextColor(option.messageTextColor);
        } else if (properties.getMessageTextColor() != null) {
            textBinding.messageText.setTextColor(properties.getMessageTextColor());
        }
        if (option.messageTextSize != null) {
            // setTextSize without a unit treats the number as sp.
            textBinding.messageText.setTextSize(option.messageTextSize);
        } else if (properties.getMessageTextSize() != null) {
            textBinding.messageText.setTextSize(properties.getMessageTextSize());
        }
        IMMessage message = data == null ? null : data.getMessage();
        String text = message == null ? null : message.getContent();
        // A null bean, null message or empty content clears the text, so a recycled row shows
        // nothing left over.
        if (TextUtils.isEmpty(text)) {
            textBinding.messageText.setText("");
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // The emoji spans are added to the SpannableString before setText so that they are
        // displayed.
        EmojiParser.applyEmoji(textBinding.getRoot().getContext(), spannable);
        textBinding.messageText.setText(spannable);
    }

    @Override
    public void onAttachedToWindow() {
        // This runs on each attach, so scrolling a row off screen and back reports it again;
        // nothing happens without a reader or a bound bean.
        if (messageReader != null && currentMessage != null && currentMessage.getMessageData() != null) {
            messageReader.messageRead(currentMessage.getMessage());
        }
    }
}
