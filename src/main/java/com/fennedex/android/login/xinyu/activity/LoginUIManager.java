/*
 * Drives the login entry for a parent activity through the OneLogin SDK's authorization page, with
 * phone, wechat and QQ logins as fallbacks via LoginService. The constructor inflates overlay
 * views positioned from the parent's own layout and registers with EventBus for sticky kickout and
 * account-blocked events. login() then either goes straight to the main page or requests a token,
 * using a theme built from the parent's measured views. The nested listener receives the SDK
 * callbacks, makes the auth page the current activity and feeds the token back into login(). Every
 * login method passes through one consent gate tracked in mAgree, and dismissCurrent closes the
 * auth page and ends event delivery.
 */
package com.fennedex.android.login.xinyu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.config.ProtocolShakeStyle;
import com.geetest.onelogin.config.UserInterfaceStyle;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.OneLoginAuthCallback;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EH5Page;
import com.fennedex.android.common.event.im.KickoutEvent;
import com.fennedex.android.common.event.user.AccountBlockedEvent;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.ui.dialog.AccBlockedDialogController;
import com.fennedex.android.common.ui.dialog.KickoutDialogController;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.views.AgreementDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.bean.data.TrackFailedBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.login.api.bean.QQUserInfo;
import com.fennedex.android.login.api.bean.WxUserInfo;
import com.fennedex.android.login.api.enums.ELoginMethod;
import com.fennedex.android.login.api.listener.EmptyLoginCallBack;
import com.fennedex.android.login.api.service.LoginService;
import com.fennedex.android.login.xinyu.R;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;
import com.fennedex.base.base.BaseApplication;
import com.fennedex.base.base.BaseEvent;
import com.maning.mndialoglibrary.config.MToastConfig;
import com.umeng.socialize.UMShareAPI;

import java.lang.ref.WeakReference;

import lombok.Getter;
import lombok.Setter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LoginUIManager {

    private static final String TAG = LoginUIManager.class.getSimpleName();

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the manager must
     * be built on a thread with a looper; the delayed navigation in mobileLogin runs there.
     */
    private final Handler mHandler = new Handler();

    /**
     * Created lazily on the first token request and reused after that, so the blocked-account uid
     * and content it copies are the values present at that first call.
     */
    private IOneLoginListener mOneLoginListener;
    private final Activity mParentActivity;
    /**
     * Set to the SDK's authorization activity in onAuthActivityCreate; the login paths use it as
     * their context and skip their work while it is null.
     */
    private Activity mCurrentActivity;
    /**
     * Starts false and changes only through the agreement dialog or the auth page checkbox
     * (setAgree), so the first call to login() always requests a token.
     */
    private boolean mAgree;
    private LoginService mLoginService;

    /**
     * 账号封禁事件的待显示信息
     */
    private String mPendingUid, mPendingContent;

    /**
     * Receives onSuccess when the SDK returns a token, and onError with the failure message when
     * an SDK or server login fails.
     */
    private final OnFallbackListener mFallbackListener;

    public LoginUIManager(Activity activity, OnFallbackListener listener) {
        this.mParentActivity = activity;
        this.mFallbackListener = listener;
        // init reads view positions from the parent activity, so its layout must already contain
        // the slogan, third-login and agreement views; before a layout pass these distances are 0
        // and the overlays get no bottom margin.
        init();

        // Registration comes after init; because both handlers are sticky, a kickout or blocked
        // event posted earlier is delivered as soon as this registration happens.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setCurrentActivity(Activity activity) {
        this.mCurrentActivity = activity;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(KickoutEvent event) {
        Log.d(TAG, "onReceiveEvent: KickoutEvent: " + event);
        // Only a request for the dialog is recorded here; the dialog itself is shown on the auth
        // activity in onAuthActivityCreate. Removing the sticky copy keeps a later registration
        // from handling the same kickout again.
        if (event.isKickout()) {
            KickoutDialogController.requestShow();
            BaseEvent baseEvent = new BaseEvent(event.getType());
            baseEvent.removeSticky();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(AccountBlockedEvent event) {
        Log.d(TAG, "onReceiveEvent: AccountBlockedEvent: " + event);

        // Only USER_ACCOUNT_BLOCKED is handled; uid and content are kept for the listener to pass
        // to the blocked-account dialog. Other types are ignored and stay sticky.
        switch (event.getType()) {
            case EventConstants.USER_ACCOUNT_BLOCKED:
                this.mPendingUid = event.getUid();
                this.mPendingContent = event.getContent();
                AccBlockedDialogController.requestShow();

                BaseEvent baseEvent = new BaseEvent(event.getType());
                baseEvent.removeSticky();
                break;
        }
    }

    private void init() {
        initLoginService();

        // Both overlays are registered with the SDK once, here, and reused by every later token
        // request.
        initSlogan();
        initThirdLogin();
    }

    private void initLoginService() {
        if (null == this.mLoginService) {
            // Routes a successful server login. An account that is not yet initialized goes to the
            // registration-completion page, taking avatar and nick from the wechat profile first
            // and from the QQ profile only when there is no wechat profile. An initialized account
            // goes to the main page and closes the auth page.
            this.mLoginService = new LoginService(new EmptyLoginCallBack() {

                @Override
                public void onLoginSuccess(UserInfo info, WxUserInfo wxUserInfo, QQUserInfo qqUserInfo) {

                    if (!AppBizUtils.isAccountInitialized(info)) {

                        String avatarUrl = null;
                        String nick = null;

                        if (null != wxUserInfo) {

                            avatarUrl = wxUserInfo.getAvatar();
                            nick = wxUserInfo.getNick();
                        } else if (null != qqUserInfo) {
                            avatarUrl = qqUserInfo.getAvatar();
                            nick = qqUserInfo.getNick();
                        }

                        // Returning here skips dismissCurrent, so the auth page stays open and the
                        // EventBus subscription stays active.
                        RouterUtils.startPageCompleteRegInfo(mCurrentActivity, avatarUrl, nick);
                        return;
                    }

                    // 跳转到主页
                    RouterUtils.startActivity(mCurrentActivity, "/main/page/index");

                    dismissCurrent();
                }

                @Override
                public void onLoginFailed(String msg) {
                    // A null or empty message still reports onError and closes the auth page; it
                    // only skips the toast.
                    if (!TextUtils.isEmpty(msg)) {
                        AppUtils.showToast(mCurrentActivity, "一键登录失败，请使用其他方式登录");
                    }
                    mFallbackListener.onError(msg);
                    // 销毁一键登录
                    dismissCurrent();
                }

            });
        }
    }

    public void login() {

        // Both conditions are needed to skip the auth page: an existing session on its own still
        // requests a token until consent has been recorded.
        if (mAgree && AppKit.isLogin()) {
            startToMain();
        } else {
            if (null == this.mOneLoginListener) {
                this.mOneLoginListener = new IOneLoginListener(this.mParentActivity, mPendingUid, mPendingContent,
                        this);
            }

            // The theme is rebuilt on every call, so it reflects the parent's current view
            // positions.
            OneLoginHelper.with().requestToken(this.buildUiConfig(), mOneLoginListener);
        }
    }

    /**
     * Consent gate shared by every login method. With consent already given it starts the method
     * directly; otherwise it shows the agreement dialog and, only on agree, records consent, runs
     * the deferred app init and starts the same method. For ONE_LOGIN, agreeing only answers the
     * SDK callback with true, so with a null callback (as from onResult) it just records consent.
     * Methods are matched by their code strings, and an unmatched method falls through to the
     * dialog even when consent exists.
     */
    private void login(final Context context,
                       final ELoginMethod loginMethod,
                       final OneLoginAuthCallback oneLoginAuthCallback,
                       final OneLoginAuthParam authParam) {

        if (mAgree) {

            if (ELoginMethod.ONE_LOGIN.getCode().equals(loginMethod.getCode())) {
                this.oneLogin(authParam);

                return;
            } else if (ELoginMethod.MOBILE_LOGIN.getCode().equals(loginMethod.getCode())) {
                // 用户已经同意
                this.mobileLogin();
                return;
            } else if (ELoginMethod.WECHAT_LOGIN.getCode().equals(loginMethod.getCode())) {
                // 用户已经同意
                this.wechatLogin();
                return;
            } else if (ELoginMethod.QQ_LOGIN.getCode().equals(loginMethod.getCode())) {
                // 用户已经同意
                this.qqLogin();
                return;
            }
        }

        AgreementDialog dialog = new AgreementDialog(context);
        // The dialog title is formatted with the app name resource.
        dialog.setTitle(context.getString(R.string.login_xinyu_agreement_confirm_title, context.getString(R.string.appcfg_app_name)));
        dialog.setAgreeButtonText(context.getString(R.string.login_xinyu_agreement_confirm_agree_btn));
        dialog.setDisagreeButtonText(context.getString(R.string.login_xinyu_agreement_confirm_disagree_btn));

        dialog.setClickCallBack(new AgreementDialog.ClickCallBack() {
            @Override
            public void onClick(View view, boolean isAgree) {
                // A disagree also writes false here and to the SDK checkbox, which withdraws any
                // consent given earlier.
                mAgree = isAgree;
                OneLoginHelper.with().setProtocolCheckState(isAgree);
                if (isAgree) {
                    initAhead();
                    if (ELoginMethod.ONE_LOGIN.getCode().equals(loginMethod.getCode())) {
                        if (null != oneLoginAuthCallback) {
                            oneLoginAuthCallback.onOLAuthCallback(true);
                        }
                    } else if (ELoginMethod.MOBILE_LOGIN.getCode().equals(loginMethod.getCode())) {
                        // 用户已经同意
                        mobileLogin();
                    } else if (ELoginMethod.WECHAT_LOGIN.getCode().equals(loginMethod.getCode())) {
                        // 用户已经同意
                        wechatLogin();
                    } else if (ELoginMethod.QQ_LOGIN.getCode().equals(loginMethod.getCode())) {
                        // 用户已经同意
                        qqLogin();
                    }
                }

            }
        });

        dialog.show();
    }

    private void oneLogin(final OneLoginAuthParam authParam) {
        // Without a token listener or an auth activity the call is dropped silently; a null
        // authParam likewise sends nothing to the server.
        if (null == mOneLoginListener ||
                null == mCurrentActivity) {
            // current activity not allow login
            return;
        }

        // 初始化接口
        this.initAhead();
        if (null == this.mLoginService) {
            this.initLoginService();
        }

        if (null != authParam) {

            mLoginService.oneLogin(mCurrentActivity,
                    authParam.getProcessId(),
                    authParam.getToken(),
                    authParam.getAuthCode());
        }
    }

    /**
     * 手机号登录
     */
    private void mobileLogin() {

        // initAhead runs right away with the current activity. The null check inside the task runs
        // when it fires 200 ms later, so navigation is skipped if no activity is current at that
        // moment.
        this.initAhead();
        // 延迟 200 毫秒
        mHandler.postDelayed(() -> {
            if (null != mCurrentActivity) {
                RouterUtils.startPageLoginMobile(mCurrentActivity, false);
            }
        }, 200);
    }

    /**
     * 微信登录
     */
    private void wechatLogin() {
        // Needs the current activity for the third-party authorization and does nothing without
        // it; the result comes back through the LoginService callback built in initLoginService.
        if (null != this.mCurrentActivity) {
            if (null == this.mLoginService) {
                this.initLoginService();
            }
            this.initAhead();
            this.mLoginService.wechatLogin(this.mCurrentActivity);
        }
    }

    /**
     * QQ登录
     */
    private void qqLogin() {
        if (null != this.mCurrentActivity) {
            if (null == this.mLoginService) {
                this.initLoginService();
            }
            this.initAhead();
            this.mLoginService.qqAuth(this.mCurrentActivity);
        }
    }

    /**
     * 跳转到主页，必要时拉取用户信息
     */
    private void startToMain() {

        // Used when a session already exists. An initialized account goes straight to the main
        // page and the parent finishes with a fade. Otherwise fresh user info decides between the
        // main page and registration completion, and the parent finishes without animation. A
        // fetch error finishes the parent with no navigation at all.
        if (AppBizUtils.isAccountInitialized()) {
            RouterUtils.startPageMainIndex(mParentActivity);

            this.finishParent(false);
            return;
        }

        // 拉取用户信息后进行判断
        AppKit.getUserInfoProvider().fetchUserInfo(new ApiCallBack<UserInfo>() {
            @Override
            public void onError(ApiException e) {
                finishParent(false);
            }

            @Override
            public void onSuccess(UserInfo data) {

                if (AppBizUtils.isAccountInitialized(data)) {
                    RouterUtils.startPageMainIndex(mParentActivity);
                } else {
                    RouterUtils.startPageCompleteRegInfo(mParentActivity, null, null);
                }

                finishParent(true);
            }
        });
    }

    private void dismissCurrent() {

        // The SDK's loading indicator is stopped before the auth activity is closed. After
        // unregistering, no later kickout or blocked event reaches this instance, and nothing in
        // this class registers it again.
        OneLoginHelper.with().stopLoading();
        OneLoginHelper.with().dismissAuthActivity();

        if (EventBus.getDefault().isRegistered(this)) {
            // 注销事件订阅
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * true finishes with no transition (0, 0); false uses the common fade in and fade out. A null
     * parent leaves nothing to finish.
     */
    private void finishParent(boolean actionInit) {
        if (null != mParentActivity) {
            if (actionInit) {
                mParentActivity.overridePendingTransition(0, 0);
            } else {
                mParentActivity.overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
            }

            mParentActivity.finish();
        }
    }

    /**
     * Mirrors the dialog's agree path for the auth page checkbox: it updates the state and the SDK
     * checkbox, and runs the deferred init only when checked.
     */
    private void setAgree(boolean isAgree) {
        this.mAgree = isAgree;
        OneLoginHelper.with().setProtocolCheckState(isAgree);

        if (isAgree) {
            this.initAhead();
        }
    }


    private void initAhead() {
        // Passes mCurrentActivity, which is null until the auth activity has been created.
        AppLifecycleDispatcher.getInstance().dispatchAppInitAhead(mCurrentActivity);
    }

    /**
     * Pixel distance from the view's bottom edge to the bottom of its root view; for example, a
     * root 2340 high with the view's bottom at 2040 gives 300. An id missing from the parent
     * layout makes findViewById return null, and this method then throws.
     */
    private int getBottomPx(int id) {
        View view = mParentActivity.findViewById(id);
        return view.getRootView().getHeight() - view.getBottom();
    }

    private int getBottomDp(int id) {
        return AppUtils.pix2dip(mParentActivity, getBottomPx(id));
    }

    /**
     * The measured height is 0 before the first measure pass; like getBottomDp, it is converted to
     * dp with AppUtils.pix2dip.
     */
    private int getViewHeight(int id) {
        View view = mParentActivity.findViewById(id);
        int height = view.getMeasuredHeight();

        return AppUtils.pix2dip(this.mParentActivity, height);
    }

    public interface OnFallbackListener {

        void onSuccess();

        void onError(String msg);
    }

    /**
     * Carries the three values from a successful token result to LoginService.oneLogin; authCode
     * may be empty because it is read with optString.
     */
    private static class OneLoginAuthParam {

        /**
         * 回话 ID
         */
        @Getter
        private String processId;
        /**
         * token 值
         */
        @Getter
        private String token;

        /**
         * authCode 值：授权码
         */
        @Getter
        @Setter
        private String authCode;

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Equal only when the other object passes canEqual and all three fields match, where a
         * null field matches only null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof OneLoginAuthParam)) return false;
            OneLoginAuthParam other = (OneLoginAuthParam) o;
            if (!other.canEqual((Object) this)) return false;
            Object this$processId = this.getProcessId();
            Object other$processId = other.getProcessId();
            if (this$processId == null ? other$processId != null : !this$processId.equals(other$processId))
                return false;
            Object this$token = this.getToken();
            Object other$token = other.getToken();
            if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
            Object this$authCode = this.getAuthCode();
            Object other$authCode = other.getAuthCode();
            if (this$authCode == null ? other$authCode != null : !this$authCode.equals(other$authCode)) return false;
            return true;
        }

        /**
         * A subclass can override this to refuse equality with plain instances, which keeps equals
         * symmetric.
         */
        protected boolean canEqual(Object other) {
            return other instanceof OneLoginAuthParam;
        }

        @Override
        public int hashCode() {
            // Each field folds in as result * 59 plus its hash, or 43 for null; with all three
            // null this gives ((1*59+43)*59+43)*59+43 = 357642.
            final int PRIME = 59;
            int result = 1;
            Object $processId = this.getProcessId();
            result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
            Object $token = this.getToken();
            result = result * PRIME + ($token == null ? 43 : $token.hashCode());
            Object $authCode = this.getAuthCode();
            result = result * PRIME + ($authCode == null ? 43 : $authCode.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The string includes the token and auth code in full.
            return "LoginUIManager.OneLoginAuthParam(processId=" + this.getProcessId() + ", token=" + this.getToken() + ", authCode=" + this.getAuthCode() + ")";
        }
    }

    private OneLoginThemeConfig buildUiConfig() {
        // 设置授权页登录框区域内容，包括授权页背景图片、导航栏样式、logo、手机号、slogan、登录按钮、协议详情等区域
        int advY = this.getViewHeight(R.id.rl_agreement);

        // Every position offset is taken from the parent screen's views. The button gets
        // bottomDp(tv_login_btn) + advY + 70 and the switch text the same base + 30; for example,
        // a 200 dp base with a 40 dp bar gives 310 and 270. The privacy layout uses its own bar's
        // bottom + 10, without advY.
        return new OneLoginThemeConfig.Builder()

                // 设置授权页背景图片的图片名称
                .setAuthBGImgPath("appcfg_login_entrance_bg")

                // 设置授权页logo的view
                .setLogoImgView("gt_one_login_logo", 71, 71,
                        true, 125, 0, 0)

                // 修改状态栏
                .setStatusBar(0, UserInterfaceStyle.UNSPECIFIED, true)

                // 修改授权页导航栏返回按钮默认图标
                .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black", 40, 40,
                        true, 8)

                // 设置手机号的View
                .setNumberView(R.color.common_color_black, 24, 0,
                        this.getBottomDp(R.id.edit_mobile) + advY, 0)

                // 设置登录按钮text
                .setLogBtnTextView("一键登录", R.color.common_color_white, 16)

                // 设置登录按钮样式
                .setLogBtnLayout("login_xinyu_gradient_press",
                        "login_xinyu_gradient_press",
                        260,
                        45,
                        0,
                        this.getBottomDp(R.id.tv_login_btn) + advY + 70,
                        0)

                // 设置切换手机的样式
                .setSwitchView("其他手机号登录", R.color.common_link_blue, 15, false,
                        0, this.getBottomDp(R.id.tv_login_btn) + advY + 30, 0)

                // 设置slogan控件
                .setSlogan(false)

                // 设置隐私条款的布局
                .setPrivacyLayout(270, 0, this.getBottomDp(R.id.rl_agreement) + 10,
                        0, true)

                // 设置隐私条款的选择框样式
                .setPrivacyCheckBox("login_xinyu_ic_agreement_unselect", "login_xinyu_ic_agreement_selected", false, 13, 13, 0, 4)

                // 设置隐私条款的文字样式
                .setPrivacyClauseView(R.color.common_color_black, R.color.common_link_blue, 11)

                // 设置隐私条款的文字的字体
                .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), Typeface.defaultFromStyle(Typeface.NORMAL))

                // 设置隐私条款的文字内容，分别是：隐私条款1的名称和链接、隐私条款2的名称和链接
                .setPrivacyClauseTextStrings("已阅读并同意",
                        this.mParentActivity.getString(R.string.login_xinyu_agreement_user_link_word), EH5Page.USER_AGREEMENT.getUrl(), "", "",
                        this.mParentActivity.getString(R.string.login_xinyu_agreement_privacy_link_word), EH5Page.PRIVACY_AGREEMENT.getUrl(), "", "",
                        "", "", "")

                // 设置隐私协议内容是否显示中文模式下的书名号《》
                .setPrivacyAddFrenchQuotes(true)

                // 设置隐私条款不选中时，点击登录按钮，协议栏的抖动样式
                .setProtocolShakeStyle(ProtocolShakeStyle.NONE)

                // 一键登录前先确认用户协议
                .setOneLoginAuthListener((context, oneLoginAuthCallback) -> {
                    // The SDK asks here before a one-tap login. The request goes through the
                    // consent gate with no auth param, so only the dialog's agree path answers the
                    // callback.
                    login(context, ELoginMethod.ONE_LOGIN, oneLoginAuthCallback, null);
                })
                .build();
    }

    private void initThirdLogin() {
        // Inflated with a null root, so the layout params are built by hand below.
        RelativeLayout rl_third_login = (RelativeLayout) LayoutInflater.from(this.mParentActivity).inflate(R.layout.login_layout_third_login, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The bottom margin copies the pixel distance of the parent's rl_third_login from the
        // bottom of its root; with ALIGN_PARENT_BOTTOM the overlay sits at the same height on the
        // auth page.
        int bottomPx = getBottomPx(R.id.rl_third_login);
        layoutParams.setMargins(0, 0, 0, bottomPx);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl_third_login.setLayoutParams(layoutParams);

        // Clicks use mCurrentActivity as the context, which is the auth activity once it has been
        // created.
        rl_third_login.findViewById(R.id.iv_wechat_login).setOnClickListener(v -> {
            // 埋点
            TrackerEvent.getInstance().clickEvent("100107", "微信登录");
            login(mCurrentActivity, ELoginMethod.WECHAT_LOGIN, null, null);
        });

        rl_third_login.findViewById(R.id.iv_qq_login).setOnClickListener(v -> {
            //埋点
            TrackerEvent.getInstance().clickEvent("100107", "QQ登录");
            login(mCurrentActivity, ELoginMethod.QQ_LOGIN, null, null);
        });

        //注册自定义控件
        OneLoginHelper.with().addOneLoginRegisterViewConfig("third_login_wechat",
                new AuthRegisterViewConfig.Builder()
                        .setView(rl_third_login)
                        .setRootViewId(0)
                        .setCustomInterface(context -> {
                        })
                        .build());
    }

    private void initSlogan() {
        RelativeLayout rl_slogan = (RelativeLayout) LayoutInflater.from(this.mParentActivity).inflate(R.layout.login_layout_slogan, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Positioned the same way as the third-login overlay, from the parent's tv_slogan_content.
        int bottomPx = getBottomPx(R.id.tv_slogan_content);
        layoutParams.setMargins(0, 0, 0, bottomPx);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl_slogan.setLayoutParams(layoutParams);

        //注册自定义控件
        OneLoginHelper.with().addOneLoginRegisterViewConfig("login_slogan", new AuthRegisterViewConfig.Builder()
                .setView(rl_slogan)
                .setRootViewId(0)
                .setCustomInterface(context -> {
                })
                .build());
    }


    /**
     * 一键登录回调监听
     */
    private static class IOneLoginListener extends AbstractOneLoginListener {

        /**
         * Held weakly, so this SDK-held listener does not keep the parent, the manager or the auth
         * activity reachable; any get() can return null once they are collected.
         */
        private WeakReference<Activity> parentReference;
        private WeakReference<LoginUIManager> managerReference;
        private WeakReference<Activity> oneLoginReference;
        private final String TRACKER_PAGE_NAME = "100107";
        private OneLoginAuthParam oneLoginAuthParam;
        /**
         * Set on the first press of the login button and never cleared, so failure toasts appear
         * only after the user has pressed that button at least once.
         */
        private boolean click;

        /**
         * 账号封禁事件的待显示信息
         */
        private final String mUid;
        /**
         * Copied from the manager at construction; blocked events that arrive later do not update
         * these values.
         */
        private final String mContent;

        public IOneLoginListener(Activity activity,
                                 String uid,
                                 String content,
                                 LoginUIManager loginUIManager) {
            this.parentReference = new WeakReference<>(activity);
            this.managerReference = new WeakReference<>(loginUIManager);
            this.mUid = uid;
            this.mContent = content;
        }

        /**
         * 一键登录失败埋点统一处理
         *
         * @param code 错误码
         * @param msg  错误信息
         */
        private void oneLoginFailedEvent(String code, String msg) {
            TrackFailedBean bean = new TrackFailedBean();
            bean.setMsg(msg);
            bean.setCode(code);
            // Both failed token results and exceptions report here, with code null for exceptions
            // and msg null for error codes.
            TrackerEvent.getInstance().failedEvent("eventOneLoginFailed", "104101", bean);
        }

        @Override
        public void onResult(JSONObject callBackMsg) {
            Log.d(TAG, String.format("onResult---> status=%s", null == callBackMsg ? null : callBackMsg.opt("status")));
            try {
                // A null callBackMsg or a missing status throws, and the catch block treats that
                // as a failed login.
                int status = callBackMsg.getInt("status");

                // On success the caller is told first. process_id and token are required
                // (getString throws if either is absent), while authcode may be missing. The
                // values go back through the consent gate, and the early return keeps the auth
                // page open while the server login runs, leaving its dismissal to the LoginService
                // callback.
                if (status == 200) {
                    // 回调成功并发起一键登录
                    if (null != managerReference && null != managerReference.get()) {
                        managerReference.get().mFallbackListener.onSuccess();

                        this.oneLoginAuthParam = new OneLoginAuthParam();
                        this.oneLoginAuthParam.setProcessId(callBackMsg.getString("process_id"));
                        this.oneLoginAuthParam.setToken(callBackMsg.getString("token"));
                        this.oneLoginAuthParam.setAuthCode(callBackMsg.optString("authcode"));

                        Log.d(TAG, String.format("authParam processId=%s", this.oneLoginAuthParam.getProcessId()));

                        this.managerReference.get().login(oneLoginReference.get(),
                                ELoginMethod.ONE_LOGIN,
                                null,
                                this.oneLoginAuthParam);
                    }
                    return;
                } else {
                    String errorCode = callBackMsg.getString("errorCode");
                    // 获取 token 失败
                    this.oneLoginFailedEvent(errorCode, null);
                    // These three codes end the call early: the failure is tracked, but there is
                    // no toast, no onError and no dismissal here.
                    if (errorCode.equals("-20301") || errorCode.equals("-20302")) {
                        Log.d(TAG, "用户点击返回键关闭了授权页面");
                        return;
                    } else if (errorCode.equals("-20303")) {
                        Log.d(TAG, "用户点击切换账号");
                        return;
                    } else {
                        // Any other code shows a toast only if the button was pressed, reports the
                        // raw JSON through onError, then falls through to dismissCurrent.
                        if (this.click) {
                            AppUtils.showToast(this.managerReference.get().mCurrentActivity,
                                    "一键登录失败，请使用其他方式登录",
                                    MToastConfig.MToastGravity.CENTRE);
                        }
                        managerReference.get().mFallbackListener.onError(callBackMsg.toString());
                    }
                }
            } catch (Exception e) {
                // Handled like an unlisted error code, but reports the exception message and
                // tracks it with a null code.
                Log.d(TAG, String.format("one login auth failed! %s", e.getLocalizedMessage()));
                if (this.click) {
                    AppUtils.showToast(this.managerReference.get().mCurrentActivity,
                            "一键登录失败，请使用其他方式登录",
                            MToastConfig.MToastGravity.CENTRE);
                }
                managerReference.get().mFallbackListener.onError(e.getMessage());
                // 一键登录失败埋点
                this.oneLoginFailedEvent(null, e.getMessage());
            }

            // Reached only after an unlisted error code or an exception.
            managerReference.get().dismissCurrent();
        }

        @Override
        public void onPrivacyClick(String privacyName, String privacyUrl) {
            Log.d(TAG, "当前点击了隐私条款名为：" + privacyName + "---地址为:" + privacyUrl);
        }

        @Override
        public void actionAfterStartActivityCalled() {
            Log.d(TAG, "actionAfterStartActivityCalled");

            // Removes the transition animation on the parent while the SDK starts the auth
            // activity.
            if (null != this.parentReference && null != this.parentReference.get()) {
                this.parentReference.get().overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onLoginButtonClick() {
            Log.d(TAG, "当前点击了登录按钮");
            this.click = true;
            // 点击一键登录
            TrackerEvent.getInstance().clickEvent(this.TRACKER_PAGE_NAME, "一键登录");
        }

        @Override
        public void onSwitchButtonClick() {
            Log.d(TAG, "当前点击了切换手机号按钮");
            // 点击其他号码登录
            TrackerEvent.getInstance().clickEvent(this.TRACKER_PAGE_NAME, "其他手机号登录");
            if (null != managerReference && null != managerReference.get()) {
                // The switch button goes through the consent gate as MOBILE_LOGIN, so the phone
                // login page opens 200 ms after consent.
                managerReference.get().login(oneLoginReference.get(), ELoginMethod.MOBILE_LOGIN, null, null);
            }
        }

        @Override
        public void onBackButtonClick() {
            Log.d(TAG, "onBackButtonClick");
            // 点击返回
            TrackerEvent.getInstance().clickEvent(this.TRACKER_PAGE_NAME, "返回");
            if (null != managerReference && null != managerReference.get()) {
                // Back finishes the parent with no transition animation.
                managerReference.get().finishParent(true);
            }
        }

        @Override
        public void onRequestTokenSecurityPhone(String phoneNumber) {
            Log.d(TAG, "onRequestTokenSecurityPhone: " + phoneNumber);
            super.onRequestTokenSecurityPhone(phoneNumber);
        }

        @Override
        public void onLoginLoading() {
            Log.d(TAG, "onLoginLoading");
            super.onLoginLoading();
        }

        /**
         * The auth activity becomes the manager's current activity, so later login paths and
         * dialogs use it, and the SDK checkbox is set to match any consent already recorded.
         * Pending kickout and blocked dialogs are then shown on it; the blocked dialog uses the
         * uid and content captured when this listener was created.
         */
        @Override
        public void onAuthActivityCreate(Activity activity) {
            Log.d(TAG, "当前弹起授权页面: " + activity.getClass().getSimpleName());
            oneLoginReference = new WeakReference<>(activity);

            if (null != managerReference && null != managerReference.get()) {
                managerReference.get().setCurrentActivity(oneLoginReference.get());
                OneLoginHelper.with().setProtocolCheckState(managerReference.get().mAgree);
            }

            KickoutDialogController.showKickoutDialog(activity);
            AccBlockedDialogController.showAccBlockedDialog(activity, this.mUid, this.mContent);
        }

        @Override
        public void onAuthActivityResult(int i, int i1, Intent intent) {
            Log.d(TAG, String.format("onAuthActivityResult %s %s %s",
                    i, i1, null == intent ? null : intent.getExtras()));
            super.onAuthActivityResult(i, i1, intent);
            // Results delivered to the auth activity are forwarded to the UMShareAPI, so the
            // wechat and QQ authorizations started from that page receive their results.
            UMShareAPI.get(BaseApplication.getInstance()).onActivityResult(i, i1, intent);
        }

        @Override
        public void onAuthWebActivityCreate(Activity activity) {
            Log.d(TAG, "当前弹起授权Web页面: " + activity.getClass().getSimpleName());
        }

        @Override
        public void onPrivacyCheckBoxClick(boolean check) {
            Log.d(TAG, "授权页隐私栏选择框点击: " + check);
            //设置用户已选中状态
            if (null != managerReference && null != managerReference.get()) {
                // Checking the box counts as consent, just as agreeing in the dialog does;
                // unchecking it withdraws consent.
                managerReference.get().setAgree(check);
            }
        }

    }

}
