/*
 * Player that adds a cover ImageView the first time loadCoverImage is called and reuses it
 * afterwards. Each call sets the default image first, then passes a non-empty url to
 * ImageLoaderKit.
 */
package com.fennedex.android.common.thirdparty.gsyvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * List video player that shows a cover image until playback starts.
 */
public class SimpleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;

    public SimpleCoverVideo(Context context) {
        super(context);
    }

    public SimpleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * Shows the cover from url, or the default image until it loads or when it fails.
     */
    public void loadCoverImage(String url, int defaultRes) {
        // The cover is created lazily, so repeated calls, for example on recycled list items, swap
        // the image instead of stacking new views.
        if (mCoverImage == null) {
            mCoverImage = new ImageView(getContext());
            mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Index 0 puts the cover beneath the player's other children, and MATCH_PARENT on both
            // axes makes it fill the player.
            addView(mCoverImage, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The default is set before loading, so a reused player does not keep the earlier item's
        // cover while the new one loads.
        mCoverImage.setImageResource(defaultRes);
        // A null or empty url leaves only the default image.
        if (url != null && !url.isEmpty()) {
            ImageLoaderKit.loadImage(mCoverImage, url);
        }
    }
}
