/*
 * Cuts a flat gift list into pages of eachPageCount and builds one GiftGridFragment per page up
 * front for a ViewPager. Each page gets eachPageCount / 2 columns, so a full page is two rows;
 * with 8 per page, that is 4 columns.
 */
package com.fennedex.android.common.gift.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;

import java.util.ArrayList;
import java.util.List;

public class GiftGridFragmentAdapter extends FragmentPagerAdapter {

    private final List<GiftGridFragment> mFragments = new ArrayList<>();

    public GiftGridFragmentAdapter(FragmentManager supportFragmentManager, List<GiftConfigItemBean> giftList, int eachPageCount) {
        // With this behavior only the page on screen is moved to the resumed state; the others
        // stop at started.
        super(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        int lastIndex = 0;
        while (lastIndex < giftList.size()) {
            // For 10 gifts at 8 per page, this yields the ranges [0,8) and [8,10), so the last
            // page may be short.
            List<GiftConfigItemBean> gifts = giftList.subList(lastIndex, Math.min(lastIndex + eachPageCount, giftList.size()));
            mFragments.add(GiftGridFragment.newInstance(gifts, eachPageCount / 2));
            lastIndex += eachPageCount;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.size() : 0;
    }
}
