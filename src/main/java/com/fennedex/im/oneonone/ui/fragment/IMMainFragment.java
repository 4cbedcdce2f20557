/*
 * Shows a two-tab pager (messages and friends) with a MagicIndicator title strip kept in step with
 * a ViewPager2, plus title-bar icons that change with the selected tab. onViewCreated sets things
 * up in a fixed order: it fills the page list first, because the pager adapter reads it, and then
 * sets up the pager, the indicator and the click listeners. Pager scroll and selection events are
 * passed on to the indicator, and tapping a title moves the pager. A sticky IMMainTabEvent can
 * switch the tab, pass a contact type on to the contact page, and is then removed so it is not
 * delivered again.
 */
package com.fennedex.im.oneonone.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.fennedex.android.common.event.im.IMMainTabEvent;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.base.fragment.MvvmLazyFragment;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.databinding.ImMainLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * IM消息 Fragment
 *
 * <pre>
 *     desc   : IM消息 Fragment
 * </pre>
 */
public class IMMainFragment extends MvvmLazyFragment<ImMainLayoutBinding, IMvvmBaseViewModel> {

    /**
     * Lets the title-bar buttons call into the messages page. It is null until initFragments runs,
     * so the click handlers check for null.
     */
    private RecentMessageFragment mRecentMessageFragment;
    /**
     * Receives contact-type switches carried by IMMainTabEvent.
     */
    private ContactContainerFragment mContactContainerFragment;
    /**
     * Tab titles by position. The order must match mFragments, because the navigator and the pager
     * both index by position.
     */
    private final List<String> mTitles = Arrays.asList("消息", "好友");
    /**
     * Pages in pager order, filled once per fragment instance. It belongs to the fragment, not the
     * view, so it outlives a view being recreated.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * onReceiveEvent only gets events while this fragment is registered with EventBus.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.oneonone_fragment_im_main;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initFragments must run before initViewPager, since the adapter reads mFragments when the
        // pager asks for pages.
        super.onViewCreated(view, savedInstanceState);

        initFragments();
        initViewPager();
        initMagicIndicator();
        initListener();
    }

    private void initFragments() {
        // When the view is recreated on the same fragment instance, the list already holds the
        // pages, so only the typed fields are set again from it.
        if (!mFragments.isEmpty()) {
            for (Fragment fragment : mFragments) {
                if (fragment instanceof RecentMessageFragment) {
                    mRecentMessageFragment = (RecentMessageFragment) fragment;
                } else if (fragment instanceof ContactContainerFragment) {
                    mContactContainerFragment = (ContactContainerFragment) fragment;
                }
            }
        } else {
            // After a restore the pager brings back its saved pages under the tags "f" + position,
            // so those instances are reused instead of creating pages that are never attached.
            Fragment restoredMessage = getChildFragmentManager().findFragmentByTag("f0");
            Fragment restoredContact = getChildFragmentManager().findFragmentByTag("f1");
            // A missing or differently typed saved page is replaced by a new instance. On a first
            // launch both lookups return null, so two new fragments are made.
            mRecentMessageFragment = restoredMessage instanceof RecentMessageFragment
                    ? (RecentMessageFragment) restoredMessage : new RecentMessageFragment();
            mContactContainerFragment = restoredContact instanceof ContactContainerFragment
                    ? (ContactContainerFragment) restoredContact : new ContactContainerFragment();

            // Added at positions 0 and 1, matching the tags f0 and f1 and the order of mTitles.
            mFragments.add(mRecentMessageFragment);
            mFragments.add(mContactContainerFragment);
        }
    }

    private void initViewPager() {
        // Skips the setup if this pager already has an adapter, so the page callback is not
        // registered twice.
        if (viewDataBinding.viewPager.getAdapter() == null) {
            viewDataBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Returns the stored instance instead of building a new one, so the pager
                    // shows the same objects the fields point to.
                    return mFragments.get(position);
                }

                @Override
                public int getItemCount() {
                    return mFragments.size();
                }
            });

            // The indicator is not attached to the ViewPager2 directly, so every pager event is
            // relayed to it by hand.
            viewDataBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    viewDataBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    viewDataBinding.magicIndicator.onPageSelected(position);
                    // The title-bar icons follow the page that is actually selected, whether it
                    // was reached by swiping, a title tap or an event.
                    updateTitleBarIcons(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    viewDataBinding.magicIndicator.onPageScrollStateChanged(state);
                }
            });
        }
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = viewDataBinding.magicIndicator;
        // CommonNavigator asks this adapter for one title view per index, and for a single
        // indicator.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Subclassed so that, on top of the colour change, the selected title becomes bold
                // at 18sp and the others go back to normal at 16sp.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);

                        setTypeface(Typeface.DEFAULT_BOLD);    // 设置字体加粗
                        setTextSize(18);  //字号放大
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);

                        setTypeface(Typeface.DEFAULT);         // 取消加粗
                        setTextSize(16);  //字号还原
                    }
                };
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                // The selected colour is the same as the indicator line colour set in
                // getIndicator.
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF4081"));
                colorTransitionPagerTitleView.setPadding(UIUtil.dip2px(context, 15), 0, UIUtil.dip2px(context, 15), 0);

                // Only moves the pager. The indicator and the icons then update through the
                // page-change callback.
                colorTransitionPagerTitleView.setOnClickListener(view -> viewDataBinding.viewPager.setCurrentItem(index));

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);  //关键：启用固定宽度
                // With MODE_EXACTLY the line keeps this fixed 16dp width, at 3dp tall with 2dp
                // rounded corners, whatever the width of the title.
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#FF4081"));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                return indicator;
            }
        });
        // Without this call the strip shows no titles.
        magicIndicator.setNavigator(commonNavigator);
    }

    private void initListener() {
        // Clear-unread and more are handled by the messages page. They do nothing if it has not
        // been set.
        viewDataBinding.ivClearUnread.setOnClickListener(view -> {
            // 一键清除未读
            if (mRecentMessageFragment != null) {
                mRecentMessageFragment.clearUnreadCount(view);
            }
        });

        viewDataBinding.ivMore.setOnClickListener(view -> {
            // 更多：弹出菜单
            if (mRecentMessageFragment != null) {
                mRecentMessageFragment.showPopupMenu(view);
            }
        });

        // Search opens a separate page through the router and does not depend on either tab
        // fragment.
        viewDataBinding.ivSearch.setOnClickListener(view -> {
            // 搜索
            RouterUtils.startPageSearch(requireContext());
        });
    }

    /**
     * Index 0 shows the clear-unread and more icons. Any other index hides them. The search icon
     * is set to GONE in both branches.
     */
    private void updateTitleBarIcons(int tabIndex) {
        if (tabIndex == 0) {
            // 消息页签：显示 清理 + 更多
            viewDataBinding.ivClearUnread.setVisibility(View.VISIBLE);
            viewDataBinding.ivMore.setVisibility(View.VISIBLE);
            viewDataBinding.ivSearch.setVisibility(View.GONE);
        } else {
            // 好友页签：隐藏全部图标
            viewDataBinding.ivClearUnread.setVisibility(View.GONE);
            viewDataBinding.ivMore.setVisibility(View.GONE);
            viewDataBinding.ivSearch.setVisibility(View.GONE);
        }
    }

    /**
     * 接收 EventBus 事件（支持粘性事件）
     * sticky = true: 即使接收方尚未注册也能收到事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        // Any other BaseEvent subclass is ignored and left as it is.
        if (event instanceof IMMainTabEvent) {
            // The tab is set with smoothScroll false, so the pager jumps straight to it without
            // animating through the pages between.
            IMMainTabEvent imEvent = (IMMainTabEvent) event;
            // 切换 ViewPager 到指定 Tab
            viewDataBinding.viewPager.setCurrentItem(imEvent.getTabIndex(), false);
            // 指定了联系人类型时，通知 ContactContainerFragment 切换到对应子Tab
            if (imEvent.getContactType() != null && mContactContainerFragment != null) {
                mContactContainerFragment.switchTab(imEvent.getContactType());
            }

            // 消费事件后移除粘性事件
            imEvent.removeSticky();
        }
    }
}
