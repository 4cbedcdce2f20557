/*
 * Hands a pager the guide fragments straight from the caller's list, which is kept by reference
 * and never copied here.
 */
package com.fennedex.user.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the newer-guide steps in the order of the list it is given.
 */
public class NewerGuideAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mData;

    public NewerGuideAdapter(FragmentManager fm, List<Fragment> data) {
        // With this behavior only the page on screen reaches the resumed state, and the other
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mData = data;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return mData == null ? 0 : mData.size();
    }
}
