/*
 * Lists withdrawal products in a RecyclerView and keeps a single selection in currentPosition,
 * where -1 means none. Each bind fills a row's icon, value, optional description and points text.
 * updateView then marks the row selected or not. A tap notifies the registered listener, moves the
 * selection and refreshes the old and new rows. updateProduct and clearSelection change state
 * without notifying the adapter, so rows redraw only when the caller triggers a refresh.
 */
package com.fennedex.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.finance.WithdrawProductItemBean;
import com.fennedex.user.R;

import java.util.List;

public class WithdrawProductAdapter extends RecyclerView.Adapter<WithdrawProductAdapter.WithdrawProductViewHolder> {
    private List<WithdrawProductItemBean> mProducts;
    private final Context mContext;

    private OnItemClickListener mListener;

    /**
     * Adapter position of the selected row, or -1 for none. Each bind compares it with the row's
     * position.
     */
    private int currentPosition = -1;

    public WithdrawProductAdapter(Context context, List<WithdrawProductItemBean> products) {
        this.mContext = context;
        this.mProducts = products;
    }

    /**
     * Only swaps the list reference; getItemCount and binding read the new list from then on.
     */
    public void updateProduct(List<WithdrawProductItemBean> products) {
        this.mProducts = products;
    }

    /**
     * The previously selected row keeps its highlight until it is rebound.
     */
    public void clearSelection() {
        currentPosition = -1;
    }


    @Override
    public WithdrawProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_item_withdraw_product, viewGroup, false);
        return new WithdrawProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WithdrawProductViewHolder viewHolder, final int position) {
        WithdrawProductItemBean item = mProducts.get(position);

        ImageLoaderKit.loadImage(viewHolder.getIvIcon(), item.getIc());
        viewHolder.getTvValue().setText(item.getValue());
        // Visibility is set in both branches because holders are reused. A holder that last showed
        // a description must hide it for an item without one.
        if (StringUtils.isNullOrEmpty(item.getDesc())) {
            viewHolder.getTvDesc().setVisibility(View.GONE);
        } else {
            viewHolder.getTvDesc().setVisibility(View.VISIBLE);
            viewHolder.getTvDesc().setText(item.getDesc());
        }

        // %.0f prints the points with no decimals, so 12.6 shows as "13 积分".
        viewHolder.getTvPoints().setText(String.format("%.0f 积分", item.getPoints()));

        updateView(viewHolder, currentPosition == position);
        // The click listener is attached only if one was registered before this row was bound.
        // Rows bound earlier get it only on their next bind.
        if (this.mListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before the selection moves, so during the callback
                    // currentPosition still holds the previous selection.
                    WithdrawProductAdapter.this.mListener.onItemClick(view, position);

                    // Tapping the selected row keeps it selected; there is no toggle back to none.
                    if (position == currentPosition) {
                        currentPosition = position;
                    } else {
                        // For example, with row 2 selected, tapping row 5 sets currentPosition to
                        // 5 and refreshes rows 5 and 2. When coming from -1, only the new row is
                        // refreshed.
                        int temp = currentPosition;
                        currentPosition = position;
                        notifyItemChanged(currentPosition);
                        if (temp >= 0) {
                            notifyItemChanged(temp);
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets the selected state on the view with id container and shows the corner image only on the
     * selected row. This runs on every bind, so a reused holder never keeps a stale highlight.
     */
    private void updateView(WithdrawProductViewHolder viewHolder, boolean isSelected) {
        View container = viewHolder.itemView.findViewById(R.id.container);
        container.setSelected(isSelected);

        viewHolder.getIvCorner().setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * Looks up the five row views once in the constructor, so binding does not repeat findViewById
     * for them.
     */
    public class WithdrawProductViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivIcon;
        private TextView tvValue;
        private TextView tvDesc;
        private TextView tvPoints;

        private ImageView ivCorner;

        public ImageView getIvIcon() {
            return ivIcon;
        }

        public TextView getTvValue() {
            return tvValue;
        }

        public TextView getTvDesc() {
            return tvDesc;
        }

        public TextView getTvPoints() {
            return tvPoints;
        }

        public ImageView getIvCorner() {
            return ivCorner;
        }


        public WithdrawProductViewHolder(View cellView) {
            super(cellView);

            ivIcon = cellView.findViewById(R.id.iv_icon);
            tvValue = cellView.findViewById(R.id.tv_value);
            tvDesc = cellView.findViewById(R.id.tv_desc);
            tvPoints = cellView.findViewById(R.id.tv_points);
            ivCorner = cellView.findViewById(R.id.iv_selected_corner);
        }
    }
}
