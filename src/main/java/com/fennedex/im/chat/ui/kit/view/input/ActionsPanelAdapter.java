/*
 * Binds the input bar's action items into a RecyclerView. Each cell shows an icon over a title and
 * an optional badge. A tap on either the button or the cell reports the item and its current
 * adapter position to one IItemActionListener. The item list is shared by reference through
 * getActionItems, so anyone who changes an item must call the adapter's notify methods themselves,
 * as MessageBottomLayout does for badges.
 */
package com.fennedex.im.chat.ui.kit.view.input;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.im.chat.ui.databinding.ChatMessageActionItemBinding;
import com.fennedex.im.chat.ui.kit.interfaces.IItemActionListener;
import com.fennedex.im.chat.ui.model.ActionItem;

import java.util.List;

/**
 * 输入区动作项：图标加文字，可带角标提示
 */
public class ActionsPanelAdapter extends RecyclerView.Adapter<ActionsPanelAdapter.ActionViewHolder> {

    private final Context context;
    /**
     * Not copied; this is the same list the caller passed in.
     */
    private final List<ActionItem> actionItems;
    /**
     * Read at click time, so setting it after binding still takes effect.
     */
    private IItemActionListener listener;

    public ActionsPanelAdapter(Context context, List<ActionItem> actionItems) {
        this.context = context;
        this.actionItems = actionItems;
    }

    public void setOnActionItemClick(IItemActionListener listener) {
        this.listener = listener;
    }

    public List<ActionItem> getActionItems() {
        return actionItems;
    }

    @NonNull
    @Override
    public ActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActionViewHolder(ChatMessageActionItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ActionViewHolder holder, int position) {
        ActionItem item = actionItems.get(position);
        holder.binding.chatMessageActionItemBtn.setText(item.getTitle());
        // The icon is placed above the text, the second position of
        // setCompoundDrawablesWithIntrinsicBounds.
        holder.binding.chatMessageActionItemBtn.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResId(), 0, 0);
        // A badge needs both the show flag and non-empty text. When it is hidden, the text is also
        // cleared so a recycled cell shows no stale badge.
        boolean badge = item.isShowBadge() && !TextUtils.isEmpty(item.getBadgeText());
        holder.binding.tvActionTips.setVisibility(badge ? View.VISIBLE : View.GONE);
        holder.binding.tvActionTips.setText(badge ? item.getBadgeText() : null);
        View.OnClickListener click = v -> {
            if (listener != null) {
                // The position is read when the click happens, so it reflects moves since binding;
                // it can be NO_POSITION if the item has just been removed.
                listener.onClick(v, holder.getBindingAdapterPosition(), item);
            }
        };
        holder.binding.chatMessageActionItemBtn.setOnClickListener(click);
        // The same handler is set on both the button and the whole cell, so a tap anywhere on the
        // item is reported once.
        holder.itemView.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return actionItems.size();
    }

    public static class ActionViewHolder extends RecyclerView.ViewHolder {
        final ChatMessageActionItemBinding binding;

        ActionViewHolder(ChatMessageActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
