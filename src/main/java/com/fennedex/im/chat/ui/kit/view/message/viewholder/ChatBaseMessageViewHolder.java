/*
 * Base class of every message row. It wraps the inflated common frame, remembers the view type it
 * was created for, and carries the per-row state the adapter sets before each bind: listener,
 * reader, display settings and position. Subclasses override bindData and the attach hooks, and
 * setMsgAck fills the read-status label from the message and the settings.
 */
package com.fennedex.im.chat.ui.kit.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.MessageProperties;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.options.MessageItemUIOption;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息视图基类：持有通用外框（头像、昵称、状态、内容容器）
 */
public class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {

    public final ChatUiBaseMessageViewHolderBinding baseViewBinding;
    public final ViewGroup parent;
    /**
     * View type given at creation; NormalChatBaseMessageViewHolder compares it against the hint
     * types to decide avatar visibility.
     */
    public final int type;
    /**
     * Bean from the last bindData call; null until the first bind.
     */
    public ChatMessageBean currentMessage;
    public int position;
    public IItemClickListener itemClickListener;
    public IMessageReader messageReader;
    /**
     * Default settings, replaced by the adapter's when it has any; uiOptions belongs to this
     * holder only and overrides them in the text row.
     */
    public MessageProperties properties = new MessageProperties();
    public MessageItemUIOption uiOptions = new MessageItemUIOption();

    public ChatBaseMessageViewHolder(ChatUiBaseMessageViewHolderBinding baseViewBinding, int viewType) {
        super(baseViewBinding.getRoot());
        this.baseViewBinding = baseViewBinding;
        this.parent = baseViewBinding.getRoot();
        this.type = viewType;
    }

    public ViewGroup getMessageContainer() {
        return baseViewBinding.messageContainer;
    }

    public void setItemClickListener(IItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setMessageReader(IMessageReader reader) {
        this.messageReader = reader;
    }

    /**
     * The null cast selects the two-argument overload, so a subclass override runs with no
     * previous message.
     */
    public void bindData(ChatMessageBean data, int position) {
        this.position = position;
        bindData(data, (ChatMessageBean) null);
    }

    public void bindData(ChatMessageBean data, ChatMessageBean preBean) {
        this.currentMessage = data;
    }

    /**
     * 单聊中自己发出、已送达且要回执的消息显示对方已读/未读，其余隐藏
     */
    public void setMsgAck(ChatMessageBean data) {
        IMMessage message = data == null ? null : data.getMessage();
        // Every condition must hold for the label to show. A sent P2P message with status success,
        // needMsgAck true and showP2pMessageStatus on shows 已读 once the peer has read it; a team
        // message or one still sending hides the label.
        if (message == null || message.getSessionType() != SessionTypeEnum.P2P
                || message.getDirect() != MsgDirectionEnum.Out || message.getStatus() != MsgStatusEnum.success
                || !message.needMsgAck() || !properties.showP2pMessageStatus) {
            baseViewBinding.tvStatus.setVisibility(View.GONE);
            return;
        }
        baseViewBinding.tvStatus.setVisibility(View.VISIBLE);
        baseViewBinding.tvStatus.setText(message.isRemoteRead() ? "已读" : "未读");
    }

    /**
     * Empty hooks that the adapter calls when the row enters or leaves the window.
     */
    public void onAttachedToWindow() {
    }

    public void onDetachedFromWindow() {
    }
}
