/*
 * Binds a list of gift configs into cells that show an icon, a name and a price, and marks the
 * cell equal to the shared selection. The selection is not kept here: a tap writes the gift into
 * the GiftSelectionViewModel, and each bind reads the current selection back from it. The selected
 * cell gets the selected state on its container and a pulsing icon animation.
 */
package com.fennedex.android.common.gift.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;

import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftRecycleViewHolder> {
    private final Context mContext;
    private final List<GiftConfigItemBean> mGifts;
    /**
     * Shared selection holder; its current gift decides which cell is highlighted when a row is
     * bound.
     */
    private final GiftSelectionViewModel mViewModel;

    public GiftAdapter(Context context, List<GiftConfigItemBean> gifts,
                       GiftSelectionViewModel viewModel) {
        mContext = context;
        mGifts = gifts;
        mViewModel = viewModel;
    }

    @Override
    public GiftRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GiftRecycleViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.common_layout_dialog_gift_item, viewGroup,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull GiftRecycleViewHolder holder, int position) {
        GiftConfigItemBean bean = mGifts.get(position);
        // 展示图片请求
        ImageLoaderKit.loadImage(holder.getMIvIcon(), bean.getImage());
        holder.getMTvName().setText(bean.getName());
        holder.getMTvPrice().setText(String.valueOf(bean.getPrice()));
        // Compares against the current selection; when nothing is selected the value is null,
        // equals yields false, and no cell is highlighted.
        updateView(holder, bean.equals(mViewModel.getGift().getValue()));
        holder.itemView.setOnClickListener(v -> {
            // Only records the choice; this adapter does not rebind any rows itself after the tap.
            mViewModel.selectGift(bean);
        });
    }

    /**
     * Clearing the animation in the unselected case stops a pulse that was started on this
     * holder's icon by an earlier bind.
     */
    public void updateView(GiftRecycleViewHolder holder, boolean isSelected) {
        holder.itemView.findViewById(R.id.container).setSelected(isSelected);
        if (isSelected) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.common_gift_pulse);
            holder.getMIvIcon().startAnimation(animation);
        } else {
            holder.getMIvIcon().clearAnimation();
        }
    }

    @Override
    public int getItemCount() {
        return mGifts.size();
    }

    /**
     * Each position is its own view type, so RecyclerView never hands a holder from one position
     * to another.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public class GiftRecycleViewHolder extends RecyclerView.ViewHolder {

        public GiftRecycleViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);

        }

        private final ImageView mIvIcon;
        private final TextView mTvName;
        private final TextView mTvPrice;

        public ImageView getMIvIcon() {
            return mIvIcon;
        }

        public TextView getMTvName() {
            return mTvName;
        }

        public TextView getMTvPrice() {
            return mTvPrice;
        }
    }

}
