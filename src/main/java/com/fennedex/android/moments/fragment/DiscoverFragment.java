/*
 * Hosts the discover screen, a three-page ViewPager of follow, recommended and local post lists
 * under a custom tab strip, with a publish button whose visibility depends on the selected page, a
 * notification entry with a badge, and a publish progress bar. Setup waits until the fragment is
 * first visible. initView creates the pager adapter, initData fills it and the per-page button
 * visibility, initListener hooks up clicks and page changes, and setTitleBar builds the tab strip,
 * each step using what the one before set. EventBus subscribers on the main thread switch pages,
 * drive the progress bar, update the badge and play the break-ice animation.
 */
package com.fennedex.android.moments.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.breakice.BreakIceManager;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.impl.post.PublishManager;
import com.fennedex.android.common.enums.EPostListType;
import com.fennedex.android.common.event.PostTabEvent;
import com.fennedex.android.common.event.SendBreakIceEvent;
import com.fennedex.android.common.event.post.PostPublishEvent;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.user.config.ExperimentConfigBean;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.moments.PostRecomFragmentFactory;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.adapter.DiscoverFragmentPagerAdapter;
import com.fennedex.android.moments.databinding.DiscoverFragmentDiscoverBinding;
import com.fennedex.android.moments.mvvm.viewmodel.DiscoverViewModel;
import com.fennedex.android.yuanqian.moments.explore.IPostRecomFragment;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.base.fragment.MvvmLazyFragment;
import com.fennedex.base.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverFragment extends MvvmLazyFragment<DiscoverFragmentDiscoverBinding, DiscoverViewModel> {

    /**
     * Tab索引
     */
    private int INDEX_OF_FOLLOW = -1;
    private int INDEX_OF_EXPLORE = -1; // 推荐
    /**
     * All three indices stay -1 until initData runs on first visibility; the event handlers pass
     * them straight to setCurrentItem.
     */
    private int INDEX_OF_LOCAL = -1;

    /**
     * 各Tab下发动态按钮的可见性
     */
    private int[] mPostPageSwitchArray = new int[3];

    /**
     * Created in initView; the tab strip reads its count and titles from here, so setTitleBar must
     * run after initView and initData.
     */
    private DiscoverFragmentPagerAdapter adapter;

    /**
     * Retry submits the pending post again through PublishManager and restarts the progress bar;
     * close only animates the bar away.
     */
    private final View.OnClickListener mPublishRetryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PublishManager.getInstance().rePublish(getContext());
            viewDataBinding.publishProgress.start();
        }
    };
    private final View.OnClickListener mPublishCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            viewDataBinding.publishProgress.animateClosing();
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.discover_fragment_discover;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The page-change listener is registered before setCurrentItem(1) moves the pager from page 0
     * to 1, so the publish button takes the middle page's visibility right away. The break-ice
     * layout starts hidden and is shown only by the animation in the break-ice handler.
     * setTitleBar comes last because it needs the filled adapter.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initView();
        initData();
        initListener();
        viewDataBinding.vpHomeContent.setCurrentItem(1);
        viewDataBinding.layoutSendBreakIce.rlSendBreak.setVisibility(View.GONE);
        setTitleBar();
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected DiscoverViewModel getViewModel() {
        return new ViewModelProvider(this).get(DiscoverViewModel.class);
    }

    private void setTitleBar() {
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());


        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(AppUtils.getColor(getActivity(), R.color.red));
                colorTransitionPagerTitleView.setText(adapter.getPageTitle(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewDataBinding.vpHomeContent.setCurrentItem(index);

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(AppUtils.getColor(getActivity(), R.color.red));

                return indicator;
            }

        });
        // Each title is a custom layout holding a text and an indicator view. onSelected makes the
        // text bold, 18sp and the accent colour and shows the indicator; onDeselected returns to
        // 14sp grey normal text and hides it as INVISIBLE, which keeps its space so the titles do
        // not shift. getIndicator returns null because each title carries its own indicator.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
//传入layout
                View customLayout = LayoutInflater.from(context).inflate(R.layout.common_tab_magic_indicator, null);
                final TextView titleText = customLayout.findViewById(R.id.title_text);
                final View titleIndicator = customLayout.findViewById(R.id.title_indicator);
//设置文案
                titleText.setText(adapter.getPageTitle(index));
                commonPagerTitleView.setContentView(customLayout);
// 自定义切换效果
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {
                    }

                    @Override
                    public void onSelected(int i, int i1) {
                        titleText.setTextColor(Color.parseColor("#f62553"));
                        titleText.setTextSize(18);
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        titleIndicator.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#666666"));
                        titleText.setTextSize(14);
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        titleIndicator.setVisibility(View.INVISIBLE);
                    }

                });
                // Tapping a title jumps the pager to that index; the pager's page listener then
                // updates the publish button.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewDataBinding.vpHomeContent.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        // bind forwards later pager scroll and selection events to the strip, but page 1 was
        // selected before this bind, so onPageSelected(1) is called by hand to put the strip in
        // the matching state.
        viewDataBinding.titleBar.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewDataBinding.titleBar, viewDataBinding.vpHomeContent);
        viewDataBinding.titleBar.onPageSelected(1);
    }

    private void initView() {
        adapter = new DiscoverFragmentPagerAdapter(getContext(), getChildFragmentManager(), 0);
        // The adapter has no pages until initData calls setData.
        viewDataBinding.vpHomeContent.setAdapter(adapter);
    }

    private void initData() {
        List<Fragment> fragments = new ArrayList<>();
        // 关注页面
        GeneralPostListFragment followPostListFragment = new GeneralPostListFragment();
        Bundle followFragmentBundle = new Bundle();
        followFragmentBundle.putSerializable("post_list_type", EPostListType.FOLLOW);
        followPostListFragment.setArguments(followFragmentBundle);
        // 推荐页面
        IPostRecomFragment recomFragment = PostRecomFragmentFactory.create();
        recomFragment.initFragment();

        GeneralPostListFragment localPostListFragment = new GeneralPostListFragment();
        Bundle localFragmentBundle = new Bundle();
        localFragmentBundle.putSerializable("post_list_type", EPostListType.LOCAL);
        localPostListFragment.setArguments(localFragmentBundle);

        // The add order fixes the page positions: follow is 0, recommended 1 and local 2, and the
        // pager opens on 1 in onFragmentFirstVisible.
        fragments.add(followPostListFragment);
        fragments.add(recomFragment.asFragment());
        fragments.add(localPostListFragment);

        // 保存Fragment索引
        INDEX_OF_FOLLOW = fragments.indexOf(followPostListFragment);
        INDEX_OF_EXPLORE = fragments.indexOf(recomFragment);
        INDEX_OF_LOCAL = fragments.indexOf(localPostListFragment);

        // Each experiment flag decides whether the publish button appears on its tab: true gives
        // VISIBLE, false gives GONE, which also drops the button from layout.
        ExperimentConfigBean configBean = AppKit.getConfigProvider().getExpConfig();

        mPostPageSwitchArray[INDEX_OF_FOLLOW] = configBean.isAddPostFollowToggle() ? View.VISIBLE : View.GONE;
        mPostPageSwitchArray[INDEX_OF_EXPLORE] = configBean.isAddPostExploreToggle() ? View.VISIBLE : View.GONE;
        mPostPageSwitchArray[INDEX_OF_LOCAL] = configBean.isAddPostLocalToggle() ? View.VISIBLE : View.GONE;

        adapter.setData(fragments);
        // With three pages the limit is 2, so every page's fragment is kept while the user swipes
        // between them.
        viewDataBinding.vpHomeContent.setOffscreenPageLimit(fragments.size() - 1);
    }

    private void initListener() {
        viewDataBinding.publishProgress.setPublishRetryListener(mPublishRetryListener);
        viewDataBinding.publishProgress.setPublishCloseListener(mPublishCloseListener);


        viewDataBinding.ivPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/post/page/add").navigation();
            }
        });

        viewDataBinding.vpHomeContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The selected position indexes mPostPageSwitchArray directly, so a page beyond the
            // array's length would throw.
            @Override
            public void onPageSelected(int position) {
                viewDataBinding.ivPush.setVisibility(mPostPageSwitchArray[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 通知页面
        View.OnClickListener notificationClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.startPagePostNotifications(getContext());
            }
        };
        // The icon and the badge view share one listener, so tapping either opens the
        // notifications page.
        viewDataBinding.ivNotification.setOnClickListener(notificationClickListener);
        viewDataBinding.bvNotification.setOnClickListener(notificationClickListener);
    }

    /**
     * Asks the view model for the unread count on every resume, with a check against viewModel not
     * yet being set. The analytics page timer starts here and ends in onPause under the same page
     * name.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.getUnread();
        }
        MobclickAgent.onPageStart("DiscoverFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("DiscoverFragment");
    }

    /**
     * Dispatches on the event's numeric type. Type 3 moves to the local page before starting the
     * progress bar, 36 selects the recommended page and 37 the local page, and other types do
     * nothing. The stored indices are used, so these switches rely on initData having run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        if (3 == event.getType()) {
            //切换到发表状态
            viewDataBinding.vpHomeContent.setCurrentItem(INDEX_OF_LOCAL);
            viewDataBinding.publishProgress.start();
        }


        if (36 == event.getType()) {
            viewDataBinding.vpHomeContent.setCurrentItem(INDEX_OF_EXPLORE);

        }

        if (37 == event.getType()) {
            viewDataBinding.vpHomeContent.setCurrentItem(INDEX_OF_LOCAL);
        }

    }

    /**
     * Ends the progress bar as complete or failed and shows a toast; on failure the event's
     * message is formatted into the failure string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishResult(PostPublishEvent event) {
        if (event.isSuccess()) {
            viewDataBinding.publishProgress.complete();
            ToastUtil.show(getContext(), getContext().getResources().getString(R.string.discover_publish_success));
        } else {
            viewDataBinding.publishProgress.failed();
            ToastUtil.show(getContext(), String.format(getContext().getResources().getString(R.string.discover_publish_failed), event.getMsg()));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(PostTabEvent event) {
        // 通知红点
        if (viewDataBinding != null) {
            // Skipped when the binding is not available, so a badge event that arrives early does
            // nothing.
            viewDataBinding.bvNotification.setBadgeNum(event.getTabNumber());
        }
    }

    /**
     * Only break-ice sends from the three post-list sources (recommended, local, follow) play the
     * animation, and any other source returns early. isAdded guards requireContext, which throws
     * when the fragment is not attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(SendBreakIceEvent event) {
        String source1 = event.getSource().getCode();
        String source2 = EBreakTheIceSource.RECOM_POST_PAGE.getCode();
        String source3 = EBreakTheIceSource.LOCAL_POST_PAGE.getCode();
        String source4 = EBreakTheIceSource.FOLLOW_POST_PAGE.getCode();

        if (!StringUtils.equals(source3, source1) && !StringUtils.equals(source4, source1) && !StringUtils.equals(source2, source1)) {
            return;
        }
        BreakIceManager breakIceManager = BreakIceManager.getInstance();
        if (isAdded()) {
            breakIceManager.showAnim(requireContext(), viewDataBinding.layoutSendBreakIce.rlSendBreak);
        }
    }

}
