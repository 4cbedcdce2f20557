/*
 * Shows the VIP purchase options, one row per SKU with tips, duration, average price and total
 * price, and tracks which single row is selected. The selected index starts from the constructor
 * value. Tapping another row moves it and redraws only the old and new rows. updateView applies
 * the selected look: highlighted container, visible hint and a corner badge. getSelection returns
 * the SKU at the current index.
 */
package com.fennedex.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.R;
import com.fennedex.android.kit.common.api.bean.finance.VIPInfoBean;

import java.util.List;

public class VIPSkuAdapter extends RecyclerView.Adapter<VIPSkuAdapter.VIPSkuRecycleViewHolder> {

    /**
     * Index of the chosen SKU in mSkus; a negative value means no row is selected.
     */
    private int mSelection;
    private final Context mContext;
    private final List<VIPInfoBean.Sku> mSkus;

    public VIPSkuAdapter(Context context, List<VIPInfoBean.Sku> skus, int selection) {
        mContext = context;
        mSkus = skus;
        mSelection = selection;
    }

    @NonNull
    @Override
    public VIPSkuRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the context passed to the constructor, not the parent's context.
        return new VIPSkuRecycleViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.common_item_vip_sku, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull VIPSkuRecycleViewHolder holder, final int position) {
        VIPInfoBean.Sku sku = mSkus.get(position);

        holder.getMTvHint().setText(sku.getTips());
        holder.getMTvDuration().setText(sku.getDuration());
        holder.getMTvPriceAvg().setText(sku.getAvgPrice());
        holder.getMTvPriceTotal().setText(sku.getPrice());

        // Every bind sets the selected look, so recycled rows never keep the look of another
        // position.
        updateView(holder, position == mSelection);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing.
                if (position == mSelection) {
                    return;
                }
                // The old index is kept so both rows can be redrawn; with row 2 selected and row 0
                // tapped, rows 0 and 2 are rebound.
                int temp = mSelection;
                mSelection = position;
                notifyItemChanged(position);
                // A negative old index means nothing was selected before, so only the new row is
                // redrawn.
                if (temp >= 0) {
                    notifyItemChanged(temp);
                }
            }
        });
    }

    /**
     * The hint is made INVISIBLE rather than GONE, so rows keep the same height whether or not
     * they are selected.
     */
    public void updateView(VIPSkuRecycleViewHolder holder, boolean isSelected) {
        holder.itemView.findViewById(R.id.container).setSelected(isSelected);
        holder.itemView.findViewById(R.id.tv_hint).setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        holder.getMIvCorber().setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mSkus.size();
    }

    /**
     * mSelection must be a valid index into mSkus when this is called, or the list lookup fails.
     */
    public VIPInfoBean.Sku getSelection() {
        return mSkus.get(mSelection);
    }

    public class VIPSkuRecycleViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTvHint;
        private final TextView mTvDuration;
        private final TextView mTvPriceAvg;
        private final TextView mTvPriceTotal;
        private final ImageView mIvCorber;

        public TextView getMTvHint() {
            return mTvHint;
        }

        public TextView getMTvDuration() {
            return mTvDuration;
        }

        public TextView getMTvPriceAvg() {
            return mTvPriceAvg;
        }

        public TextView getMTvPriceTotal() {
            return mTvPriceTotal;
        }

        public ImageView getMIvCorber() {
            return mIvCorber;
        }

        public VIPSkuRecycleViewHolder(View itemView) {
            super(itemView);
            mTvHint = itemView.findViewById(R.id.tv_hint);
            mTvDuration = itemView.findViewById(R.id.tv_duration);
            mTvPriceAvg = itemView.findViewById(R.id.tv_price_avg);
            mTvPriceTotal = itemView.findViewById(R.id.tv_price_total);
            mIvCorber = itemView.findViewById(R.id.iv_selected_corner);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so any holder can be recycled for any position.
        return 0;
    }
}
