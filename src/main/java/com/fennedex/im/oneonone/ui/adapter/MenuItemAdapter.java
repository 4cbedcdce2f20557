/*
 * Plain RecyclerView adapter for a popup menu: each MenuItem becomes a row with an icon and a
 * title. The row whose index is stored under an account-scoped MMKV key gets a gray background,
 * and every other row gets white. Clicks only report the position to an optional listener. The
 * adapter never writes the stored index, so the highlight moves only when something else writes
 * the key and the list is bound again.
 */
package com.fennedex.im.oneonone.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.bean.MenuItem;

import java.util.List;

public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.ViewHolder> {
    /**
     * Kept by reference; a null list yields zero items.
     */
    private final List<MenuItem>  mMenuItems;
    private       OnItemClickListener mListener;
    private final String              TAG = "MenuItemAdapter";

    public MenuItemAdapter(List<MenuItem> menuItems) {
        this.mMenuItems = menuItems;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconIv;
        TextView  titleTv;

        public ViewHolder(View view) {
            super(view);
            iconIv = view.findViewById(R.id.menu_icon);
            titleTv = view.findViewById(R.id.menu_title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_custom_popup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read on every bind and defaulting to 0, so the first row is highlighted when nothing is
        // stored.
        Integer selectedItem = StorageUtils.accountMMKV().getObject("V2:SELECTED:RECENT:MENU:ITEM", Integer.class, 0);
        MenuItem item = mMenuItems.get(position);
        holder.iconIv.setImageResource(item.getIconRes());
        holder.titleTv.setText(item.getTitle());

        Context context = holder.itemView.getContext();
        ConstraintLayout constraintLayout = holder.itemView.findViewById(R.id.menu_click);
        if (selectedItem == position) {
            // 选中
            constraintLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_gray));
        } else {
            // 未选中
            constraintLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.common_white));
        }

        // Reports the position captured at bind time; nothing happens when no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMenuItems == null ? 0 : mMenuItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
