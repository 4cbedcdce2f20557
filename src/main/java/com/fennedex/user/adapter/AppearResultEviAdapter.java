/*
 * Binds image URLs to evidence thumbnails, loading each into a rounded image view; the row layout
 * is passed in by the caller and must contain id_evidence.
 */
package com.fennedex.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.user.R;

public class AppearResultEviAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    public AppearResultEviAdapter(int res) {
        super(res);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Null or empty URLs are skipped, so the row keeps whatever image it already showed.
        if (StringUtils.isNullOrEmpty(item)) {
            return;
        }
        RoundCornerImageView idEvidence = helper.getView(R.id.id_evidence);
        ImageLoaderKit.loadImage(idEvidence, item);
    }
}
