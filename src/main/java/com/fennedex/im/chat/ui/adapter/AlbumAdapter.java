/*
 * Shows album thumbnails by handing each string item of the adapter's data to ImageLoaderKit for
 * the item's ImageView. A click on any thumbnail, whatever its position, opens the album page for
 * the uid most recently given to setUid.
 */
package com.fennedex.im.chat.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.im.chat.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 资料卡片里的相册缩略图；点任一张打开该用户的相册页
 */
public class AlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String uid;
    private final List<String> imageList = new ArrayList<>();

    public AlbumAdapter() {
        super(R.layout.chat_ui_item_profile_card_album);
        // The position is ignored, and uid is read when the click happens, so setUid may be called
        // after construction or changed later.
        setOnItemClickListener((adapter, view, position) -> RouterUtils.startPageUserAlbum(view.getContext(), uid));
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Clears imageList and then copies images into it, so a null argument leaves it empty. No
     * change notification is sent.
     */
    public void setImageList(List<String> images) {
        imageList.clear();
        if (images != null) {
            imageList.addAll(images);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // item is the image string for this row, passed to ImageLoaderKit unchanged.
        ImageView imageView = holder.getView(R.id.iv_album);
        ImageLoaderKit.loadImage(imageView, item);
    }
}
