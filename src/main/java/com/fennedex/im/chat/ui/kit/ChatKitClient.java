/*
 * Static registry that maps a message view type to the ChatBaseMessageViewHolder class used to
 * show it. It starts with the audio and video holders, and addCustomViewHolder adds entries or
 * replaces existing ones.
 */
package com.fennedex.im.chat.ui.kit;

import com.fennedex.im.chat.ui.kit.view.message.viewholder.ChatAudioMessageViewHolder;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.ChatBaseMessageViewHolder;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.ChatVideoMessageViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天组件入口：视图类型与消息视图的注册表
 */
public class ChatKitClient {

    /**
     * Keyed by view type codes such as those in ChatMessageType, with one class per type.
     */
    private static final Map<Integer, Class<? extends ChatBaseMessageViewHolder>> VIEW_HOLDERS = new HashMap<>();

    static {
        // 组件自带的语音、视频消息视图；业务注册同一类型时覆盖
        VIEW_HOLDERS.put(ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_AUDIO, ChatAudioMessageViewHolder.class);
        VIEW_HOLDERS.put(ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_VIDEO, ChatVideoMessageViewHolder.class);
    }

    public static void addCustomViewHolder(int viewType, Class<? extends ChatBaseMessageViewHolder> viewHolderClass) {
        // Puts the class for viewType, replacing any class already registered for that type.
        VIEW_HOLDERS.put(viewType, viewHolderClass);
    }

    public static Class<? extends ChatBaseMessageViewHolder> getCustomViewHolder(int viewType) {
        // Returns null for a view type that was never registered.
        return VIEW_HOLDERS.get(viewType);
    }
}
