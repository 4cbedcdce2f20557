package com.fennedex.user.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.bean.user.UserAlbumBean;
import com.fennedex.user.R;

/**
 * @Note 我的相册列表
 */
public class MineAlbumAdapter extends BaseQuickAdapter<UserAlbumBean, BaseViewHolder> {
    public MineAlbumAdapter() {
        super(R.layout.item_mine_album);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserAlbumBean item) {
        // Each album entry binds only this one image, loaded from getS.
        ImageView mImgAlbum = helper.getView(R.id.img_mine_album);
        ImageLoaderKit.loadImage(mImgAlbum, item.getS());
    }
}
