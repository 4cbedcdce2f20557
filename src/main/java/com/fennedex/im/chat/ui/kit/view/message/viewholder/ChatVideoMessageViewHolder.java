/*
 * Shows a video message as a thumbnail with its length. The view is inflated into the message
 * container on every bind, the two child views are looked up by id, and bindData fills them from
 * the video attachment.
 */
package com.fennedex.im.chat.ui.kit.view.message.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

/**
 * 视频消息：封面（取自视频文件或地址）与时长（分:秒）
 */
public class ChatVideoMessageViewHolder extends NormalChatBaseMessageViewHolder {

    private ImageView thumb;
    private TextView duration;

    public ChatVideoMessageViewHolder(ChatUiBaseMessageViewHolderBinding baseViewBinding, int viewType) {
        super(baseViewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.normal_chat_message_video_view_holder, getMessageContainer(), true);
        thumb = view.findViewById(R.id.iv_video_thumb);
        duration = view.findViewById(R.id.tv_video_duration);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preBean) {
        super.bindData(data, preBean);
        if (!(data.getMessage().getAttachment() instanceof VideoAttachment)) {
            return;
        }
        VideoAttachment attachment = (VideoAttachment) data.getMessage().getAttachment();
        // Milliseconds are rounded to whole seconds, then shown as minutes and zero-padded
        // seconds; 125400 ms becomes 125 s and shows 2:05.
        long seconds = Math.round(attachment.getDuration() / 1000f);
        duration.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
        // The local file path wins over the url, and ImageLoaderKit loads the cover from that
        // source.
        ImageLoaderKit.loadImage(thumb, TextUtils.isEmpty(attachment.getPath()) ? attachment.getUrl() : attachment.getPath());
    }
}
