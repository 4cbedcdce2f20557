/*
 * Builds the "mine" tab: it first fills the visitor, VIP and profile panels from the locally
 * cached user info, then asks MineViewModel for the page configuration. When onLoadConfig delivers
 * a MinePageBean, it redraws visitors, VIP, recharge, profile counts, daily quests, sign-in and
 * bottom apps. Reloads come from onResume, retry, several sticky EventBus events and IM team
 * observer callbacks, so loadConfig can run many times over the fragment's life. The latest bean
 * is kept in mData so the operation banner and sign-in button route to its links at click time.
 * The team observer is registered in onViewCreated and unregistered in onDestroy, where pending
 * handler posts are also cleared.
 */
package com.fennedex.user.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.adapter.SignInAdapter;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EContactType;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.event.VipActivateEvent;
import com.fennedex.android.common.event.user.UserVisitEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.imageview.CircleImageView;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.DateUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.observer.IIMTeamObserver;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.bean.user.mine.MinePageBean;
import com.fennedex.android.kit.common.api.bean.user.mine.MinePageCardBean;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.base.fragment.MvvmLazyFragment;
import com.fennedex.base.listener.OnLimitClickListener;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.user.R;
import com.fennedex.user.adapter.MineAdapter;
import com.fennedex.user.databinding.MineFragmentBinding;
import com.fennedex.user.mvvm.view.IMineFragmentView;
import com.fennedex.user.mvvm.viewmodel.MineViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页
 */
public class MineFragment extends MvvmLazyFragment<MineFragmentBinding, MineViewModel> implements IMineFragmentView {

    /**
     * Three-column grid of daily quest cards; its data is replaced only when the new quest list
     * differs, as decided by itemChanged.
     */
    private MineAdapter mQuestAdapter;
    /**
     * Seven-column sign-in grid; its options, keep days and link are pushed again on every config
     * load.
     */
    private SignInAdapter mSignInAdapter;
    /**
     * Four-column bottom app grid, built with the second constructor flag set to true, unlike the
     * quest adapter.
     */
    private MineAdapter mOtherAdapter;
    /**
     * Main-looper handler used by runOnUiThread; it is null before onViewCreated, and any runnable
     * posted then is dropped.
     */
    private Handler mHandler;

    /**
     * Last bean from onLoadConfig; while it is null (no successful load yet), the banner and
     * sign-in clicks do nothing.
     */
    private MinePageBean mData;

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_mine;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initData starts the first load, so a result reaching onLoadConfig already
        // has a handler to post through.
        mHandler = new Handler(Looper.getMainLooper());
        initView();
        initListener();
        initData();
        // Paired with register(false) in onDestroy, using the same observer instance.
        register(true);
    }

    private void initView() {
        // Draws from the cached user first so the page shows something before the config arrives;
        // the visitor panel starts at count 0 with no avatars.
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        // 访客
        initVisitorView(userInfo == null ? null : userInfo.getVip(), null, 0);
        // VIP
        initVIPView(userInfo);
        // 个人信息面板
        initUserInfoView();
        // 当日任务
        viewDataBinding.rvQuest.setHasFixedSize(true);
        viewDataBinding.rvQuest.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
        mQuestAdapter = new MineAdapter(getActivity(), false);
        viewDataBinding.rvQuest.setAdapter(mQuestAdapter);
        // 签到
        String signInHint = "已连续签到0天";
        // Colors the last two characters of the placeholder: "已连续签到0天" has length 7, so the span
        // covers 5 to 7, which is "0天".
        viewDataBinding.tvGroupSignIn.setText(setTextColor(
                signInHint,
                signInHint.length() - 2,
                signInHint.length(),
                R.color.common_font_pink
        ));
        viewDataBinding.rvSignIn.setHasFixedSize(true);
        viewDataBinding.rvSignIn.setLayoutManager(new GridLayoutManager(getActivity(), 7, LinearLayoutManager.VERTICAL, false));
        // Sign-in items show their hints and accept clicks.
        mSignInAdapter = new SignInAdapter(getActivity()).setHintHidden(false).setItemClickable(true);
        viewDataBinding.rvSignIn.setAdapter(mSignInAdapter);
        //底部应用
        viewDataBinding.rvBottom.setHasFixedSize(true);
        viewDataBinding.rvBottom.setLayoutManager(new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false));
        mOtherAdapter = new MineAdapter(getActivity(), true);
        viewDataBinding.rvBottom.setAdapter(mOtherAdapter);
        // 布局切换
        setLoadSir(viewDataBinding.flState);
    }

    /**
     * 访客记录：显示最近访客头像，非VIP显示模糊头像
     */
    private void initVisitorView(String vip, List<String> avatars, int visitors) {
        // Falls back to a plain number when there are no visitors or no avatars; e.g. visitors 5
        // with an empty list shows "5" and hides the avatar row.
        if (visitors == 0 || avatars == null || avatars.isEmpty()) {
            viewDataBinding.tvVisitorNum.setVisibility(View.VISIBLE);
            viewDataBinding.tvVisitorNum.setText(String.valueOf(visitors));
            viewDataBinding.rlVisitorAvatars.setVisibility(View.GONE);
            viewDataBinding.tvVisitorHintNum.setVisibility(View.GONE);
        } else {
            viewDataBinding.tvVisitorNum.setVisibility(View.GONE);
            viewDataBinding.rlVisitorAvatars.setVisibility(View.VISIBLE);
            viewDataBinding.tvVisitorHintNum.setVisibility(View.VISIBLE);
            // Counts of 100 or more are shown as "99+".
            viewDataBinding.tvVisitorHintNum.setText(visitors < 100 ? String.valueOf(visitors) : "99+");
            List<CircleImageView> images = Arrays.asList(viewDataBinding.ivVisitorAvatar1, viewDataBinding.ivVisitorAvatar2, viewDataBinding.ivVisitorAvatar3);
            for (int i = 0; i < images.size(); i++) {
                // Right-aligns the avatars: with n avatars, slot i is filled only when n + i >= 3,
                // taking avatar n + i - 3. For n = 2, slot 0 is hidden, slot 1 gets avatar 0 and
                // slot 2 gets avatar 1; for n above 3 only the last three appear.
                if (avatars.size() + i < 3) {
                    images.get(i).setVisibility(View.GONE);
                } else {
                    images.get(i).setVisibility(View.VISIBLE);
                    // A non-empty vip string counts as VIP and gets sharp avatars; otherwise they
                    // go through the blur loader.
                    if (!TextUtils.isEmpty(vip)) {
                        ImageLoaderKit.loadImage(images.get(i), avatars.get(avatars.size() + i - 3));
                    } else {
                        // 非VIP，显示模糊头像
                        ImageLoaderKit.loadBlurCenterCrop(images.get(i), avatars.get(avatars.size() + i - 3), 15, 1);
                    }
                }
            }
        }
        // Set on every call, so tapping the visitor row opens visitor records in both branches.
        viewDataBinding.rlVisitors.setOnClickListener(view -> {
            RouterUtils.startPageVisitorRecords(getActivity());
        });
    }

    /**
     * VIP点击
     */
    private void initVIPView(UserInfo userInfo) {
        // A null user or empty vip is treated as non-VIP; for VIPs the expiry comes from
        // getVipTime, formatted as yyyy.MM.dd.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getVip())) {
            // 非VIP用户
            initVIPView("开通", "尊享VIP专属特权");
        } else {
            // VIP用户
            initVIPView("我的",
                    String.format("有效期至%s",
                            DateUtils.toString(DateUtils.toDate(userInfo.getVipTime()), "yyyy.MM.dd"))
            );
        }
    }

    /**
     * Re-attaches the press effect and click each call; the config's own VIP title and text later
     * replace the ones drawn from the cache.
     */
    private void initVIPView(String title, String desc) {
        viewDataBinding.tvVipTitle.setText(title);
        viewDataBinding.tvVipDesc.setText(desc);
        viewDataBinding.clVip.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clVip.setOnClickListener(view -> {
            RouterUtils.startPageVip(requireContext());
        });
    }

    private void initRechargeView(String title, String desc) {
        viewDataBinding.tvRechargeTitle.setText(title);
        viewDataBinding.tvRechargeDesc.setText(desc);
        viewDataBinding.clRecharge.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clRecharge.setOnClickListener(view -> {
            // Opens recharge tagged with the mine-page source and no guide position.
            RouterUtils.startPageRecharge(getActivity(), IRechargeEntry.SOURCE.MIME_PAGE.getCode(), IRechargeEntry.GUIDE_POSITION.NONE.getCode(), null);
        });
    }

    /**
     * true registers and false unregisters the same mTeamObserver field, so removal matches the
     * earlier registration.
     */
    private void register(boolean register) {
        if (register) {
            IMObserverManager.getInstance().registerTeamObserver(mTeamObserver);
        } else {
            IMObserverManager.getInstance().unregisterTeamObserver(mTeamObserver);
        }
    }

    private void initUserInfoView() {
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        // Without a cached user the panel keeps its layout defaults.
        if (userInfo == null) return;
        if (!TextUtils.isEmpty(userInfo.getAvatarM())) {
            ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, userInfo.getAvatarM());
        } else {
            // No medium avatar URL, so a default avatar chosen by gender is shown.
            AppBizUtils.initDefaultAvatar(viewDataBinding.ivAvatar, userInfo.getGender());
        }
        viewDataBinding.tvNick.setText(userInfo.getNickname());
        // These counts are strings from the cache; updateView later overwrites them with the
        // bean's numeric counts.
        viewDataBinding.tvFriends.setText(userInfo.getFriends());
        viewDataBinding.tvFollows.setText(userInfo.getFollows());
        viewDataBinding.tvFans.setText(userInfo.getFans());
    }

    private void updateView(MinePageBean data) {
        // Compared against the cache before the views are overwritten, so stale cached data
        // triggers a refresh.
        updateUserInfo(data);
        // The avatar is replaced only when the bean has one, so an empty bean avatar keeps the one
        // set by initUserInfoView.
        if (!TextUtils.isEmpty(data.getAvatar())) {
            ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, data.getAvatar());
        }
        viewDataBinding.tvAccount.setText(String.format("%s号：%s", AppUtils.getAppName(requireContext()), data.getUid()));
        viewDataBinding.tvNick.setText(data.getNick());
        viewDataBinding.tvFriends.setText(String.valueOf(data.getFriends()));
        viewDataBinding.tvFollows.setText(String.valueOf(data.getFollows()));
        viewDataBinding.tvFans.setText(String.valueOf(data.getFans()));

        // The banner shows only when both the image URL and the link are non-empty, since its
        // click routes to the link.
        if (data.getOpTips() != null
                && !TextUtils.isEmpty(data.getOpTips().getUrl())
                && !TextUtils.isEmpty(data.getOpTips().getLink())) {
            viewDataBinding.ivOp.setVisibility(View.VISIBLE);
            ImageLoaderKit.loadImage(viewDataBinding.ivOp, data.getOpTips().getUrl());
        } else {
            viewDataBinding.ivOp.setVisibility(View.GONE);
        }

        viewDataBinding.tvGroupDailyQuest.setText(data.getGrpQuest());
        // 签到
        String signInHint = String.format("已连续签到%s天", data.getKeepDays());
        // The span start depends on the digit count: keepDays 12 gives "已连续签到12天" of length 8,
        // start 8 - 2 - 1 = 5, coloring "12天".
        viewDataBinding.tvGroupSignIn.setText(setTextColor(
                signInHint,
                signInHint.length() - String.valueOf(data.getKeepDays()).length() - 1,
                signInHint.length(),
                R.color.common_font_pink
        ));
        // Both branches set text, enabled state and background, because the same button is reused
        // across reloads and must be able to go back to the enabled state.
        if (data.isSigned()) {
            viewDataBinding.tvSignInButton.setText("已签到");
            viewDataBinding.tvSignInButton.setEnabled(false);
            viewDataBinding.tvSignInButton.setBackground(getActivity().getDrawable(R.drawable.bg_text_signed));
        } else {
            viewDataBinding.tvSignInButton.setText("签到");
            viewDataBinding.tvSignInButton.setEnabled(true);
            viewDataBinding.tvSignInButton.setBackground(getActivity().getDrawable(R.drawable.bg_text_sign));
        }
    }

    private void updateUserInfo(MinePageBean data) {
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        if (userInfo == null) return;
        // Any difference in avatar, nickname or the three counts (counts compared as decimal
        // strings) asks the provider to refetch and refresh the cached user.
        boolean refresh = !TextUtils.equals(data.getAvatar(), userInfo.getAvatarS())
                || !TextUtils.equals(data.getNick(), userInfo.getNickname())
                || !TextUtils.equals(String.valueOf(data.getFriends()), userInfo.getFriends())
                || !TextUtils.equals(String.valueOf(data.getFollows()), userInfo.getFollows())
                || !TextUtils.equals(String.valueOf(data.getFans()), userInfo.getFans());
        if (refresh) {
            AppKit.getUserInfoProvider().getUserInfoAndRefresh();
        }
    }

    /**
     * The click handlers read mData when tapped, not when attached, so they always use the latest
     * config.
     */
    private void initListener() {
        // 个人信息点击
        viewDataBinding.clUserinfo.setOnClickListener(view -> RouterUtils.startPageUserPage(requireContext(), AppKit.getUid(), EUserPageSrc.USER_PAGE_MINE.getCode(), null, null));
        // 编辑资料点击
        viewDataBinding.tvEditInfo.setOnClickListener(view -> RouterUtils.startPageMineEditInfo(getActivity(), false));
        // 朋友点击
        viewDataBinding.rlFriends.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener() {
            // Friends, follows and fans each open the contacts page with their own EContactType.
            @Override
            public void onClick(View v) {
                RouterUtils.startPageContacts(MineFragment.this.getActivity(), EContactType.FRIENDS);
            }
        }));
        // 关注点击
        viewDataBinding.rlFollows.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.startPageContacts(MineFragment.this.getActivity(), EContactType.FOLLOWS);
            }
        }));
        // 粉丝点击
        viewDataBinding.rlFans.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.startPageContacts(MineFragment.this.getActivity(), EContactType.FANS);
            }
        }));
        // 运营条
        viewDataBinding.ivOp.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.ivOp.setOnClickListener(view -> {
            // Ignored until a config with banner data has loaded.
            if (mData == null || mData.getOpTips() == null) return;
            AppLinkUtils.route(requireActivity(), mData.getOpTips().getLink());
        });
        // 签到按钮
        viewDataBinding.tvSignInButton.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvSignInButton.setOnClickListener(view -> {
            // With no loaded config or an empty sign-in link, the tap does nothing.
            if (mData == null || StringUtils.isNullOrEmpty(mData.getSignInLink())) return;
            AppLinkUtils.route(getActivity(), mData.getSignInLink());
        });
    }

    private void initData() {
        // The single load entry; it is also called from onResume, retry, EventBus events and the
        // team observer, and the result arrives in onLoadConfig or onLoadFailed.
        viewModel.loadConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page analytics start here and end in onPause.
        MobclickAgent.onPageStart("MineFragment");
        // Reloads on each resume so returning from other pages refreshes counts; on first display
        // this runs in addition to initData.
        viewModel.loadConfig();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops queued onLoadConfig runnables so they don't touch views after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        register(false);
    }

    @Override
    protected MineViewModel getViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment.
        return new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        // Shows the loading state, then repeats the initial load.
        showLoading();
        initData();
    }

    @Override
    public void onLoadFailed(String message) {
        dismissLoadingDialog();
        // Hides the scroll content so only the failure state shows; onLoadConfig makes it visible
        // again.
        viewDataBinding.svRoot.setVisibility(View.GONE);
        showFailure(message);
    }

    @Override
    public void onLoadConfig(MinePageBean data) {
        // The state switch and mData are set immediately; the panel updates are posted to the main
        // looper and run after the current message.
        showContent();
        viewDataBinding.svRoot.setVisibility(View.VISIBLE);
        mData = data;
        runOnUiThread(() -> {
            // 访客
            initVisitorView(data.getVip(), data.getVisitorAvatars(), data.getVisitors());
            // VIP
            initVIPView(data.getVipTitle(), data.getVipDesc());
            // 充值
            initRechargeView(data.getRechargeTitle(), data.getRechargeDesc());
            // 个人信息面板
            updateView(data);
            // 当日任务
            if (mQuestAdapter != null && itemChanged(mQuestAdapter.getData(), data.getQuests())) {
                // Skipped when the list is unchanged, so the grid isn't redrawn on each resume.
                mQuestAdapter.setNewData(data.getQuests());
            }
            // 签到
            if (mSignInAdapter != null) {
                // Unlike the other grids, sign-in data is always reset without a change check.
                mSignInAdapter.setNewData(data.getSignInOption());
                mSignInAdapter.setKeepDays(data.getKeepDays());
                mSignInAdapter.setLink(data.getSignInLink());
            }
            //其他
            if (mOtherAdapter != null && itemChanged(mOtherAdapter.getData(), data.getOthers())) {
                mOtherAdapter.setNewData(data.getOthers());
            }
        });
    }

    private void runOnUiThread(Runnable runnable) {
        // If the handler is missing, the runnable is silently dropped.
        if (mHandler != null) {
            mHandler.post(runnable);
        }
    }

    private boolean itemChanged(List<MinePageCardBean> oldData, List<MinePageCardBean> newData) {
        // A null old list counts as changed; otherwise List.equals compares element by element,
        // and a null new list against a non-null old one also counts as changed.
        if (oldData == null) return true;
        else {
            return !oldData.equals(newData);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * Sticky delivery on the main thread: the latest sticky BaseEvent posted before registration
     * is delivered when the fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveEvent(BaseEvent event) {
        if (EventConstants.USER_VISIT == event.getType()) {
            // The cast relies on the type constant matching the event class.
            UserVisitEvent userVisitEvent = (UserVisitEvent) event;
            UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
            // Refreshes only the visitor panel, using the cached VIP state, without reloading the
            // config.
            initVisitorView(userInfo == null ? null : userInfo.getVip(), userVisitEvent.getAvatars(), userVisitEvent.getVisitors());
        } else if (EventConstants.USER_VIP_ACTIVATE == event.getType()) {
            VipActivateEvent vipActivateEvent = (VipActivateEvent) event;
            // Only a successful activation triggers a reload.
            if (vipActivateEvent.isSuccess()) {
                viewModel.loadConfig();
            }
        } else if (EventConstants.USER_RECHARGE_ORDER_RESULT == event.getType()) {
            viewModel.loadConfig();
        } else if (EventConstants.USER_SIGN_IN == event.getType()) {
            viewModel.loadConfig();
        } else if (EventConstants.USER_RELATION_UPDATED == event.getType()) {
            viewModel.loadConfig();
        } else if (EventConstants.USER_REAL_PERSON_UPDATED == event.getType()) {
            viewModel.loadConfig();
        } else if (EventConstants.NEWER_GUIDE_FINISHED == event.getType()) {
            viewModel.loadConfig();
        }
    }

    /**
     * Team updates and removals always reload; a member removal reloads only when the removed
     * member is the current user.
     */
    private final IIMTeamObserver mTeamObserver = new IIMTeamObserver() {
        @Override
        public void onTeamUpdate(IMTeamBO imTeamBO) {
            viewModel.loadConfig();
        }

        @Override
        public void onTeamRemove(IMTeamBO imTeamBO) {
            viewModel.loadConfig();
        }

        @Override
        public void onMemberRemove(IMTeamMemberBO member) {
            // The member uid is compared as a string against AppKit.getUid.
            if (member.getUid().toString().equals(AppKit.getUid())) {
                viewModel.loadConfig();
            }
        }
    };

    /**
     * 设置指定字体颜色
     */
    private SpannableString setTextColor(String text, int start, int end, int colorId) {
        // Colors the range from start inclusive to end exclusive; the color is resolved through
        // getContext, so the fragment must be attached.
        SpannableString ssText = new SpannableString(text);
        ssText.setSpan(new ForegroundColorSpan(getContext().getColor(colorId)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssText;
    }
}
