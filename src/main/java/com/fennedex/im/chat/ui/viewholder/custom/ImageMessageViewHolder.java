/*
 * Displays an image message by inflating one image view into the message container and loading the
 * attachment's thumbnail URL into it with ImageLoaderKit.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.view.LayoutInflater;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderImageMessageBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ImageMessageViewHolder extends NormalChatBaseMessageViewHolder {

    private ChatUiHolderImageMessageBinding mBinding;

    public ImageMessageViewHolder(ChatUiBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        // Inflates on every call with no empty-container check, replacing the binding each time.
        mBinding = ChatUiHolderImageMessageBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preBean) {
        super.bindData(data, preBean);
        IMMessage message = data.getMessageData().getMessage();
        // The cast is unchecked, so the message must carry an ImageAttachment. Only the thumbnail
        // URL is loaded, not the full image.
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();

        ImageLoaderKit.loadImage(mBinding.ivImg, attachment.getThumbUrl());
    }
}
