/*
 * Shows chat messages in a list anchored to the bottom and asks for older messages when scrolled
 * to the top. The list owns its ChatMessageAdapter, and all message changes go through it. The
 * page listens through OnLoadMoreListener, answers with addForwardMessages, and an empty answer
 * stops further requests. The outer adapter may wrap the message adapter with extra leading items,
 * so scrolling works out positions from the outer adapter's count.
 */
package com.fennedex.im.chat.ui.kit.view.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.adapter.ChatMessageAdapter;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.IItemClickListener;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.IMessageReader;

import java.util.List;

/**
 * 消息列表：底部对齐，滑到顶部时向页面要更早的消息
 */
public class ChatMessageListView extends RecyclerView {

    public interface OnLoadMoreListener {
        /**
         * Receives the oldest message shown, as the anchor for fetching the earlier ones.
         */
        void loadMoreForward(ChatMessageBean firstMessage);
    }

    private final ChatMessageAdapter messageAdapter = new ChatMessageAdapter();
    private OnLoadMoreListener loadMoreListener;
    /**
     * Starts true, and only becomes false when addForwardMessages receives an empty list; after
     * that the top-of-list trigger never fires again.
     */
    private boolean hasMoreForwardMessages = true;

    public ChatMessageListView(@NonNull Context context) {
        this(context, null);
    }

    public ChatMessageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Stacking from the end keeps a short conversation at the bottom, next to the input bar.
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        setAdapter(messageAdapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The request fires only when scrolling has stopped, the list cannot move further
                // up, more history may exist, a listener is set and at least one message is shown.
                // Each time the user settles at the top, one request is sent.
                if (newState == SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)
                        && hasMoreForwardMessages && loadMoreListener != null && messageAdapter.getFirstMessage() != null) {
                    loadMoreListener.loadMoreForward(messageAdapter.getFirstMessage());
                }
            }
        });
    }

    /**
     * 列表自己的消息适配器（列表外层可能再包一层表头适配器）
     */
    public ChatMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setHasMoreForwardMessages(boolean hasMore) {
        this.hasMoreForwardMessages = hasMore;
    }

    public void setItemClickListener(IItemClickListener listener) {
        messageAdapter.setItemClickListener(listener);
    }

    public void setMessageReader(IMessageReader reader) {
        messageAdapter.setMessageReader(reader);
    }

    public void setMessageList(List<ChatMessageBean> list) {
        messageAdapter.setMessageList(list);
        // Both a full replace and an append jump to the newest message.
        scrollToEnd();
    }

    public void appendMessages(List<ChatMessageBean> list) {
        messageAdapter.appendMessages(list);
        scrollToEnd();
    }

    public void addForwardMessages(List<ChatMessageBean> list) {
        // An empty page means no older history remains.
        if (list.isEmpty()) {
            hasMoreForwardMessages = false;
            return;
        }
        // Older messages are added above without scrolling, so the user's view does not jump to
        // the bottom.
        messageAdapter.forwardMessages(list);
    }

    public void updateMessage(ChatMessageBean bean, Object payload) {
        messageAdapter.updateMessage(bean, payload);
    }

    public void removeMessage(ChatMessageBean bean) {
        messageAdapter.removeMessage(bean);
    }

    public void clearMessageList() {
        messageAdapter.clearMessageList();
    }

    /**
     * 表头适配器在前时位置要加上表头数
     */
    public void scrollToMessage(String uuid) {
        int pos = messageAdapter.searchMessagePosition(uuid);
        // A negative position means the message is not loaded, and the list does not move.
        if (pos >= 0) {
            Adapter<?> adapter = getAdapter();
            // Leading items are taken to be the difference in counts. For example, an outer count
            // of 11 against 10 messages gives an offset of 1, so message position 3 scrolls to 4.
            int offset = adapter == null ? 0 : adapter.getItemCount() - messageAdapter.getItemCount();
            scrollToPosition(pos + offset);
        }
    }

    public void scrollToEnd() {
        Adapter<?> adapter = getAdapter();
        // Uses the outer adapter's count, so any trailing items are included in the last position;
        // with zero items nothing happens.
        if (adapter != null && adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
