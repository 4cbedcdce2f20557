/*
 * Renders a tips card inside a chat message row. The layout is inflated once into the base
 * holder's message container, and each bind fills the title and content from the message's
 * business attachment and points the call-now button at that message's session id.
 * addViewToMessageContainer must run before bindData, because bindData writes through the binding
 * that the first call creates.
 */
package com.fennedex.im.chat.ui.viewholder.custom.legacy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennedex.android.common.rtc.launcher.CallService;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.TryAudioCallTipsMessageAttachment;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderTryAudioCallTipsBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;

/**
 * 试听通话提示：“立即通话”向会话对方发起语音通话
 */
public class TryAudioCallTipsMessageViewHolder extends NormalChatBaseMessageViewHolder {

    private ChatUiHolderTryAudioCallTipsBinding mBinding;

    public TryAudioCallTipsMessageViewHolder(ChatUiBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        ViewGroup container = getMessageContainer();
        // A recycled holder already has the layout as a child, so inflation is skipped and the
        // earlier binding is kept.
        if (container.getChildCount() == 0) {
            mBinding = ChatUiHolderTryAudioCallTipsBinding.inflate(LayoutInflater.from(parent.getContext()), container, true);
        }
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preBean) {
        super.bindData(data, preBean);
        IMAttachment attachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(data.getMessage());
        // For any other attachment type, the views and the click listener keep whatever an earlier
        // bind set.
        if (attachment instanceof TryAudioCallTipsMessageAttachment) {
            TryAudioCallTipsMessageAttachment tips = (TryAudioCallTipsMessageAttachment) attachment;
            mBinding.tvTitle.setText(tips.getTitle());
            mBinding.tvContent.setText(tips.getContent());
            String peer = data.getMessage().getSessionId();
            mBinding.llCallNow.setOnClickListener(v -> CallService.startCallTaskDirectly(v.getContext(), 0, peer));
        }
    }
}
