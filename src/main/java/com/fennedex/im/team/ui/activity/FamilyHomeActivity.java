/*
 * Shows one family's profile for the team id read from the launch extras. The view model loads the
 * family info, and each FamilyInfoBean it delivers refreshes the header, title and bottom button;
 * the two tab pages are built once, on the first delivery. A team observer registered in initView
 * and removed in onDestroy reloads the info when the team or a member changes, and closes the page
 * when the team is removed or the current user is. The bottom button either enters chat for a
 * joined member or sends a join request, subject to a configured cap on joined families. A
 * one-time guide overlay highlights views of the daily-quest tab.
 */
package com.fennedex.im.team.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.adapter.TabFragmentPagerAdapter;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.ETeamRole;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.observer.IIMTeamObserver;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.kit.common.api.bean.im.FamilyInfoBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.databinding.TeamFamilyHomeBinding;
import com.fennedex.im.team.ui.dialog.FamilyLevelDialog;
import com.fennedex.im.team.ui.fragment.FamilyDailyQuestFragment;
import com.fennedex.im.team.ui.fragment.FamilyMemberFragment;
import com.fennedex.im.team.ui.mvvm.viewmodel.FamilyHomeViewModel;
import com.fennedex.im.team.ui.view.FamilyNewerGuideView;
import com.maning.mndialoglibrary.config.MToastConfig;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FamilyHomeActivity extends MvvmBaseActivity<TeamFamilyHomeBinding, FamilyHomeViewModel> {

    /**
     * Latest delivered info; null until the first load arrives, so the scroll listener and click
     * handlers check it before use.
     */
    private FamilyInfoBean mFamilyInfo;

    /**
     * Created lazily on the first info delivery; null means the pages and tab indicator are not
     * set up yet.
     */
    private TabFragmentPagerAdapter mPagerAdapter;

    // 是否是从聊天页过来的，如果是，点击进入聊天时直接关闭当前页面
    private boolean mFromChat;

    /**
     * Stays 0 when the extras carry no usable id; observer callbacks compare incoming team ids
     * against it.
     */
    private long teamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar() // 使用该属性,不能和 titleBarMarginTop() 一起使用
                .titleBar(viewDataBinding.title)  // 解决状态栏和布局重叠问题，任选其一
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // Extras must be read first, because the load request, the observers and the pager all use
        // teamId.
        initParameters();
        initView();
        initListener();
        // 请求数据
        viewModel.loadFamilyInfo(teamId);
    }

    private void register(boolean register) {
        if (register) {
            // 注册观察者
            IMObserverManager.getInstance().registerTeamObserver(mTeamObserver);
        } else {
            // 取消注册观察者
            IMObserverManager.getInstance().unregisterTeamObserver(mTeamObserver);
        }
    }

    private void initParameters() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mFromChat = bundle.getBoolean("is_from_chat", false);
            // team_id may arrive as a Long or a numeric String, e.g. "12345" becomes 12345; any
            // other type or an unparsable string leaves teamId at 0.
            Object teamIdParam = bundle.get("team_id");
            if (teamIdParam instanceof Long) {
                teamId = (long) teamIdParam;
            } else if (teamIdParam instanceof String) {
                try {
                    teamId = Long.parseLong((String) teamIdParam);
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    private void initView() {
        register(true);

        // 监听AppBarLayout的滑动
        viewDataBinding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The ratio runs from 0 when fully expanded to 1 when collapsed, and the name shows
            // only past halfway, e.g. offset 120 of range 200 gives 0.6. A range of 0 gives 0/0 =
            // NaN, which compares false and leaves the title empty.
            float offset = (float) Math.abs(verticalOffset);
            float totalScrollRange = appBarLayout.getTotalScrollRange();

            // 计算偏移量的比例
            float ratio = offset / totalScrollRange;

            // 控制title中文字的显示和隐藏
            if (mFamilyInfo != null) {
                viewDataBinding.title.setTitle(ratio > 0.5f ? mFamilyInfo.getName() : "");
            }
        });

        viewDataBinding.title.setOnRightClickListener(v -> {
            if (mFamilyInfo != null) {
                // Opens settings with the family id from the loaded info, not with the teamId
                // field.
                RouterUtils.startPageTeamSetting(this, mFamilyInfo.getFamilyId());
            }
        });
    }

    private void setupPagerAdapter() {
        // updateView runs on every reload, so this guard keeps the pages from being rebuilt.
        if (mPagerAdapter != null) {
            return;
        }
        mPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The quest page receives the role from the first load only; later role changes do not
        // reach it, because the adapter is never rebuilt.
        mPagerAdapter.add(FamilyDailyQuestFragment.newInstance(teamId, mFamilyInfo.getRole()));
        mPagerAdapter.add(FamilyMemberFragment.newInstance(teamId));
        // 配置适配器
        viewDataBinding.vpContainer.setAdapter(mPagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive instead of recreating them when
        // the user swipes.
        viewDataBinding.vpContainer.setOffscreenPageLimit(2);
        // 初始化MagicIndicator
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // Titles are matched to adapter pages by index (0 quests, 1 members); the count comes from
        // the adapter, so a new page needs a matching title or the title lookup goes out of
        // bounds.
        String[] titles = new String[]{"家族任务", "家族成员"};
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false); // 根据title的宽度分配空间
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(v -> viewDataBinding.vpContainer.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles.
                return null;
            }
        });
        // 绑定MagicIndicator和Viewpager
        viewDataBinding.barTab.setNavigator(commonNavigator);
        // Keeps the tab titles and the pager in sync in both directions.
        ViewPagerHelper.bind(viewDataBinding.barTab, viewDataBinding.vpContainer);
    }

    private void initListener() {
        viewModel.getFamilyInfoLiveData().observe(this, this::updateView);

        // 加入家族申请已发出
        viewModel.getJoinedLiveData().observe(this, v -> {
            AppUtils.dismissLoadingDialog();
            AppUtils.showToast(this, "申请已发出，等待通过");
        });

        // 加入家族失败或者查询家族信息失败
        viewModel.getErrorLiveData().observe(this, msg -> {
            AppUtils.dismissLoadingDialog();
            showToast(msg, MToastConfig.MToastGravity.CENTRE);
            finish();
        });

        // 家族等级小窗
        viewDataBinding.layoutHeader.ivLevelTag.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.layoutHeader.ivLevelTag.setOnClickListener(v -> {
            // The level dialog opens only for members who have joined.
            if (mFamilyInfo == null || !ETeamRole.isJoined(mFamilyInfo.getRole())) {
                return;
            }
            FamilyLevelDialog dialog = FamilyLevelDialog.newInstance(teamId);
            dialog.show(getSupportFragmentManager(), "FamilyLevelDialog");
        });

        // 按钮效果
        viewDataBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvBtn.setOnClickListener(v -> {
            if (mFamilyInfo == null) {
                return;
            }
            if (ETeamRole.isJoined(mFamilyInfo.getRole())) {
                //点击进入聊天，如果本页是从聊天页跳转过来，返回聊天页，否则打开聊天页
                if (mFromChat) {
                    finish();
                } else {
                    RouterUtils.startPageTeamChat(this, teamId);
                    // 进入聊天后，关闭当前页
                    finish();
                }
                return;
            }
            // 判断是否超过配置的最大加入家族数量
            Integer maxJoinFamilyNum = AppKit.getImFamilyConfigProvider().getMaxJoinFamilyNum();
            // A null or non-positive cap means no limit; e.g. with a cap of 1 and one team already
            // joined, the toast shows and no request is sent.
            if (maxJoinFamilyNum != null && maxJoinFamilyNum > 0) {
                if (IMCoreService.getInstance().getTeamProvider().getJoinedTeamCount() >= maxJoinFamilyNum) {
                    AppUtils.showToast(this, "你已加入其他家族，不能同时加入多个家族。", MToastConfig.MToastGravity.CENTRE);
                    return;
                }
            }

            // The outcome comes back through the joined or error LiveData observed above.
            viewModel.joinFamily(teamId);
        });
    }

    private void updateView(FamilyInfoBean familyInfo) {
        // 更新成员的时候会回调该方法，更新mFamilyInfo中的members、role
        this.mFamilyInfo = familyInfo;
        // 保证只会初始化一次
        setupPagerAdapter();
        checkShowNewerGuide();

        // The settings icon shows only for joined members, matching the null-guarded settings
        // click.
        viewDataBinding.title.showRightIcon(ETeamRole.isJoined(familyInfo.getRole()));
        viewDataBinding.title.setRightIconRes(R.drawable.team_ic_setting);

        ImageLoaderKit.loadImage(viewDataBinding.layoutHeader.ivFamilyAvatar, familyInfo.getAvatar());
        viewDataBinding.layoutHeader.tvFamilyName.setText(familyInfo.getName()); // 家族名称
        viewDataBinding.layoutHeader.tvMemberNum.setText(String.format("%s人", familyInfo.getMembers())); // 人数
        viewDataBinding.layoutHeader.tvIntro.setText(familyInfo.getIntro()); // 简介
        ImageLoaderKit.loadImage(viewDataBinding.layoutHeader.ivLevelTag, familyInfo.getLevelIcon());

        // Both branches keep the bottom bar visible; only the button text depends on the role.
        if (ETeamRole.isJoined(familyInfo.getRole())) {
            viewDataBinding.tvBtn.setText("进入聊天");
            viewDataBinding.flBottomAction.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.tvBtn.setText("立即加入");
            viewDataBinding.flBottomAction.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register(true) in initView so the observer does not outlive the page.
        register(false);
    }

    private final IIMTeamObserver mTeamObserver = new IIMTeamObserver() {
        @Override
        public void onTeamUpdate(IMTeamBO team) {
            // Events for other teams are ignored; a full reload refreshes the member count and
            // role.
            if (team.getTeamId() != teamId) {
                return;
            }
            // 重新获取成员信息
            viewModel.loadFamilyInfo(teamId);
        }

        @Override
        public void onTeamRemove(IMTeamBO team) {
            if (team.getTeamId() != teamId) {
                return;
            }
            // 家族已解散，退出当前页
            finish();
        }

        @Override
        public void onMemberUpdate(IMTeamMemberBO member) {
            if (member.getTeamId() != teamId) {
                return;
            }
            // 重新获取成员信息
            viewModel.loadFamilyInfo(teamId);
        }

        @Override
        public void onMemberRemove(IMTeamMemberBO member) {
            if (member.getTeamId() != teamId) {
                return;
            }
            // Compares the string form of the member's uid with the current account uid to tell
            // self-removal apart from others leaving.
            if (member.getUid().toString().equals(AppKit.getUid())) {
                // 自己被家族移除
                finish();
            } else {
                // 重新获取成员信息
                viewModel.loadFamilyInfo(teamId);
            }
        }
    };

    /**
     * The guide is offered only to joined members who have not completed it, and this check runs
     * on every info delivery.
     */
    private void checkShowNewerGuide() {
        // 没加入就不展示
        if (!ETeamRole.isJoined(mFamilyInfo.getRole())) {
            return;
        }
        // 查询已经展示过新手引导
        Boolean aBoolean = StorageUtils.accountMMKV().getObject("V1:FAMILY:HOME:NEWER:GUIDE:SHOWN", Boolean.class, false);
        if (aBoolean) {
            return;
        }

        // 延迟 1s，等待布局完成
        viewDataBinding.getRoot().postDelayed(() -> {
            if (mPagerAdapter == null || mPagerAdapter.getCount() == 0) {
                return;
            }
            // The cast relies on page 0 being the daily-quest fragment, as added in
            // setupPagerAdapter.
            FamilyDailyQuestFragment familyDailyQuestFragment = (FamilyDailyQuestFragment) mPagerAdapter.getItem(0);
            View todayQuestProgressCard = familyDailyQuestFragment.getProgressCard();
            View todayFirstQuestItemView = familyDailyQuestFragment.getFirstQuestItem();
            if (todayQuestProgressCard == null || todayFirstQuestItemView == null) {
                return;
            }
            // 都不为空，高亮2个View
            FamilyNewerGuideView guideView = new FamilyNewerGuideView(this);
            // 设置引导消失监听器
            guideView.setOnGuideFinishedListener(() -> {
                // 记录新手引导已展示
                StorageUtils.accountMMKV().putObject("V1:FAMILY:HOME:NEWER:GUIDE:SHOWN", true);
            });

            // 将引导覆盖层添加到布局中
            ViewGroup contentView = findViewById(android.R.id.content);
            // The overlay covers the whole content root at full size, above the page layout.
            contentView.addView(guideView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // 设置目标View
            guideView.setTargets(todayQuestProgressCard, todayFirstQuestItemView);
        }, 1000);
    }

    @Override
    protected FamilyHomeViewModel getViewModel() {
        return new ViewModelProvider(this).get(FamilyHomeViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.team_activity_family_home;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }
}
