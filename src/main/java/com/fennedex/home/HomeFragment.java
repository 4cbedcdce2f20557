/*
 * Home page fragment with two swipeable pages, the recommended users list and the local users
 * list, under a tab strip. It also holds a search entry, a hidden greeting animation layer and a
 * hidden unread-message ticker. The views are set up in onViewCreated, and the tab strip reads the
 * same adapter as the pager so titles and pages stay in order. Both EventBus handlers run on the
 * main thread: one fills or hides the ticker, the other plays the greeting animation for greetings
 * sent from the two list pages. The ticker scrolls only between onFragmentResume and
 * onFragmentPause.
 */
package com.fennedex.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.adapter.TabFragmentPagerAdapter;
import com.fennedex.android.common.breakice.BreakIceManager;
import com.fennedex.android.common.event.AbsHomeMessageLoopEvent;
import com.fennedex.android.common.event.SendBreakIceEvent;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.base.fragment.MvvmLazyFragment;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.home.databinding.HomeFragmentHomeBinding;
import com.fennedex.home.local.LocalUserFragment;
import com.fennedex.home.recommend.RecommendUserFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页（缘分）：推荐 / 同城两个列表、搜索入口、打招呼动画和未读消息轮播
 */
public class HomeFragment extends MvvmLazyFragment<HomeFragmentHomeBinding, IMvvmBaseViewModel> {

    /**
     * Built in onViewCreated; setTitleBar and its navigator read it, so it must be filled before
     * setTitleBar runs.
     */
    private TabFragmentPagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_home;
    }

    @Override
    public int getBindingVariable() {
        // Returns 0 together with a null view model; the page is driven by its child fragments and
        // by events.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Needed so the two @Subscribe handlers below receive events.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager makes the two list pages children of this fragment, so they
        // follow its lifecycle.
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), 0);
        // Order of add sets the page index: recommended users at 0 and local users at 1, which the
        // tab titles and clicks rely on.
        adapter.add(new RecommendUserFragment());
        adapter.add(new LocalUserFragment());
        viewDataBinding.vpHomeContent.setAdapter(adapter);
        // A limit of count minus 1 (1 for two pages) keeps every page alive, so switching tabs
        // does not rebuild a list.
        viewDataBinding.vpHomeContent.setOffscreenPageLimit(adapter.getCount() - 1);
        // Called after the pager has its adapter, because the navigator reads adapter.getCount and
        // the page titles.
        setTitleBar();

        // The greeting layer starts hidden; the greeting animation shows it when a greeting event
        // arrives.
        viewDataBinding.layoutSendBreakIce.rlSendBreak.setVisibility(View.GONE);
        viewDataBinding.llRight.setOnClickListener(v -> RouterUtils.startPageSearch(getContext()));

        // Hidden until a message event with data arrives; the two values set the switch animation
        // and how long each message stays.
        viewDataBinding.messageLoopView.setVisibility(View.GONE);
        viewDataBinding.messageLoopView.setAnimTime(300);
        viewDataBinding.messageLoopView.setTextStillTime(3000);
        // Tapping a ticker item opens a one-to-one chat with that item's uid.
        viewDataBinding.messageLoopView.setOnItemClickListener(data -> RouterUtils.startPageImChatP2P(getContext(), data.uid));
    }

    private void setTitleBar() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(AppUtils.getColor(getActivity(), R.color.red));
                titleView.setText(adapter.getPageTitle(index));
                // Tapping a title moves the pager to the same index.
                titleView.setOnClickListener(view -> viewDataBinding.vpHomeContent.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text, not to the full tab
                // width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(AppUtils.getColor(getActivity(), R.color.red));
                return indicator;
            }
        });
        viewDataBinding.titleBar.setNavigator(commonNavigator);
        // Keeps the tab strip in step with swipes and scroll offsets of the pager.
        ViewPagerHelper.bind(viewDataBinding.titleBar, viewDataBinding.vpHomeContent);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Paired with onFragmentPause, so the ticker scrolls only while this page is in the
        // foreground.
        viewDataBinding.messageLoopView.startAutoScroll();
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        viewDataBinding.messageLoopView.stopAutoScroll();
    }

    /**
     * 未读消息轮播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(AbsHomeMessageLoopEvent<?> event) {
        // An empty list hides the ticker and stops it, so no stale messages keep scrolling.
        if (event.getData().isEmpty()) {
            viewDataBinding.messageLoopView.setVisibility(View.GONE);
            viewDataBinding.messageLoopView.stopAutoScroll();
            return;
        }
        // New data is set before the ticker is shown and started, so it never scrolls the old
        // list.
        viewDataBinding.messageLoopView.setSwitchData(event.getData());
        viewDataBinding.messageLoopView.setVisibility(View.VISIBLE);
        viewDataBinding.messageLoopView.startAutoScroll();
    }

    /**
     * 推荐、同城列表里打招呼成功后的动画
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(SendBreakIceEvent event) {
        EBreakTheIceSource source = event.getSource();
        // Greetings from other pages are ignored here; only the recommended and local user pages
        // play this animation.
        if (source != EBreakTheIceSource.RECOM_USER_PAGE && source != EBreakTheIceSource.LOCAL_USER_PAGE) {
            return;
        }
        // requireContext throws when the fragment is detached, so events arriving after detach are
        // skipped.
        if (isAdded()) {
            BreakIceManager.getInstance().showAnim(requireContext(), viewDataBinding.layoutSendBreakIce.rlSendBreak);
        }
    }
}
