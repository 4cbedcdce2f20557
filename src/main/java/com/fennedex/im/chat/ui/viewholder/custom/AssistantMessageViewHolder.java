/*
 * Shows a message from the official assistant. The base holder rebuilds the frame and this class
 * inflates the assistant layout. bindData then resolves the business attachment through
 * IMCoreService and fills the text and the link action.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.AssistantMessageAttachment;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderAssistantMessageBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;

/**
 * 官方小助手消息：显示内容，有链接时点开网页
 */
public class AssistantMessageViewHolder extends NormalChatBaseMessageViewHolder {

    private ChatUiHolderAssistantMessageBinding mBinding;

    public AssistantMessageViewHolder(ChatUiBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        ViewGroup container = getMessageContainer();
        // The base bindData has just emptied the container, so the count is zero on each bind and
        // the layout is inflated fresh.
        if (container.getChildCount() == 0) {
            mBinding = ChatUiHolderAssistantMessageBinding.inflate(LayoutInflater.from(parent.getContext()), container, true);
        }
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preBean) {
        super.bindData(data, preBean);
        // Any other attachment type leaves the freshly inflated text view unfilled.
        IMAttachment attachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(data.getMessage());
        if (attachment instanceof AssistantMessageAttachment) {
            AssistantMessageAttachment assistant = (AssistantMessageAttachment) attachment;
            mBinding.messageText.setText(assistant.getContent());
            String link = assistant.getLink();
            if (!TextUtils.isEmpty(link)) {
                // A tap opens the link in the in-app web view, titled with the attachment's title;
                // without a link the listener is cleared.
                mBinding.messageText.setOnClickListener(v ->
                        RouterUtils.startPageWebView(v.getContext(), assistant.getTitle(), link));
            } else {
                mBinding.messageText.setOnClickListener(null);
            }
        }
    }
}
