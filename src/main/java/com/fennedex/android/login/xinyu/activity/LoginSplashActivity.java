/*
 * Launch screen that decides where a cold start goes. It records the page start, closes a
 * duplicate launcher start, hides the system bars, runs setup, turns push extras from the Intent
 * into sticky events, then routes on. onCreate calls parseIntent before startToMain, so the sticky
 * PushNotificationClickEvent is posted before any next page opens. Because it is sticky, it can
 * still be received after this activity finishes. startToMain shows the agreement dialog until it
 * is accepted; showActivity then picks teenager mode, the login entry, the main page or
 * registration completion. Each of those branches, including the async user-info fetch, ends by
 * calling finishPage.
 */
package com.fennedex.android.login.xinyu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.event.im.PushNotificationClickEvent;
import com.fennedex.android.common.install.Installation;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.TeenagerUtils;
import com.fennedex.android.common.views.AgreementDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.login.xinyu.R;
import com.fennedex.base.activity.BaseActivity;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;
import com.fennedex.base.base.BaseApplication;

/**
 * <p>描述：启动闪屏页</p>
 */
public class LoginSplashActivity extends BaseActivity {

    private static final String TAG = "LoginSplashActivity";

    private final String TRACKER_PAGE_NAME = "100100";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Assigned before super.onCreate, where the base class can read it; this activity sets the
        // app status itself right after the base setup.
        needCheckAppStatus = false;

        // 注入 ARouter 参数
        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);

        AppStatusManager.getInstance().setAppStatus(1);

        setContentView(R.layout.login_activity_splash);

        // 打点
        TrackerEvent.getInstance().trackPageStart(TRACKER_PAGE_NAME);

        Intent intent = getIntent();
        // A launcher Intent that lands on a task that already has activities (for example tapping
        // the icon while the app is in the background) only closes this screen. Other Intents,
        // such as push taps, still go through the full flow.
        if (!isTaskRoot()) { //如果不是Task的根Activity，就finish当前Activity
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                    // finishPage logs the page end before finish, and the return below skips bar
                    // setup, initialization and routing entirely.
                    finishPage();
                    return;
                }
            }
        }

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();

        // 初始化应用
        Installation.install();

        // 初始化应用内通用组件
        initialize();

        parseIntent();

        startToMain();
    }

    /**
     * 结束页面
     */
    private void finishPage() {
        // 打点
        TrackerEvent.getInstance().pageEndEvent(TRACKER_PAGE_NAME, getIntent().getExtras());
        finish();
    }

    /**
     * 处理启动后的 Intent 数据
     */
    private void parseIntent() {

        Intent intent = getIntent();
        // With no extras there is no push payload, so no event is posted.
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        // Session pushes take priority: when both pairs of keys are present, only the session
        // event is posted.
        if (intent.hasExtra("sessionId") && intent.hasExtra("sessionType")) {
            String sessionId = intent.getStringExtra("sessionId");
            String sessionType = intent.getStringExtra("sessionType");

            // A present but empty sessionType falls back to type 0. For example, sessionId "abc"
            // with sessionType "" posts type 0, while with "2" it posts type 2.
            if (TextUtils.isEmpty(sessionType)) {
                new PushNotificationClickEvent(0, sessionId, null, null).postSticky();
            } else {
                new PushNotificationClickEvent(Integer.parseInt(sessionType), sessionId, null, null).postSticky();
            }
        } else if (intent.hasExtra("postId") && intent.hasExtra("postReqId")) {

            String postId = intent.getStringExtra("postId");
            String postReqId = intent.getStringExtra("postReqId");

            // Post pushes use type -1 and carry no session id; if either id is empty, nothing is
            // posted.
            if (!TextUtils.isEmpty(postId) && !TextUtils.isEmpty(postReqId)) {
                new PushNotificationClickEvent(-1, null, postId, postReqId).postSticky();
            }
        }
    }

    /**
     * 应用内通用组件初始化
     */
    private void initialize() {

        // The app-wide init hooks run only once the agreement is recorded as accepted. The
        // dialog's accept path below goes to showActivity without calling this method.
        boolean isAgreementAgreed = AppBizUtils.isAppAgreementTipsAgreed();
        if (!isAgreementAgreed) {
            return;
        }

        AppLifecycleDispatcher.getInstance().dispatchAppInitAhead(BaseApplication.getInstance());
    }

    /**
     * 处理跳转
     */
    private void startToMain() {
        // Captured so the anonymous callbacks below navigate with this activity as the Context.
        final Context context = this;

        boolean isAppAgreementTipsAgreed = AppBizUtils.isAppAgreementTipsAgreed();
        if (!isAppAgreementTipsAgreed) {
            AgreementDialog agreementDialog = new AgreementDialog(this);
            agreementDialog.setTitle(getString(R.string.appcfg_main_agreement_welcome_title))
                    .setAgreeButtonText(getString(R.string.login_xinyu_agreement_welcome_agree_btn))
                    .setDisagreeButtonText(getString(R.string.login_xinyu_agreement_welcome_disagree_btn))
                    .setClickCallBack(new AgreementDialog.ClickCallBack() {

                        @Override
                        public void onClick(View target, boolean isAgreed) {
                            // Accepting stores the flag before routing, so showActivity's own
                            // agreement check passes; declining just closes the screen.
                            if (isAgreed) {
                                AppBizUtils.setAppAgreementTipsAgreed(true);
                                showActivity(context);
                            } else {
                                finishPage();
                            }
                        }
                    }).show();
        } else {
            showActivity(context);
        }
    }

    /**
     * 打开
     */
    private void showActivity(final Context context) {

        // Teenager mode wins over every other route, even login state. CLEAR_TOP with SINGLE_TOP
        // reuses an existing teenager page in the task instead of stacking a second one.
        if (TeenagerUtils.isTeenagerModel()) {
            ARouter.getInstance().build("/user/page/teenager")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(context);
            finishPage();
            return;
        }

        boolean isAppAgreementTipsAgreed = AppBizUtils.isAppAgreementTipsAgreed();
        // Both callers reach this point only with the agreement accepted, so it is the login state
        // that sends the user to the login entry here.
        if (!isAppAgreementTipsAgreed || !AppKit.isLogin()) {
            RouterUtils.startPageLoginEntry(context);
            overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
            finishPage();
            return;
        }

        // During account cancellation the screen just closes without opening any page.
        if (AppBizUtils.isCancelProgress(context)) {
            // 说明正处于注销流程
            finishPage();
            return;
        }

        // An account already known locally as completed goes straight to the main page without a
        // network call; otherwise the user info is fetched to decide.
        if (AppBizUtils.isAccountInitialized()) {
            // 用户已经完善信息
            RouterUtils.startPageMainIndex(context);
            overridePendingTransition(0, 0);
            finishPage();
            return;
        }

        AppKit.getUserInfoProvider().fetchUserInfo(new ApiCallBack<UserInfo>() {

            @Override
            public void onError(ApiException exception) {
                // Any fetch failure falls back to the login entry with a fade, the same as the
                // not-logged-in path.
                super.onError(exception);

                RouterUtils.startPageLoginEntry(context);
                overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
                finishPage();
            }

            @Override
            public void onSuccess(UserInfo userInfo) {

                // The fresh UserInfo decides between the main page and completing the registration
                // info; both paths end without a transition animation.
                if (AppBizUtils.isAccountInitialized(userInfo)) {
                    // 用户已经完善信息
                    RouterUtils.startPageMainIndex(context);
                } else {
                    RouterUtils.startPageCompleteRegInfo(activity, null, null);
                }

                overridePendingTransition(0, 0);
                finishPage();
            }
        });
    }
}
