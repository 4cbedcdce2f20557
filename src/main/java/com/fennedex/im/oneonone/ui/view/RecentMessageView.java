/*
 * Wraps a RecyclerView, built in code with a vertical LinearLayoutManager and a
 * RecentMessageAdapter, and forwards listeners, data changes, the sort comparator and change
 * notifications to that adapter. Every constructor calls init, so the list and the adapter exist
 * once construction finishes. Alongside the forwarding it offers list helpers that match
 * conversations by session id: updateOrAddInList replaces or appends in a list the caller owns,
 * and isSameUid does the comparison. The scroll listener only queries the last visible position
 * when scrolling comes to rest.
 */
package com.fennedex.im.oneonone.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.im.chat.ui.listener.IViewHolderClickListener;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.adapter.RecentMessageAdapter;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * 会话列表
 */
public class RecentMessageView extends FrameLayout {

    public static final String TAG = "RecentMessageView";
    /**
     * Created in code rather than inflated; the id set in init lets the framework save and restore
     * its scroll state.
     */
    private RecyclerView recyclerView;

    private RecentMessageAdapter adapter;
    private final static int LOAD_MORE_DIFF = 5;

    public RecentMessageView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public RecentMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RecentMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setId(R.id.conversation_rv);
        // The list fills the whole frame, so this view's bounds are the list's bounds.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new RecentMessageAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个可见view的位置
                    layoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i1) {
                super.onScrolled(recyclerView, i, i1);
            }
        });
    }

    public void setItemClickListener(IViewHolderClickListener clickListener) {
        if (adapter != null) {
            adapter.setViewHolderClickListener(clickListener);
        }
    }

    public void setItemBindListener(RecentMessageAdapter.BindViewHolderListener listener) {
        if (adapter != null) {
            adapter.setBindViewHolderListener(listener);
        }
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void notifyItemChanged(int index) {
        if (adapter != null) {
            adapter.notifyItemChanged(index);
        }
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void setComparator(Comparator<RecentContactBO> comparator) {
        adapter.setComparator(comparator);
    }

    public void setData(List<RecentContactBO> data) {
        if (adapter != null) {
            adapter.setData(data);
        }
    }

    public void update(RecentContactBO data) {
        if (adapter != null) {
            adapter.update(data);
        }
    }

    public void removeAll() {
        if (adapter != null) {
            adapter.removeAll();
        }
    }

    /**
     * The row count comes from the adapter's getItemCount; 0 is returned only when there is no
     * adapter.
     */
    public int getDataSize() {
        if (adapter != null) {
            return adapter.getItemCount();
        } else {
            return 0;
        }
    }

    /**
     * The list and the callback go straight to the adapter, which decides when the runnable runs.
     */
    public void submitList(List<RecentContactBO> list, Runnable runnable) {
        if (adapter != null) {
            adapter.submitList(list, runnable);
        }
    }

    /**
     * Returns the list the adapter exposes, or null without an adapter; whether it is a copy
     * depends on the adapter.
     */
    public List<RecentContactBO> getData() {
        if (adapter != null) {
            return adapter.getData();
        } else {
            return null;
        }
    }

    /**
     * Removal by this uid is carried out entirely by the adapter.
     */
    public void removeConversation(String uid) {
        if (adapter != null) {
            adapter.removeData(uid);
        }
    }

    public void setShowTag(boolean showTag) {
        if (adapter != null) {
            adapter.setShowTag(showTag);
        }
    }

    /**
     * 列表中已有相同sessionId的记录则替换，否则追加到末尾
     *
     * @param list
     * @param recentContactBO
     */
    public void updateOrAddInList(List<RecentContactBO> list, RecentContactBO recentContactBO) {
        // Linear scan for the first entry with the same session id, where -1 means none. With [A,
        // B] and an updated B, index 1 is replaced in place and order is kept; a new C is appended
        // as the third entry. Only the first duplicate is replaced, and the list must be non-null
        // and mutable.
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (isSameUid(list.get(i), recentContactBO)) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            list.set(index, recentContactBO);
        } else {
            list.add(recentContactBO);
        }
    }

    /**
     * 判断两个会话的sessionId是否相同
     *
     * @param conversationOBJ 其中一个会话item
     * @param fromTarget      另一个会话item
     * @return true 是同一个会话
     */
    public boolean isSameUid(RecentContactBO conversationOBJ, RecentContactBO fromTarget) {
        // Objects.equals treats two null session ids as equal, so two items without ids count as
        // the same conversation; neither item itself may be null.
        return Objects.equals(conversationOBJ.getSessionId(), fromTarget.getSessionId());
    }
}
