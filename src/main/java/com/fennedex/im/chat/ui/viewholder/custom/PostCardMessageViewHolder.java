/*
 * Shows a shared post card. The nickname, text, avatar, thumbnail, link and thumb type come from
 * the message's post-card attachment and fill a card layout. A tap routes the link through
 * AppLinkUtils when the tapped view's context is an Activity. The card layout is inflated only
 * into an empty message container, and later binds reuse that binding. onMessageBackgroundConfig
 * swaps the base top-layer background for a transparent color.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.PostCardMessageAttachment;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderPostCardBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class PostCardMessageViewHolder extends NormalChatBaseMessageViewHolder {

    public static final String TAG = "PostCardMessageViewHolder";

    /**
     * Set only when addViewToMessageContainer finds the container empty. bindData dereferences it
     * without a null check.
     */
    private ChatUiHolderPostCardBinding binding;

    public PostCardMessageViewHolder(ChatUiBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        ViewGroup container = getMessageContainer();
        // Stops a second card from being inflated when the container already holds one, for
        // example when the call repeats on a recycled holder.
        if (container.getChildCount() == 0) {
            binding = ChatUiHolderPostCardBinding.inflate(LayoutInflater.from(parent.getContext()), container, true);
        }
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastData) {
        super.bindData(data, lastData);
        // Non-post-card attachments skip the whole block, leaving the card as it was.
        IMMessage message = data.getMessageData().getMessage();
        IMAttachment attachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(message);
        if (attachment instanceof PostCardMessageAttachment) {
            PostCardMessageAttachment cardMessageAttachment = (PostCardMessageAttachment) attachment;;
            String nickname = cardMessageAttachment.getNickName();
            String avatar = cardMessageAttachment.getAvatar();
            String content = cardMessageAttachment.getText();
            String thumb = cardMessageAttachment.getThumb();
            String link = cardMessageAttachment.getLink();
            int thumbType = cardMessageAttachment.getThumbType();


            // Each field is written only when present. An empty value keeps whatever the recycled
            // view showed for the previous card.
            if (!TextUtils.isEmpty(nickname)) {
                binding.tvNickname.setText(nickname);
            }
            if (!TextUtils.isEmpty(content)) {
                binding.tvContent.setText(content);
            }
            if (!StringUtils.isNullOrEmpty(avatar)) {
                ImageLoaderKit.loadImage(binding.ivAvatar, avatar);
            }
            if (!StringUtils.isNullOrEmpty(thumb)) {
                ImageLoaderKit.loadImage(binding.ivThumb, thumb);
            }
            // The pause icon is shown only when thumbType is 2. Every other value hides it, which
            // also clears a visibility left by an earlier bind.
            if (thumbType == 2) {
                binding.ivPause.setVisibility(View.VISIBLE);
            } else {
                binding.ivPause.setVisibility(View.GONE);
            }

            // The link is captured at bind time, and each bind replaces the previous listener.
            binding.postCardClick.setOnClickListener(view -> {
                Context context = view.getContext();
                // A wrapped context fails this instanceof check even if it wraps an Activity, so
                // that case logs and does not route.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    AppLinkUtils.route(activity, link);
                } else {
                    Log.w(TAG, "context is not Activity, skip route");
                }
            });
        }
    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageBean messageBean) {
        // Only the top-layer background changes. The other base layers keep their backgrounds.
        baseViewBinding.contentWithTopLayer.setBackgroundResource(R.color.transparent);
    }
}
