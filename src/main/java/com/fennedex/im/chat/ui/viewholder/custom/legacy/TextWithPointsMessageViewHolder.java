/*
 * Shows a text-with-points attachment as emoji-expanded message text, plus a points hint for
 * received messages. addViewToMessageContainer inflates two layouts: the text layout into the
 * message container and the reward hint into messageBottomGroup. bindData styles and sets the
 * text, then parses the message's callback extension as JSON with GsonUtils. Only a received
 * message whose parsed points are above zero shows the hint, which showHint formats to two
 * decimals; every other path hides it. On attach, the current message is reported to messageReader
 * as read.
 */
package com.fennedex.im.chat.ui.viewholder.custom.legacy;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.fennedex.android.common.emoji.EmojiParser;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.TextWithPointsMessageAttachment;
import com.fennedex.android.im.yunxin.msg.custom.model.YunxinCheckCallbackExt;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderRewardHintBinding;
import com.fennedex.im.chat.ui.databinding.NormalChatMessageTextViewHolderBinding;
import com.fennedex.im.chat.ui.kit.common.MessageHelper;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.options.CommonUIOption;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 带金币消息体
 */
public class TextWithPointsMessageViewHolder extends NormalChatBaseMessageViewHolder {

    /**
     * Text layout in the message container; bindData uses it unguarded.
     */
    private NormalChatMessageTextViewHolderBinding mTextBinding;
    /**
     * Reward hint layout that lives in the base holder's messageBottomGroup rather than the
     * message container.
     */
    private ChatUiHolderRewardHintBinding mHintBinding;


    public TextWithPointsMessageViewHolder(ChatUiBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        mTextBinding = NormalChatMessageTextViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),
                getMessageContainer(),
                true);


        // Inflated into messageBottomGroup, so the hint sits outside the message container and its
        // bubble.
        mHintBinding = ChatUiHolderRewardHintBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                baseViewBinding.messageBottomGroup,
                true
        );
    }


    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean preChatMessageBean) {
        super.bindData(message, preChatMessageBean);

        IMMessage imMessage = message.getMessageData().getMessage();
        IMAttachment attachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(imMessage);
        if (attachment instanceof TextWithPointsMessageAttachment) {
            TextWithPointsMessageAttachment textMessage = (TextWithPointsMessageAttachment) attachment;

            CommonUIOption commonUIOption = uiOptions.commonUIOption;
            // Colour precedence is commonUIOption, then properties, and otherwise the layout
            // default.
            if (commonUIOption.messageTextColor != null) {
                mTextBinding.messageText.setTextColor(commonUIOption.messageTextColor);
            } else if (properties.getMessageTextColor() != null) {
                mTextBinding.messageText.setTextColor(properties.getMessageTextColor());
            }

            // Size follows the same precedence, in sp.
            if (commonUIOption.messageTextSize != null) {
                mTextBinding.messageText.setTextSize(commonUIOption.messageTextSize);
            } else if (properties.getMessageTextSize() != null) {
                mTextBinding.messageText.setTextSize(properties.getMessageTextSize());
            }


            // Null or empty content skips setText and keeps the view's earlier text.
            if (!TextUtils.isEmpty(textMessage.getContent())) {
                SpannableString spannableString = new SpannableString(textMessage.getContent());
                EmojiParser.applyEmoji(mTextBinding.getRoot().getContext(), spannableString);
                mTextBinding.messageText.setText(spannableString);
            }

            // Sent messages never show the points hint.
            if (MessageHelper.isReceivedMessage(message)) {
                String ext = message.getMessageData().getMessage().getCallbackExtension();
                if (!TextUtils.isEmpty(ext)) {
                    // A null parse result, or points of zero or below, hides the hint. Example:
                    // points 0 hides it, and 1.5 shows it.
                    YunxinCheckCallbackExt checkCallbackExt = GsonUtils.fromJson(ext, YunxinCheckCallbackExt.class);
                    if (checkCallbackExt != null && checkCallbackExt.getPoints() > 0) {
                        showHint(checkCallbackExt.getPoints());
                    } else {
                        mHintBinding.tvHint.setVisibility(View.GONE);
                    }
                } else {
                    // Each non-showing path hides the hint explicitly, so a recycled holder cannot
                    // keep the hint from an earlier message.
                    mHintBinding.tvHint.setVisibility(View.GONE);
                }
            } else {
                mHintBinding.tvHint.setVisibility(View.GONE);
            }

        }
    }
    @Override
    public void onAttachedToWindow() {
        // Reports the read only when a reader, the current message and its data all exist.
        if (messageReader != null && currentMessage != null && currentMessage.getMessageData() != null) {
            messageReader.messageRead(currentMessage.getMessage());
        }
    }

    /**
     * Points are formatted to two decimals and passed as a string to the resource template, so its
     * placeholder must take a string. Example: 3.456 becomes "3.46". String.format uses the
     * default locale, so some locales print "3,46".
     */
    private void showHint(double points) {
        mHintBinding.tvHint.setVisibility(View.VISIBLE);
        String template = mHintBinding.tvHint.getContext().getString(R.string.chat_ui_text_with_points_hint);
        String hint = String.format(template, String.format("%.2f", points));
        mHintBinding.tvHint.setText(hint);
    }

}
