/*
 * Binds each level-up entry to one row, loading the entry's icon into the image view through
 * ImageLoaderKit and showing its title.
 */
package com.fennedex.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.bean.user.LevelUpItemBean;
import com.fennedex.user.R;

/**
 * @Note 等级提升 item的适配器
 */
public class LevelUpAdapter extends BaseQuickAdapter<LevelUpItemBean, BaseViewHolder> {
    public LevelUpAdapter() {
        super(R.layout.user_item_level_up);
    }

    /**
     * BaseQuickAdapter calls this for every row it binds, so both views are looked up and refilled
     * each time a row shows a new item.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, LevelUpItemBean item) {
        ImageView icon = (ImageView) helper.findView(R.id.iv_icon);
        TextView title = (TextView) helper.findView(R.id.tv_title);
        ImageLoaderKit.loadImage(icon, item.getIcon());
        title.setText(item.getTitle());
    }
}
