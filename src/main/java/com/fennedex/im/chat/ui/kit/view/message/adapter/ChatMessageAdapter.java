/*
 * Feeds chat messages to a RecyclerView. It keeps the beans in one list, maps each bean to a view
 * type, and builds a holder for that type from the class registered with ChatKitClient. On bind it
 * hands the holder the shared click listener, reader and display settings, plus the previous
 * message. The mutating methods find entries by message uuid with a linear scan and send the
 * matching fine-grained notification, so callers should change the list through them rather than
 * through getMessageList.
 */
package com.fennedex.im.chat.ui.kit.view.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.kit.ChatKitClient;
import com.fennedex.im.chat.ui.kit.ChatMessageType;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.MessageProperties;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.ChatBaseMessageViewHolder;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.IItemClickListener;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.IMessageReader;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表适配器：按时间升序保存消息，视图类型决定用哪个注册的消息视图
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatBaseMessageViewHolder> {

    /**
     * Backing list in display order; an index here equals the adapter position.
     */
    private final List<ChatMessageBean> messageList = new ArrayList<>();
    private IItemClickListener itemClickListener;
    private IMessageReader messageReader;
    private MessageProperties messageProperties;

    /**
     * Returns the live list, not a copy; edits made through it reach the screen only after a
     * notify call.
     */
    public List<ChatMessageBean> getMessageList() {
        return messageList;
    }

    public void setItemClickListener(IItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMessageReader(IMessageReader messageReader) {
        this.messageReader = messageReader;
    }

    public void setMessageProperties(MessageProperties messageProperties) {
        this.messageProperties = messageProperties;
    }

    /**
     * 撤回提示、文本、图片、语音、视频、提示用固定类型，自定义消息用其附件类型
     */
    @Override
    public int getItemViewType(int position) {
        // A revoked bean gets a revoke hint type before its message type is checked, so a revoked
        // image still gets the hint view; any type not matched below, text included, falls to the
        // text view type.
        ChatMessageBean bean = messageList.get(position);
        IMMessage message = bean.getMessage();
        if (bean.isRevoked()) {
            return message.getSessionType() == SessionTypeEnum.Team
                    ? ChatMessageType.TEAM_REVOKE_HINT_VIEW_TYPE : ChatMessageType.REVOKE_HINT_VIEW_TYPE;
        }
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.custom) {
            // Custom messages use the type returned by MessageUtils.getCustomMsgType, so each
            // custom attachment kind can have its own registered holder.
            return MessageUtils.getCustomMsgType(message);
        } else if (type == MsgTypeEnum.image) {
            return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_IMAGE;
        } else if (type == MsgTypeEnum.audio) {
            return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_AUDIO;
        } else if (type == MsgTypeEnum.video) {
            return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_VIDEO;
        } else if (type == MsgTypeEnum.tip) {
            return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TIP;
        } else if (type == MsgTypeEnum.notification) {
            return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_NOTICE;
        }
        return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TEXT;
    }

    /**
     * 没有为该类型注册视图时用文本消息的视图（它对非文本显示“暂不支持”）
     */
    @NonNull
    @Override
    public ChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatUiBaseMessageViewHolderBinding binding = ChatUiBaseMessageViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // Lookup order: the holder registered for this exact type, then the one registered for
        // text, then the plain NormalChatBaseMessageViewHolder, which adds nothing to the message
        // container.
        Class<? extends ChatBaseMessageViewHolder> clazz = ChatKitClient.getCustomViewHolder(viewType);
        if (clazz == null) {
            clazz = ChatKitClient.getCustomViewHolder(ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TEXT);
        }
        if (clazz == null) {
            return new NormalChatBaseMessageViewHolder(binding, viewType);
        }
        try {
            // The registered class needs a public constructor taking
            // (ChatUiBaseMessageViewHolderBinding, int); if it has none, or the constructor
            // throws, creation fails with IllegalStateException. viewType is passed on so the
            // holder knows which hint and layout rules apply.
            return clazz.getConstructor(ChatUiBaseMessageViewHolderBinding.class, int.class).newInstance(binding, viewType);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create view holder " + clazz.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position) {
        holder.setItemClickListener(itemClickListener);
        holder.setMessageReader(messageReader);
        // A null setting keeps the holder's own default MessageProperties instead of clearing it.
        if (messageProperties != null) {
            holder.properties = messageProperties;
        }
        // position is set before bindData because the tap handler installed during binding reads
        // it. The previous bean is null at position 0; binding position 3 passes items 3 and 2.
        holder.position = position;
        holder.bindData(messageList.get(position), position > 0 ? messageList.get(position - 1) : null);
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ChatBaseMessageViewHolder holder) {
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ChatBaseMessageViewHolder holder) {
        holder.onDetachedFromWindow();
    }

    /**
     * Returns the first index whose message uuid equals the argument, or -1; entries with a null
     * message are skipped. The cost grows with the list length.
     */
    public int searchMessagePosition(String uuid) {
        for (int i = 0; i < messageList.size(); i++) {
            IMMessage message = messageList.get(i).getMessage();
            if (message != null && message.getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    public ChatMessageBean getFirstMessage() {
        return messageList.isEmpty() ? null : messageList.get(0);
    }

    public ChatMessageBean getLastMessage() {
        return messageList.isEmpty() ? null : messageList.get(messageList.size() - 1);
    }

    /**
     * Replaces the whole content and redraws everything; the adapter copies into its own list, so
     * later changes to the argument do not show.
     */
    public void setMessageList(List<ChatMessageBean> list) {
        messageList.clear();
        messageList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 新消息接在表尾；已在表中的（同一 uuid）只刷新
     */
    public void appendMessages(List<ChatMessageBean> list) {
        // Each bean is searched against the list as it stands, including beans appended earlier in
        // this loop. For example, list [X, Y] plus [Y', Z] gives [X, Y', Z], with item 1 changed
        // and item 2 inserted.
        for (ChatMessageBean bean : list) {
            int pos = searchMessagePosition(bean.getMessage().getUuid());
            if (pos >= 0) {
                messageList.set(pos, bean);
                notifyItemChanged(pos);
            } else {
                messageList.add(bean);
                notifyItemInserted(messageList.size() - 1);
            }
        }
    }

    /**
     * 更早的消息插在表头，已在表中的跳过
     */
    public void forwardMessages(List<ChatMessageBean> list) {
        // The batch keeps its own order and goes before the current first item, so it must be
        // oldest-first. For example, list [C, D] plus [A, B, C] gives [A, B, C, D] and one range
        // insert of size 2 at 0; an empty result sends an empty range.
        List<ChatMessageBean> add = new ArrayList<>();
        for (ChatMessageBean bean : list) {
            if (searchMessagePosition(bean.getMessage().getUuid()) < 0) {
                add.add(bean);
            }
        }
        messageList.addAll(0, add);
        notifyItemRangeInserted(0, add.size());
    }

    /**
     * Only messages already in the list are replaced, and the payload lets a holder do a partial
     * rebind; a uuid that is not found is ignored.
     */
    public void updateMessage(ChatMessageBean bean, Object payload) {
        int pos = searchMessagePosition(bean.getMessage().getUuid());
        if (pos >= 0) {
            messageList.set(pos, bean);
            notifyItemChanged(pos, payload);
        }
    }

    /**
     * Removes by uuid, not by object identity; unknown messages are ignored.
     */
    public void removeMessage(ChatMessageBean bean) {
        int pos = searchMessagePosition(bean.getMessage().getUuid());
        if (pos >= 0) {
            messageList.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    public void clearMessageList() {
        messageList.clear();
        notifyDataSetChanged();
    }
}
