/*
 * Supplies ViewPager pages from a list of fragments that can be replaced, with page titles read
 * once at construction. setData swaps the list and notifies the pager, and getPageTitle indexes
 * the title array by the same position as getItem.
 */
package com.fennedex.android.moments.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fennedex.android.moments.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the Discover tab in the order follow, recommend, local; titles from
 * R.array.discover_tab_titles in the same order.
 */
public class DiscoverFragmentPagerAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;
    private final List<Fragment> mFragments = new ArrayList<>();

    public DiscoverFragmentPagerAdapter(Context context, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        mTitles = context.getResources().getStringArray(R.array.discover_tab_titles);
    }

    /**
     * Copies the fragments into the adapter's own list, so later changes to the caller's list do
     * not alter the pages.
     */
    public void setData(List<Fragment> fragments) {
        mFragments.clear();
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of the title array gets a null title instead of an exception.
        return position < mTitles.length ? mTitles[position] : null;
    }
}
