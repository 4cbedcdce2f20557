/*
 * Binds each IntimacyAchievementItemBean to a single-layout row showing its icon and description,
 * drawing the text black when the item is highlighted and gray otherwise.
 */
package com.fennedex.im.oneonone.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.bean.IntimacyAchievementItemBean;

public class IntimacyAchievementAdapter extends BaseQuickAdapter<IntimacyAchievementItemBean, BaseViewHolder> {

    public IntimacyAchievementAdapter() {
        super(R.layout.oneonone_item_intimacy_achievement);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IntimacyAchievementItemBean item) {
        // Null items are skipped, leaving the recycled views untouched.
        if (item == null) {
            return;
        }
        ImageLoaderKit.loadImage((ImageView) holder.findView(R.id.iv_icon), item.getRes());
        TextView tvLabel = holder.findView(R.id.tv_desc);
        tvLabel.setText(item.getDesc());
        // The colour is set in both cases because holders are recycled.
        tvLabel.setTextColor(getContext().getColor(item.isHighlight() ? R.color.common_font_black : R.color.common_font_gray));
    }
}
