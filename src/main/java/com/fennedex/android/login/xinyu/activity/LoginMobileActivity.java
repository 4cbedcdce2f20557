/*
 * Runs a login screen that signs in with a phone number and SMS code, or with WeChat or QQ. Two
 * text watchers, the send-code countdown and the agreement checkbox decide when the login button
 * is enabled and when login starts by itself. Every path ends in mobileLogin, wxLogin or qqLogin,
 * which share one lazily built LoginService whose callback saves the phone number and opens either
 * registration completion or the main page. The isEntry flag, injected by ARouter before the views
 * are set up, controls the back button, the agreement and third-party rows, and the agreement
 * dialog. Countdown state and pending blocked-account data are kept in fields that onResume reads
 * again.
 */
package com.fennedex.android.login.xinyu.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EH5Page;
import com.fennedex.android.common.event.im.KickoutEvent;
import com.fennedex.android.common.event.user.AccountBlockedEvent;
import com.fennedex.android.common.text.style.ClickableSpanBuilder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.ui.dialog.AccBlockedDialogController;
import com.fennedex.android.common.ui.dialog.KickoutDialogController;
import com.fennedex.android.common.ui.widget.LimitRetryTextView;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.AgreementDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.login.api.bean.QQUserInfo;
import com.fennedex.android.login.api.bean.WxUserInfo;
import com.fennedex.android.login.api.enums.ELoginMethod;
import com.fennedex.android.login.api.listener.EmptyLoginCallBack;
import com.fennedex.android.login.api.service.LoginService;
import com.fennedex.android.login.xinyu.R;
import com.fennedex.android.login.xinyu.databinding.LoginMobileBinding;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.maning.mndialoglibrary.config.MToastConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机号码登录界面
 */
public class LoginMobileActivity extends MvvmBaseActivity<LoginMobileBinding, IMvvmBaseViewModel> {

    private final String TAG = LoginMobileActivity.class.getSimpleName();
    private final String TRACKER_PAGE_NAME = "100105";

    /**
     * 是否是入口界面
     */
    public boolean isEntry;
    /**
     * Created on the first login attempt by initLoginService and reused for every later attempt,
     * whatever the login method.
     */
    private LoginService mLoginService;
    /**
     * Required lengths read from integer resources; both text watchers, the checkbox listener and
     * the validation in mobileLogin and sendCode compare field lengths to exactly these values.
     */
    private int mMobileLength;
    private int mMobileCodeLength;

    /**
     * Prefilled from device storage, replaced by the trimmed input just before a phone login, and
     * written back to storage by the login success callback.
     */
    private String mMobile;
    /**
     * isCountDown is true while the send-code timer runs, and mSeconds holds the last value
     * reported by the timer's onProgress; onResume uses both to restart the timer.
     */
    private boolean isCountDown;
    private long mSeconds;
    /**
     * While this is true, the timer's onStart skips sendCode, so restarting the countdown in
     * onResume does not request a second code.
     */
    private boolean isResumingCountDown;

    /**
     * Filled by the blocked-account event and passed to the blocked-account dialog on each
     * onResume.
     */
    private String mPendingUid;
    private String mPendingContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Injection has to run first because initView and getMovableViews read isEntry. initView
        // also runs before initListeners, so the stored number it puts into the phone field does
        // not fire the text watchers or an automatic login.
        ARouter.getInstance().inject(this);
        initParameters();
        initView();
        initListeners();
    }

    private void initParameters() {
        mMobileLength = getResources().getInteger(R.integer.appcfg_mobile_length);
        mMobileCodeLength = getResources().getInteger(R.integer.appcfg_mobile_code_length);

        // 自动填充上次输入的手机号码
        mMobile = StorageUtils.deviceMMKV().getObject("V1:LOGIN:MOBILE", String.class);
    }

    /** 初始化登录服务 */
    private void initLoginService() {
        // Builds the service only once; every later login call reuses it.
        if ( mLoginService == null ) {
            mLoginService = new LoginService(new EmptyLoginCallBack() {
                @Override
                public void onLoginSuccess(UserInfo accInfo, WxUserInfo wxInfo, QQUserInfo qqUserInfo) {
                    // 保存最后一次输入的手机号码
                    StorageUtils.deviceMMKV().putObject("V1:LOGIN:MOBILE", mMobile);

                    // 判断帐号是否初始化
                    if ( !AppBizUtils.isAccountInitialized(accInfo) ) {
                        // Avatar and nickname come from WeChat first and from QQ second; after a
                        // phone login both are null, so the registration page opens with empty
                        // values.
                        String avatar = null;
                        if ( wxInfo != null ) avatar = wxInfo.getAvatar();
                        else if ( qqUserInfo != null ) avatar = qqUserInfo.getAvatar();

                        String nick = null;
                        if ( wxInfo != null ) nick = wxInfo.getNick();
                        else if ( qqUserInfo != null ) nick = qqUserInfo.getNick();

                        RouterUtils.startPageCompleteRegInfo(activity, avatar, nick);
                        return;
                    }

                    // 跳转主界面
                    RouterUtils.startActivity(activity, "/main/page/index");
                }

                @Override
                public void onLoginFailed(String msg) {
                    showToast(msg, MToastConfig.MToastGravity.CENTRE);
                }
            });
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Once the content is laid out under the status bar, the back button's top margin is set
        // to the status bar height so the button stays below it.
        AppUtils.statusInScreen(activity);
        setStatusBarHeight();

        // The entry screen has no back button but does show the agreement and third-party login
        // rows; other screens show the back button and only hide those rows, which keeps their
        // space reserved.
        viewDataBinding.lytContainer.imageBack.setVisibility(isEntry ? View.GONE : View.VISIBLE);
        viewDataBinding.lytContainer.clContainer.setVisibility(View.VISIBLE);
        ImageLoaderKit.loadGif(viewDataBinding.lytContainer.ivBg, R.drawable.appcfg_login_entrance_bg);
        
        viewDataBinding.lytContainer.rlAgreement.setVisibility(isEntry ? View.VISIBLE : View.INVISIBLE);
        viewDataBinding.lytContainer.rlThirdLogin.setVisibility(isEntry ? View.VISIBLE : View.INVISIBLE);

        // With a stored number, focus goes to the code field, and the send-code button is enabled
        // unless a countdown is running.
        if ( !TextUtils.isEmpty(mMobile) ) {
            viewDataBinding.lytContainer.editMobile.setText(mMobile);
            KeyboardHelper.showKeyboard(viewDataBinding.lytContainer.editCode, 200L, 2);
            // 理论不会触发倒计时
            updateSendCodeView(!isCountDown);
        } 
        else if ( !TextUtils.isEmpty(viewDataBinding.lytContainer.editMobile.getText()) && 
                viewDataBinding.lytContainer.editMobile.getText().length() == mMobileLength ) {
            // Used when there is no stored number but the field already holds a full-length
            // number. Focus then moves to the code field only if the code is empty or already
            // complete, and the send-code button stays disabled.
            if ( TextUtils.isEmpty(viewDataBinding.lytContainer.editCode.getText()) ||
                    viewDataBinding.lytContainer.editCode.getText().length() == mMobileCodeLength ) {
                KeyboardHelper.showKeyboard(viewDataBinding.lytContainer.editCode, 200L, 2);
                updateSendCodeView(false);
            }
        } 
        else {
            // Without a usable number, the keyboard opens on the phone field and the send-code
            // button stays disabled until the number reaches mMobileLength.
            KeyboardHelper.showKeyboard(viewDataBinding.lytContainer.editMobile, 200L, 3);
            updateSendCodeView(false);
        }

        // Turns the two link phrases in the agreement text into links to the user agreement and
        // privacy pages.
        new ClickableSpanBuilder(viewDataBinding.lytContainer.tvAgreement)
                .add(R.string.common_agreement_user_link_word, EH5Page.USER_AGREEMENT)
                .add(R.string.common_agreement_privacy_link_word, EH5Page.PRIVACY_AGREEMENT)
                .build();
        
        // The login button starts disabled; the code watcher and the agreement checkbox turn it on
        // later.
        updateBtnView(false);
    }

    private void setStatusBarHeight() {
        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) viewDataBinding.lytContainer.imageBack.getLayoutParams();
        int statusBarHeight = AppUtils.getStatusBarHeight(activity);
        // If the reported status bar height is 0, the margin falls back to 20; otherwise it equals
        // the status bar height.
        constraintLayoutParams.topMargin = statusBarHeight == 0 ? 30 - 10 : statusBarHeight;
        viewDataBinding.lytContainer.imageBack.setLayoutParams(constraintLayoutParams);
    }
    
    /**
     * Lists the views that slide up together while the keyboard is open. The agreement row is
     * included only on the entry screen, where it is visible.
     */
    private List<View> getMovableViews() {
        List<View> viewList = new ArrayList<>();
        if (isEntry) viewList.add(viewDataBinding.lytContainer.rlAgreement);
        viewList.add(viewDataBinding.lytContainer.tvLoginBtn);
        viewList.add(viewDataBinding.lytContainer.llCodeContainer);
        viewList.add(viewDataBinding.lytContainer.editMobile);
        viewList.add(viewDataBinding.lytContainer.tvSloganContent);
        viewList.add(viewDataBinding.lytContainer.tvSloganTitle);
        viewList.add(viewDataBinding.lytContainer.ivBg);
        return viewList;
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        viewDataBinding.lytContainer.imageBack.setOnClickListener(v -> finish());

        // Runs on every layout pass and treats the gap between the root view's height and the
        // bottom of the visible frame as the keyboard height. Example: screen 2000 and visible
        // bottom 1200 give 800, which is above 300 (15%), so each view moves to translationY -400.
        // A visible bottom of 1950 gives 50, below the limit, so each view returns to 0.
        viewDataBinding.lytContainer.clContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            viewDataBinding.lytContainer.clContainer.getWindowVisibleDisplayFrame(r);
            int screenHeight = viewDataBinding.lytContainer.clContainer.getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;

            List<View> viewList = getMovableViews();
            // 软键盘是否被弹起
            if (keypadHeight > screenHeight * 0.15) {
                for (View view1 : viewList) {
                    // keypadHeight / 2.0f 表示：使View向上偏移键盘高度的1/2距离
                    view1.animate().translationY(-keypadHeight / 2.0f).setDuration(200).start();
                }
            } else {
                for (View view1 : viewList) {
                    view1.animate().translationY(0).setDuration(200).start();
                }
            }
        });
        
        
        // 手机号码输入监听器
        viewDataBinding.lytContainer.editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A full-length number turns on the send-code button, unless a countdown is
                // running, and moves the keyboard to the code field. If the code is already
                // complete it logs in straight away, first showing the agreement when the box is
                // unchecked.
                if (s.length() == mMobileLength) {
                    updateSendCodeView(!isCountDown);
                    KeyboardHelper.showKeyboard(viewDataBinding.lytContainer.editCode, 200L, 2);

                    if (!TextUtils.isEmpty(viewDataBinding.lytContainer.editCode.getText()) && viewDataBinding.lytContainer.editCode.getText().length() == mMobileCodeLength) {
                        if (!viewDataBinding.lytContainer.ckbAgree.isChecked()) {
                            showAgreementAndLogin(ELoginMethod.MOBILE_LOGIN);
                            return;
                        }
                        mobileLogin();
                        return;
                    }
                    viewDataBinding.lytContainer.editCode.requestFocus();
                } 
                else {
                    // Any other length turns off both the send-code and login buttons, so a code
                    // cannot be requested and login cannot start with a partial number.
                    updateSendCodeView(false);
                    updateBtnView(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 验证码输入监听器
        viewDataBinding.lytContainer.editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Login starts only when the code and the number both have their exact lengths.
                // The mMobileCodeLength == 0 check stops an empty code field from counting as
                // complete.
                if (mMobileCodeLength == 0 || s.length() != mMobileCodeLength || 
                        TextUtils.isEmpty(viewDataBinding.lytContainer.editMobile.getText()) || 
                        viewDataBinding.lytContainer.editMobile.getText().length() != mMobileLength) {
                    updateBtnView(false);
                    return;
                }

                // A complete pair enables the button and hides the keyboard, then logs in at once,
                // going through the agreement dialog first if the box is unchecked.
                updateBtnView(true);
                KeyboardHelper.hideKeyboard(viewDataBinding.lytContainer.editCode);
                if (!viewDataBinding.lytContainer.ckbAgree.isChecked()) {
                    showAgreementAndLogin(ELoginMethod.MOBILE_LOGIN);
                    return;
                }
                mobileLogin();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 获取验证码
        viewDataBinding.lytContainer.tvSendCode.setCallBack(new LimitRetryTextView.CallBack() {
            @Override
            public void onStart(TextView textView, long millisecond) {
                // The timer start disables the button and requests a code, unless onResume is only
                // restarting a countdown already in progress.
                updateSendCodeView(false);
                if ( isResumingCountDown ) isResumingCountDown = false;
                else sendCode();
                onProgress(textView, millisecond);
            }

            @Override
            public void onProgress(TextView textView, long millisecond) {
                // Stores the timer's value, which the label shows in seconds and which onResume
                // multiplies by 1000 when it restarts the timer.
                mSeconds = (millisecond);
                isCountDown = true;
                textView.setText(String.format("重新获取 (%s秒)", millisecond));
            }

            @Override
            public void onCompleted(TextView textView) {
                // When the countdown ends, the flag is cleared and the button is enabled again
                // with its default label.
                isCountDown = false;
                updateSendCodeView(true);
            }
        });
        viewDataBinding.lytContainer.tvSendCode.setOnClickListener(v -> {
            // Taps during a countdown are ignored. Otherwise the timer is set to 60 000 ms and
            // started, and starting it sends the code through onStart.
            if (!isCountDown) {
                viewDataBinding.lytContainer.tvSendCode.setMillisecond(60 * 1000L);
                viewDataBinding.lytContainer.tvSendCode.tryStart();
                viewDataBinding.lytContainer.editCode.requestFocus();
            }
        });

        // 登录按钮
        viewDataBinding.lytContainer.tvLoginBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.lytContainer.tvLoginBtn.setOnClickListener(new OnLimitClickHelper(v -> {
            if (!viewDataBinding.lytContainer.ckbAgree.isChecked()) {
                showAgreementAndLogin(ELoginMethod.MOBILE_LOGIN);
                return;
            }
            mobileLogin();
        }));

        // 微信登录
        viewDataBinding.lytContainer.ivWechatLogin.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.lytContainer.ivWechatLogin.setOnClickListener(new OnLimitClickHelper(v -> {
            if (!viewDataBinding.lytContainer.ckbAgree.isChecked()) {
                showAgreementAndLogin(ELoginMethod.WECHAT_LOGIN);
                return;
            }
            wxLogin();
        }));

        // QQ登录
        viewDataBinding.lytContainer.ivQqLogin.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.lytContainer.ivQqLogin.setOnClickListener(new OnLimitClickHelper(v -> {
            if (!viewDataBinding.lytContainer.ckbAgree.isChecked()) {
                showAgreementAndLogin(ELoginMethod.QQ_LOGIN);
                return;
            }
            qqLogin();
        }));

        
        // Changes the login button only when both fields are complete, so checking the box beside
        // a partial input does not enable login.
        viewDataBinding.lytContainer.ckbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!TextUtils.isEmpty(viewDataBinding.lytContainer.editMobile.getText()) &&
                        viewDataBinding.lytContainer.editMobile.getText().length() == mMobileLength &&
                        !TextUtils.isEmpty(viewDataBinding.lytContainer.editCode.getText()) &&
                        viewDataBinding.lytContainer.editCode.getText().length() == mMobileCodeLength) {
                    updateBtnView(isChecked);
                }
            }
        });
    }

    /**
     * 更新验证码按钮
     */
    private void updateSendCodeView(boolean enabled) {
        // 设置按钮文字内容
        if (isCountDown) viewDataBinding.lytContainer.tvSendCode.setText(String.format("重新获取 (%s秒)", mSeconds));
        else viewDataBinding.lytContainer.tvSendCode.setText("获取验证码");
        
        viewDataBinding.lytContainer.tvSendCode.setEnabled(enabled);
        
        // 设置文字颜色效果
        viewDataBinding.lytContainer.tvSendCode.setTextColor(getColor(enabled ? R.color.login_xinyu_color_pink : R.color.login_xinyu_color_gray));
    }

    /**
     * 更新登录按钮
     * 
     * @param isEnabled 是否可用
     */
    private void updateBtnView(boolean isEnabled) {
        // Sets both selected and enabled, so the button's look and whether it can be tapped always
        // change together.
        viewDataBinding.lytContainer.tvLoginBtn.setSelected(isEnabled);
        viewDataBinding.lytContainer.tvLoginBtn.setEnabled(isEnabled);
    }
    
    /**
     * 手机登录
     */
    private void mobileLogin() {
        // Checks run in order (number present, number length, code present, code length); the
        // first failure shows a toast, moves focus to that field and stops. Lengths are checked on
        // the untrimmed text.
        if (TextUtils.isEmpty(viewDataBinding.lytContainer.editMobile.getText())) {
            showToast("请输入手机号码", MToastConfig.MToastGravity.CENTRE);
            viewDataBinding.lytContainer.editMobile.requestFocus();
            return;
        }

        if (viewDataBinding.lytContainer.editMobile.getText().length() != mMobileLength) {
            showToast("手机号码输入有误", MToastConfig.MToastGravity.CENTRE);
            viewDataBinding.lytContainer.editMobile.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(viewDataBinding.lytContainer.editCode.getText())) {
            showToast("请输入验证码", MToastConfig.MToastGravity.CENTRE);
            viewDataBinding.lytContainer.editCode.requestFocus();
            return;
        }

        if (viewDataBinding.lytContainer.editCode.getText().length() != mMobileCodeLength) {
            showToast("验证码输入有误", MToastConfig.MToastGravity.CENTRE);
            viewDataBinding.lytContainer.editCode.requestFocus();
            return;
        }

        // Every login path follows the same sequence: build the service if needed, dispatch the
        // early app initialization, then call the service.
        if ( mLoginService == null ) initLoginService();
        
        initAhead();
        
        // mMobile is set before the call so the success callback stores the number that was
        // actually used to log in.
        mMobile = viewDataBinding.lytContainer.editMobile.getText().toString().trim();
        // 调用登录服务
        mLoginService.mobileLoginRegister(this, mMobile, viewDataBinding.lytContainer.editCode.getText().toString().trim());
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        if ( mLoginService == null ) initLoginService();
        
        initAhead();
        
        mLoginService.wechatLogin(activity);
    }

    /**
     * QQ登录
     */
    private void qqLogin() {
        if ( mLoginService == null ) initLoginService();

        initAhead();
        mLoginService.qqAuth(activity);
    }
    
    private void initAhead() {
        // Runs the lifecycle dispatcher's early initialization for this activity right before a
        // login call.
        AppLifecycleDispatcher.getInstance().dispatchAppInitAhead(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI, so its WeChat and QQ authorization flows get
        // their results back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 登录
     */
    private void login(ELoginMethod loginType) {
        // Compares the methods by code; any method other than these three does nothing.
        if ( ELoginMethod.MOBILE_LOGIN.getCode().equals(loginType.getCode()) ) mobileLogin();
        else if ( ELoginMethod.WECHAT_LOGIN.getCode().equals(loginType.getCode()) ) wxLogin();
        else if ( ELoginMethod.QQ_LOGIN.getCode().equals(loginType.getCode()) ) qqLogin();
    }

    /**
     * 显示协议并登录
     */
    private void showAgreementAndLogin(ELoginMethod loginType) {
        // Only the entry screen shows the agreement dialog. Its answer sets the checkbox and the
        // login button to match, and login continues only after "agree". Other screens log in
        // directly, since their agreement row is hidden.
        if (isEntry) {
            new AgreementDialog(this).setTitle(getString(R.string.login_xinyu_agreement_confirm_title, getString(R.string.appcfg_app_name)))
                    .setAgreeButtonText(activity.getString(R.string.login_xinyu_agreement_confirm_agree_btn))
                    .setDisagreeButtonText(activity.getString(R.string.login_xinyu_agreement_confirm_disagree_btn))
                    .setClickCallBack((view, isAgree) -> {
                        updateBtnView(isAgree);
                        viewDataBinding.lytContainer.ckbAgree.setChecked(isAgree);
                        if ( isAgree ) login(loginType);
                    }).show();
            return;
        }

        login(loginType);
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        // Checks the number exactly as mobileLogin does before requesting a code of length
        // mMobileCodeLength for the trimmed number. The callbacks run on the main thread and
        // either show the error message or confirm that the code was sent.
        if (TextUtils.isEmpty(viewDataBinding.lytContainer.editMobile.getText())) {
            showToast("请输入手机号码", MToastConfig.MToastGravity.CENTRE);
            viewDataBinding.lytContainer.editMobile.requestFocus();
            return;
        }

        if (viewDataBinding.lytContainer.editMobile.getText().length() != mMobileLength) {
            showToast("手机号码输入有误", MToastConfig.MToastGravity.CENTRE);
            viewDataBinding.lytContainer.editMobile.requestFocus();
            return;
        }

        String actualMobile = viewDataBinding.lytContainer.editMobile.getText().toString().trim();
        BackendClient.getService(ImService.class).sendCode(actualMobile, mMobileCodeLength, null)
                .observeOnMain(true).execute(new ApiCallBack<Boolean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                showToast(e.getDisplayMessage(), MToastConfig.MToastGravity.CENTRE);
                viewDataBinding.lytContainer.editCode.requestFocus();
            }

            @Override
            public void onCompleted() {
                showToast("验证码已发送", MToastConfig.MToastGravity.CENTRE);
                viewDataBinding.lytContainer.editCode.requestFocus();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch ( ev.getAction() ) {
            // On a tap outside the on-screen bounds of the focused EditText, focus is cleared and
            // KeyboardHelper.showKeyboard is called on that view. The event is still passed to
            // super so normal touch handling continues.
            case MotionEvent.ACTION_DOWN: {
                View view = getCurrentFocus();
                if ( view instanceof EditText ) {
                    Rect outRect = new Rect();
                    view.getGlobalVisibleRect(outRect);
                    if ( !outRect.contains((int) ev.getRawX(), (int) ev.getRawY()) ) {
                        view.clearFocus();
                        KeyboardHelper.showKeyboard(view);
                    }
                }
            }

            case MotionEvent.ACTION_UP:
                break;

            case MotionEvent.ACTION_MOVE:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
    
    

    // Event Bus
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveEvent(KickoutEvent ev) {
        // Reacts to a sticky kick-out event only when it is a real kick-out. It asks for the
        // dialog, which onResume shows, and removes the sticky event so it is not delivered again.
        Log.d(TAG, "onReceiveEvent: KickoutEvent: " + ev);
        if ( !ev.isKickout() ) return;
        KickoutDialogController.requestShow();
        // 删除事件
        new BaseEvent(ev.getType()).removeSticky();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveEvent(AccountBlockedEvent ev) {
        Log.d(TAG, "onReceiveEvent: AccountBlockedEvent: " + ev);
        // Stores the uid and content of a blocked-account event for onResume to pass to the
        // dialog, then removes the sticky event.
        if ( ev.getType() != EventConstants.USER_ACCOUNT_BLOCKED ) return;
        mPendingUid = ev.getUid();
        mPendingContent = ev.getContent();
        AccBlockedDialogController.requestShow();
        // 删除事件
        new BaseEvent(ev.getType()).removeSticky();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the countdown flag and the remembered number when the activity is destroyed.
        isCountDown = false;
        mMobile = null;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        // The two dialog calls let a pending kick-out or blocked-account notice, requested by the
        // event handlers, appear once the screen is back in front.
        KickoutDialogController.showKickoutDialog(this);
        AccBlockedDialogController.showAccBlockedDialog(this, mPendingUid, mPendingContent);

        TrackerEvent.getInstance().trackPageStart(TRACKER_PAGE_NAME);

        // Restarts a countdown that was running, from the stored mSeconds converted to
        // milliseconds, with the resume flag set so no new code is sent.
        if ( isCountDown && mSeconds > 0 ) {
            viewDataBinding.lytContainer.tvSendCode.setMillisecond(mSeconds * 1000);
            isResumingCountDown = true;
            viewDataBinding.lytContainer.tvSendCode.tryStart();
            isResumingCountDown = false;
        }

        // Focus goes back to whichever field still needs input: the phone field if the number is
        // not full length, otherwise the code field unless the code is also complete.
        if ( viewDataBinding.lytContainer.editMobile.getText() != null &&
                viewDataBinding.lytContainer.editMobile.getText().length() == getResources().getInteger(R.integer.appcfg_mobile_length) ) {
            if ( viewDataBinding.lytContainer.editCode.getText() != null &&
                    viewDataBinding.lytContainer.editCode.getText().length() == getResources().getInteger(R.integer.appcfg_mobile_code_length) ) {

            }else {
                viewDataBinding.lytContainer.editCode.requestFocus();
                KeyboardHelper.showKeyboard(viewDataBinding.lytContainer.editCode, 200L, 2);
            }
        }else {
            viewDataBinding.lytContainer.editMobile.requestFocus();
            KeyboardHelper.showKeyboard(viewDataBinding.lytContainer.editMobile, 200L, 3);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends page tracking under the same page id used in onResume, passing the intent extras.
        TrackerEvent.getInstance().pageEndEvent(TRACKER_PAGE_NAME, getIntent().getExtras());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_mobile;
    }

    @Override
    protected int getBindingVariable() {
        // No binding variable and no view model are used; the screen drives its views directly
        // through viewDataBinding.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true asks the base activity to register this screen on the event bus, which
        // the two @Subscribe handlers rely on.
        return true;
    }
}
