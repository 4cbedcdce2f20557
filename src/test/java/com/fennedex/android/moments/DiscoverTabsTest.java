package com.fennedex.android.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fennedex.android.moments.adapter.DiscoverFragmentPagerAdapter;
import com.fennedex.android.moments.fragment.GeneralPostListFragment;
import com.fennedex.android.yuanqian.moments.explore.IPostRecomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** J35: the Discover tab's pages, built as DiscoverFragment.initData builds them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DiscoverTabsTest {

    @Test
    public void recommendPageSitsBetweenFollowAndLocal() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IPostRecomFragment recom = PostRecomFragmentFactory.create();
        recom.initFragment();
        GeneralPostListFragment follow = new GeneralPostListFragment();
        GeneralPostListFragment local = new GeneralPostListFragment();
        java.util.List<Fragment> fragments = Arrays.asList(follow, recom.asFragment(), local);

        DiscoverFragmentPagerAdapter adapter = new DiscoverFragmentPagerAdapter(activity, activity.getSupportFragmentManager(), 0);
        adapter.setData(fragments);

        // DiscoverFragment finds the recommend page with indexOf(recomFragment): the page must be the fragment itself.
        assertEquals(1, fragments.indexOf(recom));
        assertSame(recom, adapter.getItem(1));
        assertTrue(adapter.getItem(1) instanceof com.fennedex.android.yuanqian.moments.explore.PostRecomFragment);
        assertEquals(3, adapter.getCount());
        assertEquals("关注", adapter.getPageTitle(0));
        assertEquals("推荐", adapter.getPageTitle(1));
        assertEquals("同城", adapter.getPageTitle(2));
    }
}
