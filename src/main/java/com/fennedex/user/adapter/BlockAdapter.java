/*
 * Binds blocked users to rows with avatar, nickname and block time. The remove button of each row
 * reports its item to the listener passed to the constructor.
 */
package com.fennedex.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.user.BlockListBean;
import com.fennedex.user.R;

public class BlockAdapter extends BaseQuickAdapter<BlockListBean, BaseViewHolder> {

    public BlockAdapter(OnRemoveBlockListener listener) {
        super(R.layout.item_block_list);
        this.listener = listener;
    }

    /**
     * Receives remove clicks; the click handler checks it for null, so a null listener makes the
     * button do nothing.
     */
    private final OnRemoveBlockListener listener;

    @Override
    protected void convert(BaseViewHolder helper, BlockListBean item) {
        if (item == null) {
            return;
        }
        ImageView imgAvatar = (ImageView) helper.getView(R.id.img_avatar);
        TextView tvNick = (TextView) helper.getView(R.id.tv_nick);
        TextView tvBlockTime = (TextView) helper.getView(R.id.tv_block_time);
        TextView tvRemoveBlock = (TextView) helper.getView(R.id.tv_remove_block);

        ImageLoaderKit.loadImage(imgAvatar, AppBizUtils.formatImgURL(item.getAvatar()));
        // A missing nickname falls back to a fixed placeholder, and a missing time shows as empty
        // text.
        tvNick.setText(StringUtils.isNullOrEmpty(item.getNickname()) ? "\u672a\u77e5\u7528\u6237" : item.getNickname());
        tvBlockTime.setText(StringUtils.isNullOrEmpty(item.getTime()) ? "" : item.getTime());
        // The lambda captures this row's item, so each bind replaces the listener with one for the
        // current item.
        tvRemoveBlock.setOnClickListener(v -> {
            if (listener != null) {
                // 移除黑名单
                listener.onRemoveBlock(item);
            }
        });
    }
    
    /**
     * Callback for the remove button; it gets the bound BlockListBean.
     */
    public interface OnRemoveBlockListener {
        void onRemoveBlock(BlockListBean item);
    }
    
}
