/*
 * Hosts the app's main screen, a bottom navigation bar with four tabs whose fragments are created
 * through ARouter from the paths in mTabPath, so a tab's position is always looked up from its
 * path string. Work that touches the bar before it has finished loading its tabs (restoring state,
 * unread badges) is queued in OnTabLoadListenerWithEventQueue and run once the bar reports
 * completion. Tab selection drives the root background, the status bar styling, a global
 * message-popup checker and one-off guide dialogs for notification permission and real-person
 * authentication. Sticky EventBus events from notification clicks are turned into navigation to
 * chat or post pages.
 */
package com.fennedex.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.ERealPersonAuthStatus;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.event.MainTabEvent;
import com.fennedex.android.common.event.im.PushNotificationClickEvent;
import com.fennedex.android.common.event.permission.PostNotificationPermissionUpdateEvent;
import com.fennedex.android.common.settings.AppSettings;
import com.fennedex.android.common.ui.chat.view.GlobalMsgTopManager;
import com.fennedex.android.common.ui.chat.view.RecentMsgTopView;
import com.fennedex.android.common.ui.dialog.AppExitDialog;
import com.fennedex.android.common.ui.dialog.PermissionGuideDialog;
import com.fennedex.android.common.ui.dialog.RealPersonGuideDialog;
import com.fennedex.android.common.utils.DateUtils;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.bean.im.ImAccountInfo;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.main.R;
import com.fennedex.main.databinding.MainActivityMainBinding;
import com.fennedex.main.mvvm.view.IMainView;
import com.fennedex.main.mvvm.viewmodel.MainViewModel;
import com.fennedex.main.utils.ColorUtils;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 底部4个tab的框架的页面
 */
public class MainActivity extends MvvmBaseActivity<MainActivityMainBinding, MainViewModel>
        implements IMainView {

    private static final String TAG = "MainActivity";

    /**
     * Index of the current tab; it starts at 0 and is set by tab clicks, intents and restored
     * state, then read to pick the background and to gate the message popup.
     */
    private int mSelectedTab;

    private List<Fragment> mTabFragments;

    /**
     * The four arrays and mTabPath are matched by index, so the titles, icons and fragments at
     * position i must describe the same tab.
     */
    private final String[] tabText = {"缘分", "发现", "消息", "我的"};
    private final List<String> mTabPath = Arrays.asList(
            "/home/user/fragment/user/list/recom",
            "/post/fragment/list/recom",
            "/imkit/fragment/recentContacts",
            "/user/fragment/user/mine");
    private final int[] normalIcon = {
            R.mipmap.main_home,
            R.mipmap.main_community,
            R.mipmap.main_notify,
            R.mipmap.main_user};
    private final int[] selectIcon = {
            R.mipmap.main_home_select,
            R.mipmap.main_community_select,
            R.mipmap.main_notify_select,
            R.mipmap.main_user_select
    };

    /**
     * Returns false only when the checked activity is a MainActivity and this instance has the
     * message-list tab selected; every other case returns true.
     */
    private final GlobalMsgTopManager.IChecker topViewMessageChecker = new GlobalMsgTopManager.IChecker() {
        @Override
        public boolean check(Activity activity, RecentMsgTopView.IChatMessage imMessage) {
            if (activity instanceof MainActivity) {
                return mSelectedTab != mTabPath.indexOf("/imkit/fragment/recentContacts");
            }
            return true;
        }
    };

    private interface PendingAffair {
        void execute();
    }

    /**
     * Holds work back until the navigation bar has built its tabs, then replays it in arrival
     * order; the flag is atomic and the queue concurrent so callers from any thread can add work.
     */
    private class OnTabLoadListenerWithEventQueue implements EasyNavigationBar.OnTabLoadListener {

        private final AtomicBoolean isTabLoadComplete = new AtomicBoolean(false);

        private final ConcurrentLinkedQueue<PendingAffair> pendingAffairs = new ConcurrentLinkedQueue<>();

        public boolean isTabLoadComplete() {
            return isTabLoadComplete.get();
        }

        public void addPendingAffair(PendingAffair affair) {
            // Once loading has completed, work runs at once on the calling thread instead of being
            // queued.
            if (isTabLoadComplete()) {
                affair.execute();
                return;
            }
            pendingAffairs.add(affair);
        }

        @Override
        public void onTabLoadCompleteEvent() {
            // The flag is set before the queue is drained, so any work added while the queue runs
            // executes immediately rather than waiting in a queue that is about to be cleared.
            isTabLoadComplete.set(true);
            // Reselects the tab chosen before the bar was ready; a negative index, as left by an
            // intent naming an unknown path, is skipped.
            if (mSelectedTab >= 0) {
                viewDataBinding.navigationBar.selectTab(mSelectedTab, true, true);
            }
            pendingAffairs.forEach(PendingAffair::execute);
            pendingAffairs.clear();
        }
    }

    private final OnTabLoadListenerWithEventQueue mOnTabLoadListener = new OnTabLoadListenerWithEventQueue();

    private final EasyNavigationBar.OnTabClickListener mOnTabClickListener = new EasyNavigationBar.OnTabClickListener() {
        @Override
        public boolean onTabSelectEvent(View tabView, int position) {
            // Positions are resolved through mTabPath, so the mine tab triggers the real-person
            // guide and the message tab the notification guide regardless of where they sit in the
            // list.
            if (mTabPath.indexOf("/user/fragment/user/mine") == position) {
                showEditAvatarDialog();
            } else if (mTabPath.indexOf("/imkit/fragment/recentContacts") == position) {
                showNotificationGuideDialog();
            }

            // The index is stored before updateStatusBar so the background is picked for the new
            // tab, not the previous one.
            mSelectedTab = position;

            updateStatusBar();

            return false;
        }

        @Override
        public boolean onTabReSelectEvent(View tabView, int position) {
            return false;
        }
    };



    @Override
    protected MainViewModel getViewModel() {
        return new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the base class reports that the app must restart, setup stops here, so the tabs,
        // status bar and popup checker are never set up.
        if (needRestartApp()) {
            return;
        }

        initView();

        updateStatusBar();

        // Registered here and removed in onDestroy so the global manager never holds this instance
        // after it is gone.
        GlobalMsgTopManager.getInstance().addChecker(topViewMessageChecker);

        updateImAccount();
    }

    /**
     * Fetches the IM account on a background thread when none is cached or its gender equals the
     * SECRET code; an account with any other gender skips the fetch.
     */
    private void updateImAccount() {
        ImAccountInfo imAccountInfo = AppKit.getImAccountProvider().getAccount();
        if (imAccountInfo != null && !EUserGender.SECRET.getCode().equals(imAccountInfo.getGender())) {
            return;
        }

        MultipleThreadExecutor.getInstance().execute(() -> {
            AppKit.getImAccountProvider().fetchAccount(null);
        });
    }

    private void updateStatusBar() {
        // The message tab gets the light theme background and every other tab the default one;
        // ImmersionBar is reapplied each time so the status bar follows the current state.
        if (mSelectedTab == mTabPath.indexOf("/imkit/fragment/recentContacts")) {
            viewDataBinding.rlRoot.setBackground(getDrawable(R.drawable.appcfg_app_theme_light_bg));
        } else {
            viewDataBinding.rlRoot.setBackground(getDrawable(R.drawable.appcfg_app_theme_bg));
        }
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.llMainView)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Same restart guard as onCreate, so the view model's config load never runs on a screen
        // that was not built.
        if (needRestartApp()) {
            return;
        }

        viewModel.loadConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppSettings.sync();

        updateStatusBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        GlobalMsgTopManager.getInstance().removeChecker(topViewMessageChecker);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Deferred until the tabs are loaded; queued work runs after onTabLoadCompleteEvent has
        // already called selectTab, so here the restored index only updates mSelectedTab and the
        // background.
        mOnTabLoadListener.addPendingAffair(() -> {
            super.onRestoreInstanceState(savedInstanceState);

            // Reads the value written under the same key by onSaveInstanceState.
            mSelectedTab = savedInstanceState.getInt("selectedTab");
            updateStatusBar();
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("selectedTab", mSelectedTab);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it opens the exit dialog instead of closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AppExitDialog(this).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    /**
     * The "fragment" extra must equal one of the mTabPath strings; a missing extra selects tab 0,
     * and an unknown path makes indexOf return -1, which is passed on to selectTab unchanged.
     */
    private void parseIntent(Intent intent) {
        String fragment = intent.getStringExtra("fragment");
        if (fragment != null) {
            mSelectedTab = mTabPath.indexOf(fragment);
        } else {
            mSelectedTab = 0;
        }
        viewDataBinding.navigationBar.selectTab(mSelectedTab, true, true);
    }

    private void initView() {
        mTabFragments = new ArrayList<>();
        // Fragments are built in mTabPath order, which fixes each tab's position in the bar.
        for (String path : mTabPath) {
            mTabFragments.add((Fragment) ARouter.getInstance().build(path).navigation());
        }

        viewDataBinding.navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .normalTextColor(ColorUtils.getColor(this, R.color.main_bottom_default_color))
                .selectTextColor(ColorUtils.getColor(this, R.color.main_bottom_check_color))
                .fragmentList(mTabFragments)
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .setOnTabLoadListener(mOnTabLoadListener)
                .setOnTabClickListener(mOnTabClickListener)
                .build();
    }

    private static final String KEY = "V1:NOTIFICATION_GUIDE_DIALOG:SHOW_TIME";

    /**
     * Shows the permission guide at most once per period: if the stored stamp is after the time
     * DateUtils.getDayFirstTime gives for now, nothing is shown, and an already granted permission
     * also skips it.
     */
    private void showNotificationGuideDialog() {
        if (PermissionHelper.notificationGranted(activity)) {
            return;
        }

        Date showTime = StorageUtils.accountMMKV().getObject(KEY, Date.class);
        if (showTime != null) {
            if (DateUtils.getDayFirstTime(new Date()).before(showTime)) {
                return;
            }
        }

        // The stamp is written before the dialog appears, so closing it without granting still
        // counts as a showing.
        StorageUtils.accountMMKV().putObject(KEY, new Date());

        String gif = AppKit.getConfigProvider().getExpConfig().getNotificationGif();

        PermissionGuideDialog dialog = new PermissionGuideDialog(activity)
                .setTitle("开启系统通知")
                .setContent("开启通知后第一时间收到对方消息（请打开所有通知开关）")
                .setGif(gif);
        dialog.setOnClickListener(view -> {
            // Only a granted result dismisses the dialog and posts a sticky update event; a
            // refusal leaves the dialog open.
            PermissionHelper.requestNotificationPermission(activity, granted -> {
                if (granted) {
                    dialog.dismiss();
                    new PostNotificationPermissionUpdateEvent().postSticky();
                }
            });
        });
        dialog.show();
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MainTabEvent event) {
        // Badge updates wait for the tab load so setMsgPointCount is never called on a bar without
        // tabs.
        mOnTabLoadListener.addPendingAffair(() -> {
            // 更新底部tab未读数量
            if (mTabFragments != null && mTabFragments.size() > 0) {
                viewDataBinding.navigationBar.setMsgPointCount(event.getTabIndex(), event.getTabNumber());
            }
        });
    }

    /**
     * Sticky, so a notification-click event posted before this activity registered is still
     * delivered when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        // 点击通知进入对应页面
        if (event.getType() == EventConstants.IM_PUSH_NOTIFICATION_CLICK) {
            PushNotificationClickEvent e = (PushNotificationClickEvent) event;

            String sessionId = e.getSessionId();
            int sessionType = e.getSessionType();
            String postId = e.getPostId();

            // Session type 0 opens a one-to-one chat, except that the id "666666" opens the page
            // from startPageKeFuChat; type 1 opens a team chat; any other type opens a post by
            // postId. Empty ids do nothing.
            if (sessionType == 0) {
                if (!TextUtils.isEmpty(sessionId)) {
                    if (sessionId.equals("666666")) {
                        RouterUtils.startPageKeFuChat(this);
                    } else {
                        RouterUtils.startPageImChatP2P(this, sessionId);
                    }
                }
            } else if (sessionType == 1) {
                if (!TextUtils.isEmpty(sessionId)) {
                    // Long.valueOf throws NumberFormatException if a team session id is not
                    // numeric.
                    RouterUtils.startPageTeamChat(this, Long.valueOf(sessionId));
                }
            } else {
                if (!TextUtils.isEmpty(postId)) {
                    RouterUtils.startPagePostInfo(this, postId, null);
                }
            }
        }
    }

    /**
     * Shows the real-person guide once per account when the user's rp matches the PENDING code;
     * the stored flag is set right after, so later tab clicks skip it, and a missing user skips
     * the check.
     */
    private void showEditAvatarDialog() {
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        if (userInfo == null) {
            return;
        }

        // 提示用户真人认证 (用户是否真人认证)
        Boolean isRealPerson = StorageUtils.accountMMKV().getObject("V1:IS:REAL_PERSON:GUIDE:POPUP", Boolean.class);
        boolean isPending = ERealPersonAuthStatus.PENDING.getCode().equals(userInfo.getRp());
        if ((isRealPerson == null || !isRealPerson) && isPending) {
            new RealPersonGuideDialog(activity).show();

            StorageUtils.accountMMKV().putObject("V1:IS:REAL_PERSON:GUIDE:POPUP", true);
        }
    }

    @Override
    protected void onRetryBtnClick() {
    }
}
