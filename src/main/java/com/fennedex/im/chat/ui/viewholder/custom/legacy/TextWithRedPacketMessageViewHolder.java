/*
 * Shows a text-with-red-packet attachment as ordinary message text. addViewToMessageContainer
 * inflates the shared text layout into the message container. When the provider returns a
 * TextWithRedPacketMessageAttachment, bindData styles that view and sets the attachment's content
 * with emoji applied. When the row attaches with a current message, the message is reported to
 * messageReader as read.
 */
package com.fennedex.im.chat.ui.viewholder.custom.legacy;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.fennedex.android.common.emoji.EmojiParser;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.TextWithRedPacketMessageAttachment;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.NormalChatMessageTextViewHolderBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.options.CommonUIOption;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class TextWithRedPacketMessageViewHolder extends NormalChatBaseMessageViewHolder {

    /**
     * Inflated by addViewToMessageContainer and used without a null check in bindData, so it must
     * exist before binding.
     */
    private NormalChatMessageTextViewHolderBinding mTextBinding;

    public TextWithRedPacketMessageViewHolder(ChatUiBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        // attachToParent true adds the text view directly to the message container.
        mTextBinding = NormalChatMessageTextViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),
                getMessageContainer(),
                true);
    }


    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean preChatMessageBean) {
        super.bindData(message, preChatMessageBean);

        IMMessage imMessage = message.getMessageData().getMessage();
        // Only a red-packet text attachment is drawn; any other result leaves the view as it was.
        IMAttachment attachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(imMessage);
        if (attachment instanceof TextWithRedPacketMessageAttachment) {
            TextWithRedPacketMessageAttachment textMessage = (TextWithRedPacketMessageAttachment) attachment;

            CommonUIOption commonUIOption = uiOptions.commonUIOption;
            // The colour comes from commonUIOption first, then properties, and otherwise stays at
            // the layout default. Example: both null leaves the layout colour.
            if (commonUIOption.messageTextColor != null) {
                mTextBinding.messageText.setTextColor(commonUIOption.messageTextColor);
            } else if (properties.getMessageTextColor() != null) {
                mTextBinding.messageText.setTextColor(properties.getMessageTextColor());
            }

            // Size uses the same fallback order, in sp.
            if (commonUIOption.messageTextSize != null) {
                mTextBinding.messageText.setTextSize(commonUIOption.messageTextSize);
            } else if (properties.getMessageTextSize() != null) {
                mTextBinding.messageText.setTextSize(properties.getMessageTextSize());
            }


            // Null or empty content is skipped, leaving the previous text in a recycled view.
            if (!TextUtils.isEmpty(textMessage.getContent())) {
                SpannableString spannableString = new SpannableString(textMessage.getContent());
                // Emoji spans are applied onto spannableString before it is shown.
                EmojiParser.applyEmoji(mTextBinding.getRoot().getContext(), spannableString);
                mTextBinding.messageText.setText(spannableString);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The read report needs a reader, a current message and its message data.
        if (messageReader != null && currentMessage != null && currentMessage.getMessageData() != null) {
            messageReader.messageRead(currentMessage.getMessage());
        }
    }
}
