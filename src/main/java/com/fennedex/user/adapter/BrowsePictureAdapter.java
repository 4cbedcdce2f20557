/*
 * Serves a fixed list of ready-made views as ViewPager pages. A view is added to the pager when
 * its page is created and removed when the page is destroyed, and the view itself serves as the
 * page key.
 */
package com.fennedex.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages the prepared picture views of the picture browser, one view a page.
 */
public class BrowsePictureAdapter extends PagerAdapter {

    private final List<View> mViews;

    public BrowsePictureAdapter(List<View> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent, so every list entry must be distinct and not attached
        // elsewhere, or addView throws.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
