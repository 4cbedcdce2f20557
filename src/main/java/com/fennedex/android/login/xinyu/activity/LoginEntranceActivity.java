/*
 * Entry page that starts one-tap login. If the one-tap helper did not initialize, it goes straight
 * to the mobile login page; otherwise it posts a LoginUIManager login 10 ms later. That login
 * finishes this page on success and falls back to mobile login on error. mOneLoginStarted lets
 * only one of the onCreate and onResume calls start this, onPause clears the flag, back is
 * ignored, and onDestroy drops pending callbacks.
 */
package com.fennedex.android.login.xinyu.activity;

import android.os.Bundle;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.geetest.onelogin.OneLoginHelper;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.login.xinyu.R;
import com.fennedex.android.login.xinyu.databinding.LoginEntranceBinding;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;

/**
 * 登录 - 登录入口
 */
public class LoginEntranceActivity extends MvvmBaseActivity<LoginEntranceBinding, IMvvmBaseViewModel> {
    private final String TRACKER_PAGE_NAME = "100101";
    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * activity.
     */
    private final Handler mHandler = new Handler();
    private Runnable runnable;
    /**
     * Guards initOneLogin against the back-to-back onCreate and onResume calls on first launch.
     */
    private boolean mOneLoginStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // init runs from both onCreate and onResume; the one-tap checks and scheduling below run
        // once each time the page comes to the foreground.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        initOneLogin();
    }

    private void initOneLogin() {
        if (mOneLoginStarted) {
            return;
        }
        // The flag is set before either branch, so even the redirect path runs only once per
        // foreground period.
        mOneLoginStarted = true;
        if (!OneLoginHelper.with().isInitSuccess()) {
            RouterUtils.startPageLoginMobile(activity, true);
            finish();
            return;
        }
        runnable = () -> {
            LoginUIManager mLoginUIManager = new LoginUIManager(activity, new LoginUIManager.OnFallbackListener() {
                @Override
                public void onSuccess() {
                    finish();
                }

                @Override
                public void onError(String message) {
                    RouterUtils.startPageLoginMobile(activity, true);
                    finish();
                }
            });
            mLoginUIManager.login();
        };
        // Posting defers the login until after the current lifecycle callback has returned.
        mHandler.postDelayed(runnable, 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null clears every pending runnable and message, so a scheduled login cannot run
        // on a destroyed page.
        mHandler.removeCallbacksAndMessages(null);
        if (runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_entrance;
    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
        TrackerEvent.getInstance().trackPageStart(TRACKER_PAGE_NAME);
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag lets the next onResume schedule login again.
        mOneLoginStarted = false;
        TrackerEvent.getInstance().pageEndEvent(TRACKER_PAGE_NAME, getIntent().getExtras());
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }
}
