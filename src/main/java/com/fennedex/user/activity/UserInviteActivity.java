/*
 * Shows the invite-friends screen: the user's invite code, a reward grid, two share entry points
 * (a link sheet and a poster dialog) and a statistics panel whose labels switch between income and
 * invited users. onCreate lays out the views with whatever data is already held, then asks the
 * view model for the invite config and the stats. The view model answers through onConfigLoaded,
 * onStatLoaded or onFailed. onConfigLoaded stores the config and re-runs initView on the UI
 * thread, so the code and rewards get filled in. The click handlers read mConfig, mTabPosition and
 * mPosterPosition when tapped, so they use the latest data and selections.
 */
package com.fennedex.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.adapter.TabFragmentPagerAdapter;
import com.fennedex.android.common.thirdparty.umeng.ExternalShare;
import com.fennedex.android.common.thirdparty.umeng.bean.ShareLinkBean;
import com.fennedex.android.common.thirdparty.umeng.bean.ShareQRCodeBean;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.TabViewHelper;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteConfigInfo;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteStatInfo;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteTypeConfig;
import com.fennedex.android.kit.common.api.enums.EInviteType;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.adapter.InviteRewardAdapter;
import com.fennedex.user.bean.InviteShareChannelOption;
import com.fennedex.user.databinding.UserInviteBinding;
import com.fennedex.user.fragment.InviteIncomeFragment;
import com.fennedex.user.fragment.InviteUserInfoFragment;
import com.fennedex.user.mvvm.view.IBindInviteConfigView;
import com.fennedex.user.mvvm.viewmodel.InviteInitViewModel;
import com.fennedex.user.view.InviteRuleDialog;
import com.fennedex.user.view.ShareBottomDialog;
import com.fennedex.user.view.SharePosterDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户-邀请好友主界面
 */
@SuppressLint({"RtlHardcoded"})
public class UserInviteActivity extends MvvmBaseActivity<UserInviteBinding, InviteInitViewModel> implements IBindInviteConfigView, SharePosterDialog.OnPosterChangeListener {
    private static final String TAG = "UserInviteActivity";
    // Invite config from the view model; null until onConfigLoaded, and every handler that reads
    // it returns or does nothing while it is null.
    private InviteConfigInfo mConfig;
    private InviteRewardAdapter mRewardAdapter;

    private TabFragmentPagerAdapter pageAdapter;
    // Latest stats; while null, updateStatView leaves the placeholder text written by
    // initStatView.
    private InviteStatInfo mStatInfo;
    // Index of the poster currently shown in SharePosterDialog, kept current through onSelected
    // and used to pick from the config's poster list when a poster channel is clicked.
    private int mPosterPosition = 0;
    // Selected stats tab: 0 is the income tab (first page) and 1 the invited-users tab; every stat
    // label and the action button branch on it.
    private int mTabPosition = 0;

    // Views are bound before the two requests, so the callbacks always find a laid-out screen;
    // each callback updates only its own part, so the order in which they arrive does not matter.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入ARouter
        ARouter.getInstance().inject(this);
        initView();
        viewModel.getConfig();
        viewModel.getStatInfo();
    }

    // Called once from onCreate with no config and again after the config arrives. The first pass
    // creates the reward adapter empty; the second pass finds it and fills it from the config
    // instead of creating another.
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        viewDataBinding.tvInviteRules.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvInviteRules.setOnClickListener(view -> showDialogRules());
        if (mRewardAdapter == null) {
            mRewardAdapter = new InviteRewardAdapter();
            // Three rewards per row.
            viewDataBinding.rvRewardDesc.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
            viewDataBinding.rvRewardDesc.setAdapter(mRewardAdapter);
        } else {
            // Only reached on a later pass: swaps in the config's reward list and redraws the
            // whole grid.
            if (mConfig != null) {
                mRewardAdapter.setNewInstance(mConfig.getRewards());
                mRewardAdapter.notifyDataSetChanged();
            }
        }

        if (mConfig != null) {
            viewDataBinding.tvInviteCode.setText(mConfig.getCode());
        }
        viewDataBinding.tvCopy.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Copies the code read from mConfig at click time, so a tap before the config loads copies
        // nothing.
        viewDataBinding.tvCopy.setOnClickListener(view -> {
            if (mConfig != null) {
                AppUtils.copy(activity, mConfig.getCode());
            }
        });

        viewDataBinding.tvLinkShare.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvLinkShare.setOnClickListener(view -> showBottomShareDialog());
        viewDataBinding.tvPostersShare.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvPostersShare.setOnClickListener(view -> showImageShareDialog());

        // Placeholders first, then real numbers if the stats have already arrived before this
        // pass.
        initStatView();
        updateStatView();

        // Page order fixes the meaning of mTabPosition: page 0 is income, page 1 is invited users.
        pageAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), 0);
        viewDataBinding.vpRankingContent.setAdapter(pageAdapter);
        pageAdapter.add(new InviteIncomeFragment());
        pageAdapter.add(new InviteUserInfoFragment());

        // Tab taps and page swipes both update mTabPosition and refresh the stats panel, so the
        // labels follow the tab whichever way it changes; starting on page 0 matches the initial
        // mTabPosition of 0.
        TabViewHelper.create(activity, viewDataBinding.titleBar)
                .setViewPager(viewDataBinding.vpRankingContent)
                .setOnTabClickListener(new TabViewHelper.OnTabClickListener() {
                    @Override
                    public void onClick(int position, View v) { //点击回调
                        mTabPosition = position;
                        updateStatView();
                    }
                }).setOnTabTitleChangeListener(new TabViewHelper.OnTabTitleChangeListener() {
            @Override
            public void onSelected(int index, int preIndex) { //TAB 切换回调
                mTabPosition = index;
                updateStatView();
            }
        }).setTabs(pageAdapter.getFragments())
                .setMagnificationEffect(true)
                .setSelectedPage(0)
                .setCustomTab();

    }

    // Writes the button text, its click action and zero-value placeholders for the current tab;
    // with mTabPosition 1, for example, it shows "0人" and the button opens the link share sheet.
    // The click lambda reads mTabPosition when tapped, so one listener serves both tabs.
    private void initStatView() {
        viewDataBinding.lytStat.tvButton.setVisibility(View.VISIBLE);
        viewDataBinding.lytStat.tvButton.setText(mTabPosition == 0 ? "立即提现" : "立即邀请");
        viewDataBinding.lytStat.tvButton.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.lytStat.tvButton.setOnClickListener(view -> {
            if (mTabPosition == 0) {
                RouterUtils.startPageMinePointInfo(activity);
            } else if (mTabPosition == 1) {
                showBottomShareDialog();
            }
        });
        viewDataBinding.lytStat.tvLeftTitle.setText(mTabPosition == 0 ? "0.00元" : "0人");
        viewDataBinding.lytStat.tvLeftDesc.setText(mTabPosition == 0 ? "今日奖励现金" : "今日邀请人数");
        viewDataBinding.lytStat.tvRightTitle.setText(mTabPosition == 0 ? "0元" : "0人");
        viewDataBinding.lytStat.tvRightDesc.setText(mTabPosition == 0 ? "总奖励现金" : "总邀请人数");
    }

    // Replaces the placeholders with the stat strings for the current tab: tab 0 uses the day and
    // total income fields, tab 1 the day and total user fields. Returns early until onStatLoaded
    // has stored data.
    private void updateStatView() {
        if (mStatInfo == null) {
            return;
        }
        viewDataBinding.lytStat.tvButton.setText(mTabPosition == 0 ? "立即提现" : "立即邀请");
        viewDataBinding.lytStat.tvLeftTitle.setText(mTabPosition == 0 ? mStatInfo.getDayIncome() : mStatInfo.getDayUsers());
        viewDataBinding.lytStat.tvLeftDesc.setText(mTabPosition == 0 ? mStatInfo.getDayIncomeDesc() : mStatInfo.getDayUsersDesc());
        viewDataBinding.lytStat.tvRightTitle.setText(mTabPosition == 0 ? mStatInfo.getTotalIncome() : mStatInfo.getTotalUsers());
        viewDataBinding.lytStat.tvRightDesc.setText(mTabPosition == 0 ? mStatInfo.getTotalIncomeDesc() : mStatInfo.getTotalUsersDesc());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_invite;
    }

    // Obtained through ViewModelProvider, so the same instance is returned for this activity
    // across configuration changes.
    @Override
    protected InviteInitViewModel getViewModel() {
        return new ViewModelProvider(this).get(InviteInitViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    // Callback from SharePosterDialog when the user pages to another poster.
    @Override
    public void onSelected(int position) {
        mPosterPosition = position;
    }

    // Builds one channel per poster type in the config, then shows the posters with those
    // channels. Each channel's click builds a QR share from that channel's link and the poster at
    // mPosterPosition, read at click time, so it uses whichever poster is on screen.
    private void showImageShareDialog() {
        if (mConfig == null) {
            return;
        }
        final List<String> posters = mConfig.getPosters();
        List<InviteShareChannelOption> channels = new ArrayList<>();
        for (final InviteTypeConfig config : mConfig.getPosterTypes()) {

            EInviteType type = EInviteType.fromName(config.getType());
            // Types that EInviteType cannot resolve get no channel.
            if (type == null) continue;

            // Link for this channel: the config URL followed by the type code; a URL U and a code
            // K give "U&c=K".
            final String shareUrl = mConfig.getUrl() + "&c=" + type.getCode();

            channels.add(new InviteShareChannelOption(config.getIcon(), EInviteType.fromName(config.getType()).getLabel(), view -> {
                ShareQRCodeBean share = new ShareQRCodeBean();

                share.setUrl(shareUrl);
                share.setBgUrl(posters.get(mPosterPosition));

                // Maps the type name onto a share target; SAVE sets save-only with no target, and
                // an unmatched type leaves both unset.
                if (EInviteType.WEIXIN.name().equals(config.getType())) {
                    share.setMedia(SHARE_MEDIA.WEIXIN);
                } else if (EInviteType.WEIXIN_PYQ.name().equals(config.getType())) {
                    share.setMedia(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (EInviteType.QQ.name().equals(config.getType())) {
                    share.setMedia(SHARE_MEDIA.QQ);
                } else if (EInviteType.QQ_ZONE.name().equals(config.getType())) {
                    share.setMedia(SHARE_MEDIA.QZONE);
                } else if (EInviteType.BYTE_DANCE.name().equals(config.getType())) {
                    share.setMedia(SHARE_MEDIA.BYTEDANCE);
                } else if (EInviteType.SAVE.name().equals(config.getType())) {
                    share.setSaveOnly(true);
                }

                new ExternalShare(activity).shareQRImage(share);
            }));
        }

        SharePosterDialog shareImageDialog = new SharePosterDialog(activity, posters, channels);
        // Registers this activity so onSelected keeps mPosterPosition current.
        shareImageDialog.setOnPosterChangeListener(this);
        shareImageDialog.show();
    }

    // Builds the link share sheet from the config's bottom types. COPY channels put text on the
    // clipboard; every other channel shares a link with the channel's title and description to the
    // target chosen by getMedia.
    private void showBottomShareDialog() {
        if (mConfig == null) {
            return;
        }
        List<InviteShareChannelOption> channels = new ArrayList<>();
        for (final InviteTypeConfig config : mConfig.getBottomTypes()) {

            EInviteType type = EInviteType.fromName(config.getType());
            if (type == null) continue;

            final String shareUrl = mConfig.getUrl() + "&c=" + type.getCode();
            final String copyText = StringUtils.decodeURL(mConfig.getContent()) + "&c=" + EInviteType.BYTE_DANCE.getCode();

            if (EInviteType.COPY.name().equals(config.getType())) {
                channels.add(new InviteShareChannelOption(config.getIcon(), type.getLabel(), view -> AppUtils.copy(activity, copyText)));
            } else {
                channels.add(new InviteShareChannelOption(config.getIcon(), type.getLabel(), view -> {
                    if (EInviteType.BYTE_DANCE.name().equals(config.getType())) {
                        // BYTE_DANCE also puts the copy text on the clipboard before the link
                        // share starts.
                        AppUtils.copy(activity, copyText, null);
                    }
                    ShareLinkBean shareLinkBean = new ShareLinkBean();
                    shareLinkBean.setUrl(shareUrl);
                    shareLinkBean.setTitle(config.getTitle());
                    shareLinkBean.setDescription(config.getDesc());
                    // valueOf needs config.getType() to be the exact name of an EInviteType
                    // constant, or it throws IllegalArgumentException.
                    shareLinkBean.setMedia(getMedia(EInviteType.valueOf(config.getType())));

                    new ExternalShare(activity).shareLink(shareLinkBean);
                }));
            }
        }
        new ShareBottomDialog(activity, channels).show();
    }

    // Share target for a link type; any type without a case here, such as COPY or SAVE, falls to
    // the default and gets null.
    private SHARE_MEDIA getMedia(EInviteType type) {
        switch (type) {
            case WEIXIN_PYQ:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case WEIXIN:
                return SHARE_MEDIA.WEIXIN;
            case QQ:
                return SHARE_MEDIA.QQ;
            case QQ_ZONE:
                return SHARE_MEDIA.QZONE;
            case BYTE_DANCE:
                return SHARE_MEDIA.BYTEDANCE;
            default:
                return null;
        }
    }

    // Shows the rule title, content and description from the config; does nothing before the
    // config loads.
    private void showDialogRules() {
        if (mConfig != null) {
            new InviteRuleDialog(activity).setTitle(mConfig.getRuleTitle())
                    .setContent(mConfig.getRuleContent())
                    .setDesc(mConfig.getRuleDesc())
                    .show();
        }
    }

    @Override
    public void onFailed(String message) {
        // Ignores the message and always shows the same network-busy retry toast.
        AppUtils.showToast(activity, "网络繁忙，请重试！");
    }

    // Stores the stats and redraws the panel for the current tab.
    @Override
    public void onStatLoaded(InviteStatInfo info) {
        mStatInfo = info;
        updateStatView();
    }

    @Override
    public void onConfigLoaded(InviteConfigInfo info) {
        mConfig = info;
        // initView touches views, so it is re-run on the UI thread; with mConfig now set it fills
        // in the code and rewards.
        runOnUiThread(this::initView);
    }
}
