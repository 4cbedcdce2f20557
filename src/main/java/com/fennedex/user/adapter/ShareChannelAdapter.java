/*
 * Shows one share channel per row as an icon and a label, and hands taps on the icon to the click
 * listener that each option carries.
 */
package com.fennedex.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.user.R;
import com.fennedex.user.bean.InviteShareChannelOption;

/**
 * @Note 分享渠道。列表项适配器
 */
public class ShareChannelAdapter extends BaseQuickAdapter<InviteShareChannelOption, BaseViewHolder> {
    public ShareChannelAdapter() {
        super(R.layout.user_item_invite_share_channel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InviteShareChannelOption item) {
        ImageView icon = (ImageView) helper.findView(R.id.iv_share_icon);
        TextView label = (TextView) helper.findView(R.id.iv_share_label);
        ImageLoaderKit.loadImage(icon, item.getIcon());
        label.setText(item.getLabel());
        // Only the icon reacts to touch: it gets the press effect and the option's own listener,
        // while the label gets no click handling here.
        icon.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        icon.setOnClickListener(item.getOnClickListener());
    }
}
