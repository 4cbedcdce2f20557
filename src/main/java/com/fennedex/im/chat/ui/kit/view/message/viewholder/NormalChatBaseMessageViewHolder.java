/*
 * Lays out a regular chat row in a fixed order on every bind: empty the content container, let the
 * subclass add its content, set avatar visibility, align left or right, set the bubble, apply the
 * revoke path, then install the tap handler. Subclasses add content through
 * addViewToMessageContainer and may override the config steps. MessageHelper.isReceivedMessage
 * decides whether a message counts as received or sent.
 */
package com.fennedex.im.chat.ui.kit.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.kit.ChatMessageType;
import com.fennedex.im.chat.ui.kit.common.MessageHelper;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 普通会话消息视图：按收发方向排列头像与内容，内容由子类加入消息容器
 */
public class NormalChatBaseMessageViewHolder extends ChatBaseMessageViewHolder {

    public NormalChatBaseMessageViewHolder(ChatUiBaseMessageViewHolderBinding baseViewBinding, int viewType) {
        super(baseViewBinding, viewType);
    }

    /**
     * 子类在此把内容视图加入 getMessageContainer()；每次绑定时调用，子类可先按消息（如收发方向）选布局
     */
    public void addViewToMessageContainer() {
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preBean) {
        super.bindData(data, preBean);
        // Clearing first keeps views from an earlier bind of this recycled holder out of the
        // container, so subclasses must inflate again each time.
        getMessageContainer().removeAllViews();
        addViewToMessageContainer();
        onCommonViewVisibleConfig(data);
        onLayoutConfig(data);
        onMessageBackgroundConfig(data);
        if (data.isRevoked()) {
            IMMessage message = data.getMessage();
            if (message != null && !TextUtils.isEmpty(message.getContent())) {
                // Non-empty content of a revoked message becomes the tip text for onMessageRevoked
                // to show.
                uiOptions.revokeUIOption.revokedTipText = message.getContent();
            }
            onMessageRevoked(data);
        }
        // The handler reads the position field when tapped, while data stays fixed to this bind's
        // bean.
        getMessageContainer().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onMessageClick(v, position, data);
            }
        });
    }

    /**
     * 群通知与提示（通用提示、群提示，撤回提示同其视图类型）居中显示，不带头像
     */
    public void onCommonViewVisibleConfig(ChatMessageBean data) {
        boolean received = MessageHelper.isReceivedMessage(data);
        // Hint types show no avatar. Otherwise a received message shows the other user's avatar
        // and a sent one shows the user's own.
        boolean hint = type == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_NOTICE
                || type == ChatMessageType.REVOKE_HINT_VIEW_TYPE || type == ChatMessageType.TEAM_REVOKE_HINT_VIEW_TYPE;
        baseViewBinding.otherUserAvatar.setVisibility(received && !hint ? View.VISIBLE : View.GONE);
        baseViewBinding.myAvatar.setVisibility(received || hint ? View.GONE : View.VISIBLE);
    }

    /**
     * 撤回提示（本地保存的撤回消息）由子类显示
     */
    public void onMessageRevoked(ChatMessageBean data) {
    }

    /**
     * 收到的消息靠左（对方头像旁），自己发出的靠右（自己头像旁）
     */
    public void onLayoutConfig(ChatMessageBean data) {
        // Bias 0 pins the views to the start of their constraints and 1 to the end; the three
        // views must be ConstraintLayout children or the cast fails.
        float bias = MessageHelper.isReceivedMessage(data) ? 0f : 1f;
        for (View view : new View[]{baseViewBinding.messageTopGroup, getMessageContainer(), baseViewBinding.messageBottomGroup}) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.horizontalBias = bias;
            view.setLayoutParams(params);
        }
    }

    /**
     * 消息气泡：收到的浅色，自己发出的另一色；卡片与提示类子类清除气泡
     */
    public void onMessageBackgroundConfig(ChatMessageBean data) {
        getMessageContainer().setBackgroundResource(MessageHelper.isReceivedMessage(data)
                ? R.drawable.chat_ui_bg_message_received : R.drawable.chat_ui_bg_message_sent);
    }
}
