/*
 * Shows the user's quests as two lists, one for items whose group is "0" and one for group "1",
 * above a banner that depends on gender. Every reload asks the view model for quests; results come
 * back through the IBindDailyQuestView callbacks onSuccess, showEmpty and onFailed, which switch
 * the load-service layout. Reload runs on each onResume, on a retry or refresh tap, after a
 * successful post publish, on the sign-in event, and 200 ms after a notification-permission update
 * through the main-thread handler. onDestroy removes any pending reload from the handler, and
 * onActivityResult stores the overlay-permission state.
 */
package com.fennedex.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.event.permission.PostNotificationPermissionUpdateEvent;
import com.fennedex.android.common.event.post.PostPublishEvent;
import com.fennedex.android.common.event.user.UserSignInEvent;
import com.fennedex.android.common.loadsir.EmptyListCallback;
import com.fennedex.android.common.settings.AppSettings;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.user.DailyQuestBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.adapter.DailyQuestAdapter;
import com.fennedex.user.databinding.UserDailyQuestBinding;
import com.fennedex.user.mvvm.view.IBindDailyQuestView;
import com.fennedex.user.mvvm.viewmodel.DailyQuestViewModel;
import com.kingja.loadsir.core.Transport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DailyQuestActivity extends MvvmBaseActivity<UserDailyQuestBinding, DailyQuestViewModel> implements IBindDailyQuestView {

    private static final String TAG = "DailyQuestActivity";
    /**
     * Read once in initView, which calls getGender on it directly, so the provider must return a
     * user when the screen is created. The banner click listener reads it again to pick its
     * target.
     */
    private UserInfo mUserInfo;
    /**
     * Holds group "0" items from onSuccess; mDailyAdapter below holds group "1" items.
     */
    private DailyQuestAdapter mNewbieAdapter;
    private DailyQuestAdapter mDailyAdapter;

    /**
     * Bound to the main looper so the delayed reload runs on the UI thread. Only the
     * notification-permission handler posts to it, and onDestroy sets it to null.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single fixed Runnable instance, so that removeCallbacks in onDestroy cancels the same
     * object that postDelayed queued.
     */
    private final Runnable reloadRunnable = this::reload;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar() // 透明状态栏，不写默认透明色
                .titleBar(viewDataBinding.title) // 解决状态栏和布局重叠问题
                .navigationBarColor(android.R.color.white) // 底部导航栏颜色
                .statusBarDarkFont(true) // 状态栏暗色字体
                .autoDarkModeEnable(true) // 自动切换明暗色
                .init();
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only on first create, so the quest list is fetched again
        // each time the screen comes back to the foreground.
        reload();
    }

    private void initView() {
        mUserInfo = AppKit.getUserInfoProvider().getUserInfo();
        // Banner rule: female users get the invite banner, or no banner when the invite experiment
        // is off. Everyone else, including a null gender because the comparison is on the enum
        // code, gets the recharge banner.
        if (EUserGender.FEMALE.getCode().equals(mUserInfo.getGender())) {
            if (AppKit.getConfigProvider().getExpConfig().isInviteOff()) {
                viewDataBinding.ivBanner.setVisibility(View.GONE);
            } else {
                viewDataBinding.ivBanner.setImageResource(R.drawable.banner_invite);
            }
        } else {
            viewDataBinding.ivBanner.setImageResource(R.drawable.banner_recharge);
        }
        mNewbieAdapter = new DailyQuestAdapter(activity);
        viewDataBinding.rvNewbie.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvNewbie.setAdapter(mNewbieAdapter);

        mDailyAdapter = new DailyQuestAdapter(activity);
        viewDataBinding.rvDaily.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvDaily.setAdapter(mDailyAdapter);

        // Wraps clContainer in the load service; the setLoadSir override below also registers the
        // empty-list layout on it.
        setLoadSir(viewDataBinding.clContainer);
    }

    private void reload() {
        viewModel.getDailyQuest();
    }

    private void initListener() {
        viewDataBinding.title.setOnRightClickListener(v -> {
            RouterUtils.startPagePropDetail(this);
        });
        viewDataBinding.ivBanner.setOnClickListener(view -> {
            // Follows the same gender rule as initView. When invites are off the banner is GONE,
            // so female users never reach the invite page from here.
            if (mUserInfo != null) {
                if (EUserGender.FEMALE.getCode().equals(mUserInfo.getGender())) {
                    RouterUtils.startPageUserInvite(activity);
                } else {
                    RouterUtils.startPageRecharge(activity, IRechargeEntry.SOURCE.DAILY_QUEST_BANNER.getCode(), 1, null);
                }
            }
        });
    }

    @Override
    protected DailyQuestViewModel getViewModel() {
        return new ViewModelProvider(this).get(DailyQuestViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_daily_quest;
    }

    @Override
    protected void onRetryBtnClick() {
        // The loading layout covers the failure or empty view until the next callback replaces it.
        showLoading();
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Cancels a reload that is still pending, so it cannot fire after the activity is
            // destroyed.
            handler.removeCallbacks(this.reloadRunnable);
            handler = null;
        }
    }

    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);
        // setupCallback registers EmptyListCallback on this load layout, which showEmpty needs
        // before it can switch to it. The Transport then fills in the empty view: its icon and
        // text, a hidden tip, and a refresh button that goes through onRetryBtnClick.
        mLoadService.getLoadLayout().setupCallback(new EmptyListCallback());
        mLoadService.setCallBack(EmptyListCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView ivEmpty = view.findViewById(R.id.iv_empty);
                ivEmpty.setImageResource(R.mipmap.icon_empty_daily);
                TextView tvContent = view.findViewById(R.id.tv_content);
                tvContent.setText("暂无任务");
                TextView tvTip = view.findViewById(R.id.tv_tip);
                tvTip.setVisibility(View.GONE);
                TextView tvRefresh = view.findViewById(R.id.tv_btn);
                tvRefresh.setText("刷新");
                tvRefresh.setOnClickListener((v) -> onRetryBtnClick());
            }
        });
    }

    @Override
    public void showEmpty() {
        // Does nothing if setLoadSir has not created the service yet.
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyListCallback.class);
        }
    }

    @Override
    public void onFailed(String message) {
        // Both the toast and the failure layout are posted to the UI thread, so this callback can
        // be called from any thread.
        runOnUiThread(() -> {
            AppUtils.showToast(activity, message);
            showFailure(message);
        });
    }

    @Override
    public void onSuccess(List<DailyQuestBean> data) {
        Log.d(TAG, "onSuccess: data: " + GsonUtils.toJson(data));
        // Null or empty data only switches to the empty layout. The adapters keep whatever lists
        // they held before.
        if (data == null || data.isEmpty()) {
            showEmpty();
            return;
        }
        // 新手任务
        List<DailyQuestBean> newbieQuestData = new ArrayList<>();
        // 每日任务
        List<DailyQuestBean> dailyQuestData = new ArrayList<>();
        // Null items are skipped, and any group other than "0" or "1" is dropped. For example,
        // groups ["0","1","1","2"] give one newbie and two daily items, and the "2" item
        // disappears. If every item is dropped, content is still shown with both lists empty.
        for (DailyQuestBean item : data) {
            if (item == null) {
                continue;
            }
            if ("0".equals(item.getGroup())) {
                newbieQuestData.add(item);
            } else if ("1".equals(item.getGroup())) {
                dailyQuestData.add(item);
            }
        }
        runOnUiThread(() -> {
            // The newbie heading text is set only when there are newbie items, but the daily
            // heading is always set. setNewInstance replaces each adapter's whole list.
            if (!newbieQuestData.isEmpty()) {
                viewDataBinding.tvTypeNewbie.setText("新手任务");
            }
            viewDataBinding.tvTypeDaily.setText("每日任务");
            mNewbieAdapter.setNewInstance(newbieQuestData);
            mDailyAdapter.setNewInstance(dailyQuestData);
        });
        showContent();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishResult(PostPublishEvent event) {
        if (event.isSuccess()) {
            reload();
        }
    }

    /**
     * Because the subscription is sticky, the last posted UserSignInEvent is delivered as soon as
     * the activity registers. A sign-in that happened before the screen opened therefore still
     * triggers a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(UserSignInEvent event) {
        if (EventConstants.USER_SIGN_IN == event.getType()) {
            reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(PostNotificationPermissionUpdateEvent event) {
        Log.d(TAG, "NotificationPermUpdateEvent: " + event.getType());
        if (event.getType() == EventConstants.POST_NOTIFICATION_PERMISSION_UPDATED) {
            // Goes through the handler with the shared Runnable, so onDestroy can cancel a reload
            // that is still waiting out the 200 ms delay.
            handler.postDelayed(reloadRunnable, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 悬浮窗权限申请返回
        if (requestCode == 1001) {
            // The overlay permission is checked again directly rather than read from resultCode,
            // and the outcome is saved to AppSettings either way.
            if (PermissionHelper.overlayGranted(this)) {
                Log.d(TAG, "悬浮窗权限已开启");
                // 权限已开启，打开悬浮窗
                AppSettings.setOverlayEnabled(true);
            } else {
                Log.d(TAG, "悬浮窗权限未开启");
                // 权限仍然未开启
                AppSettings.setOverlayEnabled(false);
            }
        }
    }
}
