/*
 * Binds each IntimacyBenefitItemBean to a tile showing its icon, title and a "Lv." level, with a
 * lock badge and gray text while the benefit is locked. Tapping any tile, locked or not, opens an
 * IntimacyBenefitDialog for that item.
 */
package com.fennedex.im.oneonone.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.bean.IntimacyBenefitItemBean;
import com.fennedex.im.oneonone.ui.dialog.IntimacyBenefitDialog;

public class IntimacyBenefitAdapter extends BaseQuickAdapter<IntimacyBenefitItemBean, BaseViewHolder> {

    public IntimacyBenefitAdapter() {
        super(R.layout.oneonone_item_intimacy_benefit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IntimacyBenefitItemBean item) {
        if (item == null) {
            return;
        }
        ConstraintLayout container = holder.findView(R.id.cl_container);
        container.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The listener captures the item bound now and is replaced on each bind, so a recycled
        // tile opens the dialog for its current item.
        container.setOnClickListener(v -> showDialog(item));
        ImageLoaderKit.loadImage((ImageView) holder.findView(R.id.iv_icon), item.getIcon());
        ((ImageView) holder.findView(R.id.iv_lock)).setVisibility(item.isUnlocked() ? View.GONE : View.VISIBLE);
        TextView tvLabel = holder.findView(R.id.tv_label);
        tvLabel.setText(item.getTitle());
        TextView tvLevel = holder.findView(R.id.tv_level);
        // The level is concatenated as is, so level 3 reads Lv.3.
        tvLevel.setText("Lv." + item.getLevel());
        // Label and level share one colour: black when unlocked and gray when locked; both
        // branches set it because tiles are reused.
        if (item.isUnlocked()) {
            tvLabel.setTextColor(getContext().getColor(R.color.common_font_black));
            tvLevel.setTextColor(getContext().getColor(R.color.common_font_black));
        } else {
            tvLabel.setTextColor(getContext().getColor(R.color.common_font_gray));
            tvLevel.setTextColor(getContext().getColor(R.color.common_font_gray));
        }
    }

    private void showDialog(IntimacyBenefitItemBean item) {
        new IntimacyBenefitDialog(getContext(), item).show();
    }
}
