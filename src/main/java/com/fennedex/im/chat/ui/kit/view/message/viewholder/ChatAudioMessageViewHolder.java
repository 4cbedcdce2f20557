/*
 * Shows a voice message inside the shared message frame. The base holder rebuilds the container on
 * each bind, and this class fills it with the duration label and a tap handler that plays the
 * audio through one player shared by every audio holder.
 */
package com.fennedex.im.chat.ui.kit.view.message.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.fennedex.android.common.thirdparty.audio.AudioManager;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.NormalChatMessageAudioViewHolderBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

/**
 * 语音消息：显示时长（秒），点击播放本地文件或远端地址
 */
public class ChatAudioMessageViewHolder extends NormalChatBaseMessageViewHolder {

    /**
     * Static, so playback started from any row uses the same AudioManager as every other audio
     * row.
     */
    private static final AudioManager PLAYER = new AudioManager();

    protected NormalChatMessageAudioViewHolderBinding audioBinding;

    public ChatAudioMessageViewHolder(ChatUiBaseMessageViewHolderBinding baseViewBinding, int viewType) {
        super(baseViewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        audioBinding = NormalChatMessageAudioViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),
                getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preBean) {
        super.bindData(data, preBean);
        // Attachments that are not audio keep only the base frame.
        if (!(data.getMessage().getAttachment() instanceof AudioAttachment)) {
            return;
        }
        AudioAttachment attachment = (AudioAttachment) data.getMessage().getAttachment();
        // The duration in ms is rounded to whole seconds with a floor of 1, so 400 ms shows 1" and
        // 2600 ms shows 3".
        audioBinding.tvTime.setText(Math.max(1, Math.round(attachment.getDuration() / 1000f)) + "\"");
        // The local path wins over the remote url; if both are empty the tap does nothing.
        String source = TextUtils.isEmpty(attachment.getPath()) ? attachment.getUrl() : attachment.getPath();
        audioBinding.container.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(source)) {
                PLAYER.playAudio(source);
            }
        });
    }
}
