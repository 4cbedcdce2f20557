/*
 * Shows a super-like attachment as an animated image. addViewToMessageContainer inflates the
 * super-like layout into the message container. bindData loads the attachment's URL into that
 * layout's image view through Glide as a GIF.
 */
package com.fennedex.im.chat.ui.viewholder.custom.legacy;

import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.SuperLikeMessageAttachment;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderSuperLikeBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class SuperLikeMessageViewHolder extends NormalChatBaseMessageViewHolder {
    private static final String TAG = "SuperLikeMessageViewHolder";

    /**
     * Set by addViewToMessageContainer and read in bindData without a null check.
     */
    private ChatUiHolderSuperLikeBinding mBinding;


    public SuperLikeMessageViewHolder(ChatUiBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {

        mBinding = ChatUiHolderSuperLikeBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                getMessageContainer(),
                true
        );


    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean preChatMessageBean) {
        super.bindData(message, preChatMessageBean);

        IMMessage imMessage = message.getMessageData().getMessage();
        IMAttachment attachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(imMessage);
        if (attachment instanceof SuperLikeMessageAttachment) {
            SuperLikeMessageAttachment superLikeMessage = (SuperLikeMessageAttachment) attachment;
            // Glide is tied to the parent's context, and asGif decodes the URL as an animated GIF.
            // Any other attachment type leaves the previously loaded image in place.
            Glide.with(parent.getContext())
                    .asGif()
                    .load(superLikeMessage.getUrl())
                    .into(mBinding.ivSuperLike);
        }
    }
}
