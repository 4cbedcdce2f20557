/*
 * Shows a grid of recharge products with one selected position. Each row binds its banner, coin
 * count, promotion and price from the product, and the selection is drawn as a selected container
 * plus a corner mark. A tap reports to the listener first, then moves the selection and refreshes
 * only the old and new rows. An item size in dp can be set through adjustItemViewDp and takes
 * effect when holders are created.
 */
package com.fennedex.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.gridview.GridViewItemLayout;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.finance.RechargeProductItemBean;

import java.util.List;

/**
 * 充值商品选区
 */
public class RechargeProductAdapter extends RecyclerView.Adapter<RechargeProductAdapter.RechargeProductViewHolder> {

    /**
     * Rows get a click handler only if this is non-null at the time they are bound.
     */
    private OnItemClickListener mListener;

    private Context mContext;

    private List<RechargeProductItemBean> mProducts;

    /**
     * Index of the selected product; starting at 0 makes the first product selected initially.
     */
    private int currentPosition = 0;

    /**
     * Item size in pixels; 0 until adjustItemViewDp runs, and while 0 the layout's own size is
     * kept.
     */
    private int itemWidth;
    private int itemHeight;

    public RechargeProductAdapter(Context context, List<RechargeProductItemBean> products) {
        this.mContext = context;
        this.mProducts = products;
    }

    /**
     * Converts dp to px and rebinds all rows; the size itself is applied only in
     * onCreateViewHolder.
     */
    public void adjustItemViewDp(int widthDp, int heightDp) {
        this.itemWidth = AppUtils.dip2px(mContext, widthDp);
        this.itemHeight = AppUtils.dip2px(mContext, heightDp);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference without notifying, so rows change only on a later notify or
     * rebind.
     */
    public void updateProducts(List<RechargeProductItemBean> products) {
        this.mProducts = products;
    }

    @Override
    public RechargeProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RechargeProductViewHolder holder = new RechargeProductViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.common_layout_recharge_product_item, parent, false));
        if (itemWidth > 0 && itemHeight > 0) {
            holder.getContainer().adjustView(itemWidth, itemHeight);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RechargeProductViewHolder holder, final int position) {
        RechargeProductItemBean product = mProducts.get(position);
        if (!StringUtils.isNullOrEmpty(product.getBanner())) {
            holder.getBanner().setVisibility(View.VISIBLE);
            holder.getBanner().setText(product.getBanner());
        } else {
            // INVISIBLE keeps the banner's space so the rows stay aligned, while an empty
            // promotion uses GONE and collapses.
            holder.getBanner().setVisibility(View.INVISIBLE);
        }
        holder.getCoins().setText(String.valueOf(product.getCoins()));
        if (!StringUtils.isNullOrEmpty(product.getPromotion())) {
            holder.getPromotion().setVisibility(View.VISIBLE);
            holder.getPromotion().setText(product.getPromotion());
        } else {
            holder.getPromotion().setVisibility(View.GONE);
        }
        // The price is divided by 100 before it fills the money format string.
        holder.getPrice().setText(String.format(mContext.getResources().getString(R.string.common_money_icon), product.getPrice() / 100));

        updateView(holder, currentPosition == position);

        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(v, position);
                    // Tapping the row that is already selected only notifies the listener.
                    if (position == currentPosition) {
                        currentPosition = position;
                        return;
                    }
                    int lastPosition = currentPosition;
                    currentPosition = position;
                    // Only the new row and the previous row are redrawn, which moves the corner
                    // mark without rebinding the whole grid.
                    notifyItemChanged(currentPosition);
                    if (lastPosition >= 0) {
                        notifyItemChanged(lastPosition);
                    }
                }
            });
        }
    }

    private void updateView(RechargeProductViewHolder holder, boolean selected) {
        View container = holder.itemView.findViewById(R.id.container);
        container.setSelected(selected);
        holder.getCorner().setVisibility(selected ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    /**
     * Returning the position makes every row its own view type, so a holder is never reused for
     * another position and each position's holder comes from onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the item's views once at creation; getters expose them to onBindViewHolder.
     */
    public class RechargeProductViewHolder extends RecyclerView.ViewHolder {
        public GridViewItemLayout getContainer() {
            return container;
        }

        private GridViewItemLayout container;

        public TextView getBanner() {
            return banner;
        }

        private TextView banner;

        public TextView getCoins() {
            return coins;
        }

        private TextView coins;

        public TextView getPromotion() {
            return promotion;
        }

        private TextView promotion;

        public TextView getPrice() {
            return price;
        }

        private TextView price;

        public ImageView getCorner() {
            return corner;
        }

        private ImageView corner;

        public RechargeProductViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            banner = itemView.findViewById(R.id.tv_banner);
            coins = itemView.findViewById(R.id.tv_coin_num);
            promotion = itemView.findViewById(R.id.tv_promotion);
            price = itemView.findViewById(R.id.tv_price);
            corner = itemView.findViewById(R.id.iv_selected_corner);
        }
    }


}
