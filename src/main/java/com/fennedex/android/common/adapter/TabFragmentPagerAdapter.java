/*
 * Feeds a ViewPager from a growing list of fragments; position n is the nth fragment added.
 */
package com.fennedex.android.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fennedex.android.common.fragment.MvvmLazyTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments added in tab order. A tab fragment's title is its page
 * title.
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();

    public TabFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        // behavior is passed unchanged to FragmentPagerAdapter.
        super(fm, behavior);
    }

    public void add(Fragment fragment) {
        // notifyDataSetChanged tells the pager that the count changed; adding through getFragments
        // skips this step.
        mFragments.add(fragment);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Fragment> getFragments() {
        return mFragments;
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        Fragment fragment = mFragments.get(position);
        // Fragments that are not MvvmLazyTabFragment get a null title.
        return fragment instanceof MvvmLazyTabFragment ? ((MvvmLazyTabFragment<?, ?>) fragment).getTitle() : null;
    }
}
