/*
 * Places one fixed header view at position 0 in front of a ChatMessageAdapter's messages, so inner
 * position p appears at outer position p + 1. The constructor subscribes to the inner adapter's
 * change events and re-emits each one shifted by one, so callers keep notifying the inner adapter
 * directly. View type, holder creation, binding and attach or detach calls are routed to the inner
 * adapter for every position except the header, which has its own view type and is never bound.
 */
package com.fennedex.im.chat.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.im.chat.ui.kit.view.message.adapter.ChatMessageAdapter;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.List;

/**
 * 在消息列表前加一个表头视图；消息适配器的变动按表头位移后转发
 */
public class HeaderWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reserved view type for position 0. Any inner view type equal to this value would also be
     * routed to the header branch in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    private final View headerView;
    private final ChatMessageAdapter innerAdapter;

    public HeaderWrapperAdapter(View headerView, ChatMessageAdapter innerAdapter) {
        this.headerView = headerView;
        this.innerAdapter = innerAdapter;
        // Every inner position is shifted by one because the header takes position 0. For example,
        // an inner insert of 3 items at 0 becomes an outer insert of 3 items at 1.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart + 1, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A range move is re-sent as single moves, with item i going from fromPosition+1+i
                // to toPosition+1+i.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + 1 + i, toPosition + 1 + i);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. Position 5 asks the inner adapter for the type of its
        // item 4.
        return position == 0 ? TYPE_HEADER : innerAdapter.getItemViewType(position - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The same header View instance is reused. It is removed from any earlier parent
            // first, because a view can have only one parent, and attaching it a second time would
            // throw.
            if (headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            // RecyclerView expects RecyclerView.LayoutParams on item views. The header fills the
            // width and sizes its height to its content.
            headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header is never bound, so it shows whatever the caller put into headerView. Message
        // holders are cast to ChatBaseMessageViewHolder, so the inner adapter must create holders
        // of that type.
        if (position > 0) {
            innerAdapter.onBindViewHolder((ChatBaseMessageViewHolder) holder, position - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are dropped, so every partial update does a full bind of the row.
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Always one more than the inner count, so the header appears even when there are no
        // messages.
        return innerAdapter.getItemCount() + 1;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The header holder is not a ChatBaseMessageViewHolder, so only message rows reach the
        // inner adapter.
        if (holder instanceof ChatBaseMessageViewHolder) {
            innerAdapter.onViewAttachedToWindow((ChatBaseMessageViewHolder) holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ChatBaseMessageViewHolder) {
            innerAdapter.onViewDetachedFromWindow((ChatBaseMessageViewHolder) holder);
        }
    }
}
