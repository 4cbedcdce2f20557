/*
 * Shows a post's images at the top of the detail page. With no images nothing is set up and the
 * pager count is 0. With one image the pager is hidden and loadSingleImage fills the single
 * ImageView. With several, the constructor builds one ImageView per image and starts all Glide
 * loads at once. Each finished load updates the shared mReadyCount, mMaxHeight and mPagerHeight
 * and resizes the pager to the tallest image within limits. Tapping any image opens a full preview
 * of the post's images or video.
 */
package com.fennedex.android.moments.trends.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.bean.intent.BrowsePictureParams;
import com.fennedex.android.common.bean.intent.IntentImageVideoBean;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.bean.post.PostImageBean;

import java.util.ArrayList;
import java.util.List;

public class TopCoverAdapter extends PagerAdapter {

    private Context mContext;

    private PostBean mPost;

    /**
     * Counts pager images whose load has finished, whether it succeeded or failed.
     */
    private int mReadyCount;

    /**
     * Prebuilt pager pages in image order, one per image. They are reused by instantiateItem and
     * destroyItem.
     */
    private List<View> imageViews;

    /**
     * Image URLs in the same order as imageViews. In the single-image case it is replaced by a
     * one-element list.
     */
    private List<String> imageUrls;

    private float mPhoneWidth;

    private float mPhoneHeight;

    /**
     * The tallest scaled image height seen so far, after clamping. It is 0 until the first image
     * arrives.
     */
    private int mPagerHeight;

    /**
     * The cap on pager height. It starts at the screen height and is lowered once by the extra
     * views' heights plus 60dp.
     */
    private float mMaxHeight;

    public TopCoverAdapter(Context context, PostBean post, ProgressBar progressBar, ViewPager viewPager, ImageView single, View... showView) {
        mContext = context;
        mPost = post;
        imageViews = new ArrayList<>();
        imageUrls = new ArrayList<>();
        mReadyCount = 0;
        mPhoneWidth = AppUtils.getScreenWidth(context);
        mPhoneHeight = AppUtils.getScreenHeight(context);
        mMaxHeight = mPhoneHeight;
        // With no images both lists stay empty, and the visibility of the pager and the single
        // view is left unchanged.
        if (null == mPost.getImages() || mPost.getImages().isEmpty()) {
            return;
        }
        // A single image skips the pager entirely, so getCount returns 0 for it.
        if (mPost.getImages().size() == 1) {
            viewPager.setVisibility(View.GONE);
            single.setVisibility(View.VISIBLE);
            loadSingleImage(context, single, mPost.getImages().get(0).getB(), progressBar);
            return;
        }
        single.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        for (int i = 0; i < mPost.getImages().size(); i++) {
            PostImageBean image = mPost.getImages().get(i);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(Color.WHITE);
            // Loads are started in the constructor for every image, not when a page is first
            // shown.
            Glide.with(context)
                    .asBitmap()
                    .load(image.getB())
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            super.onResourceReady(resource, transition);
                            mReadyCount++;
                            imageView.setImageBitmap(resource);
                            // The trim runs only while mMaxHeight still equals the screen height,
                            // which in practice means the first ready image when extra views were
                            // passed. It uses those views' heights at that moment. For example,
                            // screen height 2000, views of 100 and 200, and 60dp at density 3
                            // (180px) give 1520.
                            if (mMaxHeight == mPhoneHeight && showView != null && showView.length > 0) {
                                for (int i = 0; i < showView.length; i++) {
                                    mMaxHeight -= showView[i].getHeight();
                                }
                                mMaxHeight -= AppUtils.dip2px(context, 60);
                            }
                            float bitmapWidth = resource.getWidth();
                            float bitmapHeight = resource.getHeight();
                            // Scales the height so the bitmap's width fills the screen width:
                            // width 1080 and a 540x720 bitmap give 1440.
                            float viewHeight = mPhoneWidth / bitmapWidth * bitmapHeight;
                            // Keeps the tallest image's height, so a shorter later image never
                            // shrinks the pager.
                            if (mPagerHeight < viewHeight) {
                                mPagerHeight = (int) viewHeight;
                            }
                            // 限制高度
                            mPagerHeight = Math.max(mPagerHeight, AppUtils.dip2px(context, 360));
                            // The floor of 360dp is applied first and the cap last, so the cap
                            // wins when it is below 360dp. For example, 1440 with a 1080 floor
                            // stays 1440, then min with 1520 keeps 1440.
                            mPagerHeight = (int) Math.min(mPagerHeight, mMaxHeight);
                            if (mReadyCount == 0 && mPost.getImages().size() > 0 && progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                                progressBar.setVisibility(View.VISIBLE);
                                return;
                            }
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            // Height is reapplied on every callback, so the pager grows as taller
                            // images arrive.
                            if (mPagerHeight > 0) {
                                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                                layoutParams.height = mPagerHeight;
                                viewPager.setLayoutParams(layoutParams);
                            }
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            if (mReadyCount == 0 && mPost.getImages().size() > 0 && progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // Failed loads still count, so the progress bar is hidden and the
                            // height from earlier successes is applied.
                            mReadyCount++;
                            if (mReadyCount == 0 && mPost.getImages().size() > 0 && progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                                progressBar.setVisibility(View.VISIBLE);
                                return;
                            }
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            if (mPagerHeight > 0) {
                                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                                layoutParams.height = mPagerHeight;
                                viewPager.setLayoutParams(layoutParams);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                        }

                        // Left empty so the base target does not set the image itself.
                        // onResourceReady sets the bitmap directly instead.
                        @Override
                        protected void setResource(@Nullable Bitmap resource) {

                        }
                    });
            imageViews.add(imageView);
            imageUrls.add(image.getB());
        }
    }

    /**
     * Replaces imageUrls with just this URL so the tap handler builds a one-item preview list.
     */
    private void loadSingleImage(Context context, ImageView imageView, String url, ProgressBar progressBar) {
        imageUrls = new ArrayList<>();
        imageUrls.add(url);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<IntentImageVideoBean> intentItems = new ArrayList<>();
                imageUrls.forEach((String u) -> {
                    IntentImageVideoBean intentImage = new IntentImageVideoBean();
                    intentImage.setId(mPost.getId());
                    intentImage.setUid(mPost.getUid());
                    intentImage.setLike(mPost.isLike());
                    intentImage.setLikes(mPost.getLikes());
                    // Uses the method's url parameter for the item, which is the only entry in
                    // imageUrls here.
                    intentImage.setUrl(url);
                    intentImage.setTitle(mPost.getCreatedTime());
                    intentImage.setContent(mPost.getText());
                    intentImage.setVideo(mPost.getVideo() != null);
                    intentItems.add(intentImage);
                });

                // Opens the preview at position 0, since there is only one item.
                RouterUtils.startPagePreviewImageVideo(mContext, BrowsePictureParams.builder()
                        .intentItems(intentItems)
                        .position(0)
                        .showNineGrid(false)
                        .showIndicator(false)
                        .build());
            }
        });
        Glide.with(context).asBitmap()
                .load(url)
                .into(new BitmapImageViewTarget(imageView) {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        super.onResourceReady(resource, transition);
                        imageView.setImageBitmap(resource);
                        float bitmapWidth = resource.getWidth();
                        float bitmapHeight = resource.getHeight();
                        // Same width-filling scale as the pager, but the single view gets the full
                        // scaled height with no floor or cap.
                        float viewHeight = mPhoneWidth / bitmapWidth * bitmapHeight;
                        progressBar.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.height = (int) viewHeight;
                        imageView.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {

                    }
                });
    }

    @Override
    public int getCount() {
        // Counts only prebuilt pager views, so posts with zero images or one image report 0.
        return imageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Reuses the view built in the constructor and sizes it to fill the pager.
        View view = imageViews.get(position);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<IntentImageVideoBean> intentItems = new ArrayList<>();
                // Builds one preview item per URL so the preview can move across all images,
                // opening at the tapped page.
                imageUrls.forEach((String url) -> {
                    IntentImageVideoBean intentImage = new IntentImageVideoBean();
                    intentImage.setId(mPost.getId());
                    intentImage.setUid(mPost.getUid());
                    intentImage.setLike(mPost.isLike());
                    intentImage.setLikes(mPost.getLikes());
                    // When the post has a video, every item's URL becomes the video URL instead of
                    // the image URL.
                    intentImage.setUrl(mPost.getVideo() != null ? mPost.getVideo().getVideo() : url);
                    intentImage.setTitle(mPost.getCreatedTime());
                    intentImage.setContent(mPost.getText());
                    intentImage.setVideo(mPost.getVideo() != null);
                    intentItems.add(intentImage);
                });

                RouterUtils.startPagePreviewImageVideo(mContext, BrowsePictureParams.builder()
                        .intentItems(intentItems)
                        .position(position)
                        .showNineGrid(false)
                        .showIndicator(false)
                        .build());
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view. It stays in imageViews so instantiateItem can add it again.
        container.removeView(imageViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, since instantiateItem returns the view.
        return view == object;
    }

}
