/*
 * Binds each VIP benefit item into a row holding its icon, title and description. Each view is
 * looked up by id and skipped if absent. Tapping the row gives press feedback and opens a dialog
 * with the item's title, sample UI and sample description.
 */
package com.fennedex.user.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.finance.VIPBenefitItem;
import com.fennedex.user.R;
import com.fennedex.user.view.VIPBenefitInfoItemSampleUIDialog;

public class VIPBenefitInfoItemAdapter extends BaseQuickAdapter<VIPBenefitItem, BaseViewHolder> {

    public VIPBenefitInfoItemAdapter() {
        super(R.layout.user_vip_benefit_info_item);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, VIPBenefitItem item) {
        ImageView icon = viewHolder.findView(R.id.iv_icon);
        if (icon != null) {
            ImageLoaderKit.loadImage(icon, item.getIcon());
        }

        TextView title = viewHolder.findView(R.id.tv_title);
        if (title != null) {
            title.setText(item.getTitle());
        }

        TextView desc = viewHolder.findView(R.id.tv_content);
        if (desc != null) {
            desc.setText(item.getDesc());
        }

        RelativeLayout container = viewHolder.findView(R.id.rl_container);
        if (container != null) {
            // The press-effect touch listener is set next to the click listener rather than in
            // place of it, so the row both shows press feedback and handles taps.
            container.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
            container.setOnClickListener(v -> {
                new VIPBenefitInfoItemSampleUIDialog(getContext(), item.getTitle(), item.getSampleUI(), item.getSampleDesc()).show();
            });
        }
    }
}
