/*
 * Lists prop detail records with title, time, prop name and icon, plus a signed count colored by
 * direction. A divider is shown under every row except the last.
 */
package com.fennedex.user.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.bean.user.UserPropDetailBean;
import com.fennedex.user.R;

/**
 * @Note 道具明细适配器
 */
public class PropDetailAdapter extends BaseQuickAdapter<UserPropDetailBean, BaseViewHolder> {
    public PropDetailAdapter() {
        super(R.layout.user_item_prop_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserPropDetailBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_prop_name, item.getName());
        ImageLoaderKit.loadImage((ImageView) helper.getView(R.id.iv_prop_icon), item.getIcon());

        int amount = item.getAmount();
        // A positive amount gets an explicit plus sign and orange, so 5 shows +5. Zero and
        // negatives take the else branch in green, where String.valueOf supplies the minus: -3
        // shows -3 and 0 shows 0.
        if (amount > 0) {
            helper.setText(R.id.tv_prop_count, "+" + amount);
            helper.setTextColor(R.id.tv_prop_count, Color.parseColor("#FF9021"));
        } else {
            helper.setText(R.id.tv_prop_count, String.valueOf(amount));
            helper.setTextColor(R.id.tv_prop_count, Color.parseColor("#3AC24B"));
        }
        // setGone with true hides the divider, which happens only for the item at the last index
        // of the data.
        helper.setGone(R.id.v_deliver, getItemPosition(item) == getData().size() - 1);
    }
}
