/*
 * Keeps its own list of page fragments, replaced as a whole by setData, and takes each page's
 * title from the fragment itself.
 */
package com.fennedex.user.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fennedex.user.fragment.UserVisitorsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the visitor lists; each page's title is its fragment's visit type title.
 */
public class UserVisitorsFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mData = new ArrayList<>();

    public UserVisitorsFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setData(List<Fragment> data) {
        // The entries are copied into this adapter's list, so later edits to the caller's list do
        // not change the pages. A null argument leaves no pages.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Tells the pager that the page set changed, so it asks again for the count and the pages.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        Fragment fragment = mData.get(position);
        // Fragments of any other type get no title.
        return fragment instanceof UserVisitorsFragment ? ((UserVisitorsFragment) fragment).getTitle() : null;
    }
}
