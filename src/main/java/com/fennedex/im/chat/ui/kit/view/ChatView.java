/*
 * Lays out a full chat screen as a vertical stack inflated from NormalChatViewBinding: a back
 * title bar, the message list, an optional body-bottom container and the input area. It exposes
 * those child views to the page. It routes the two IChatView operations to them: a new message
 * goes to the list, and the IMessageProxy goes to the input area, which then forwards the user's
 * actions back to the page.
 */
package com.fennedex.im.chat.ui.kit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennedex.im.chat.ui.databinding.NormalChatViewBinding;
import com.fennedex.im.chat.ui.kit.interfaces.IChatView;
import com.fennedex.im.chat.ui.kit.interfaces.IMessageProxy;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.ChatMessageListView;
import com.fennedex.im.chat.ui.view.BackTitleBar;

import java.util.Collections;

/**
 * 聊天视图：标题、消息列表与输入区
 */
public class ChatView extends LinearLayout implements IChatView {

    /**
     * Created once in the constructor with attach set to true, so the inflated children are
     * already inside this layout and every getter returns the same instances.
     */
    private final NormalChatViewBinding binding;

    public ChatView(@NonNull Context context) {
        this(context, null);
    }

    public ChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Set before inflating so the title bar, list and input area stack top to bottom.
        setOrientation(VERTICAL);
        binding = NormalChatViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public ChatMessageListView getMessageListView() {
        return binding.messageView;
    }

    public MessageBottomLayout getInputView() {
        return binding.inputView;
    }

    public BackTitleBar getTitleBar() {
        return binding.chatViewTitle;
    }

    public FrameLayout getChatBodyBottomLayout() {
        return binding.chatViewBodyBottom;
    }

    @Override
    public void appendMessage(ChatMessageBean message) {
        // Wraps the message in a one-element list, so the list view appends it and then scrolls to
        // the end as it does for any batch.
        binding.messageView.appendMessages(Collections.singletonList(message));
    }

    @Override
    public void setMessageProxy(IMessageProxy proxy) {
        // The proxy is stored only by the input area, so it must be set before the user can send
        // or tap actions or those taps are dropped.
        binding.inputView.setMessageProxy(proxy);
    }
}
