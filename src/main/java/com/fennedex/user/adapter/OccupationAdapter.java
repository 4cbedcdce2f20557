/*
 * Shows a single-choice list of occupation names with a check mark on the chosen row. The
 * constructor preselects the row matching the current user's stored occupation, and index then
 * holds the selected position. A tap notifies the listener from setOnItemClick, then toggles marks
 * directly on on-screen holders found through the RecyclerView passed in. onBindViewHolder redraws
 * the mark from index whenever rows are rebound.
 */
package com.fennedex.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.base.listener.OnItemClick;
import com.fennedex.user.R;

import java.util.List;

public class OccupationAdapter extends RecyclerView.Adapter<OccupationAdapter.MyViewHolder> {
    private List<String> mData;
    private RecyclerView recyclerView;
    private Activity activity;
    /**
     * Position of the checked row in mData, or -1 when no row is checked.
     */
    private int index = -1; // 默认无效值
    private String occupation;
    private OnItemClick onItemClick;

    public OccupationAdapter(Activity activity, List<String> data, RecyclerView recyclerView) {
        this.activity = activity;
        this.mData = data;
        this.recyclerView = recyclerView;
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        // With no user or no stored occupation, nothing is preselected, and a stored value absent
        // from the list leaves index at -1. With duplicate names, indexOf takes the first match;
        // for example, [a, b, a] with stored a gives index 0.
        if (userInfo!=null && userInfo.getOccupation() != null) {
            occupation = userInfo.getOccupation();
            if (mData.contains(occupation))
                index = mData.indexOf(occupation);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_occupation, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tvName.setText(mData.get(position));

        // The check mark is shown here for the selected row and hidden for every other row. The
        // click handler also hides it on the previously selected holder.
        if (index == position) {
            holder.cbSelected.setVisibility(View.VISIBLE);
        } else {
            holder.cbSelected.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            // The listener runs before index is updated for this tap.
            onItemClick.onItemClick(v, position);
            // Tapping the row that is already checked unchecks it and leaves no selection.
            if (index == position) {
                MyViewHolder lastHolder = (MyViewHolder) recyclerView.findViewHolderForLayoutPosition(index);
                lastHolder.cbSelected.setVisibility(View.GONE);
                index = -1;

            } else {
                // When switching rows, the old mark is hidden on its holder if that holder is on
                // screen. If it is not, notifyItemChanged schedules a rebind. Since index moves to
                // the new position below, that rebind draws the old row unchecked.
                if (index != -1) {
                    MyViewHolder lastHolder = (MyViewHolder) recyclerView.findViewHolderForLayoutPosition(index);
                    if (lastHolder != null) {
                        lastHolder.cbSelected.setVisibility(View.GONE);
                    } else {
                        //如果viewHolder为空,拿itemView先进行刷新,再取viewHolder
                        notifyItemChanged(index);
                    }

                    index = position;
                    MyViewHolder viewHolder = (MyViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    viewHolder.cbSelected.setVisibility(View.VISIBLE);

                } else if (index == -1) {
                    MyViewHolder viewHolder = (MyViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    index = position;
                    viewHolder.cbSelected.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    @Override
    public int getItemCount() {

        return mData.size();
    }

    /**
     * The check box serves only as a visible or hidden mark; its checked state is never read here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        CheckBox cbSelected;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            cbSelected = (CheckBox) itemView.findViewById(R.id.img_selected);
        }
    }
}
