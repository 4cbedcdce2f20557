/*
 * Verifies a one-time code sent to the mobile number passed in by the router, as a step before the
 * change-mobile page. Tapping send starts a 60-second LimitRetryTextView countdown, and the
 * widget's onStart callback asks the view model to send the code. Text-change events enable Next
 * only when the input length equals the configured code length. Next asks the view model to
 * verify, and its onSuccess callback closes this page and opens change-mobile. The callbacks write
 * isCountdown and mSeconds, which updateSendCodeView reads to pick the label. A real-person link
 * offers a face-verification route instead, chosen by the user's real-person status.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.ERealPersonAuthStatus;
import com.fennedex.android.common.ui.widget.LimitRetryTextView;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.VerifyCodeBinding;
import com.fennedex.user.mvvm.view.IVerifyCodeView;
import com.fennedex.user.mvvm.viewmodel.VerifyCodeViewModel;
import com.maning.mndialoglibrary.config.MToastConfig;

/**
 * @Description 验证码输入界面
 */
public class VerifyCodeActivity extends MvvmBaseActivity<VerifyCodeBinding, VerifyCodeViewModel> implements IVerifyCodeView {
    /**
     * True between a countdown's start and completion; it decides whether updateSendCodeView shows
     * seconds or the default label.
     */
    private boolean isCountdown;
    private long mSeconds;
    private int mMobileCodeLength;

    @Autowired(name = "mobile")
    public String mMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which masks mMobile into the prompt text.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        initView();
        initListener();
    }

    private void initView() {
        //验证码的长度
        mMobileCodeLength = getResources().getInteger(R.integer.appcfg_mobile_code_length);

        // 60 * 1000 milliseconds gives a 60-second wait before another send.
        viewDataBinding.tvSendCode.setMillisecond(60 * 1000);
        // The layout text holds a format placeholder that receives the masked phone number.
        viewDataBinding.tvContent.setText(String.format(viewDataBinding.tvContent.getText().toString(), StringUtils.maskPhoneNumber(mMobile)));
        // Next starts disabled until the input reaches the full code length.
        updateBtnView(false);
    }

    private void initListener() {
        viewDataBinding.tvSendCode.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvSendCode.setOnClickListener(v -> {
            // The click only asks the widget to begin; the send request itself is made in onStart
            // below.
            viewDataBinding.tvSendCode.tryStart();
            viewDataBinding.editCode.requestFocus();
            KeyboardHelper.showKeyboard(viewDataBinding.editCode, 200, InputMethodManager.SHOW_FORCED);
        });
        viewDataBinding.tvSendCode.setCallBack(new LimitRetryTextView.CallBack() {
            @Override
            public void onStart(TextView view, long mLeftRetryCount) {
                // Disables the send button and grays it while counting, then onProgress runs at
                // once so the label shows seconds straight away.
                updateSendCodeView(false);
                viewModel.sendCode(mMobile, mMobileCodeLength);
                onProgress(view, mLeftRetryCount);
            }

            @Override
            public void onProgress(TextView view, long mLeftRetryCount) {
                // Recorded so updateSendCodeView can redraw the current count.
                mSeconds = mLeftRetryCount;
                isCountdown = true;
                // For example, 45 seconds left shows "45s".
                view.setText(String.format("%ss", mLeftRetryCount));
            }

            @Override
            public void onCompleted(TextView view) {
                // The flag is cleared before the redraw, so the label returns to the default send
                // text and the button becomes enabled and red again.
                isCountdown = false;
                updateSendCodeView(true);
            }
        });

        viewDataBinding.editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mMobileCodeLength == 0) {
                    updateBtnView(false);
                    return;
                }
                // Only an exact length match enables Next: with a length of 6, the sixth character
                // enables it and hides the keyboard, and deleting one disables it again.
                if (s.length() == mMobileCodeLength) {
                    updateBtnView(true);
                    KeyboardHelper.hideKeyboard(viewDataBinding.editCode);
                } else {
                    updateBtnView(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewDataBinding.tvNext.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvNext.setOnClickListener(v -> {
            Editable text = viewDataBinding.editCode.getText();
            // getText can return null, in which case the tap does nothing.
            if (text == null) {
                return;
            }
            String code = text.toString().trim();

            // Trimmed input is checked, so whitespace-only text counts as empty and shows a prompt
            // toast.
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }

            // Success comes back through onSuccess; failure handling is left to the view model and
            // base class.
            viewModel.verifyCode(mMobile, code);
        });
        viewDataBinding.tvNext.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

        viewDataBinding.tvRealAuth.setOnClickListener(v -> {
            UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
            // Branches on the stored real-person status. Approved goes straight to face
            // verification, pending or denied opens the guide dialog, and approving shows a toast.
            // Any other value does nothing.
            if (ERealPersonAuthStatus.APPROVED.getCode().equals(userInfo.getRp())) {
                //直接开启人脸认证
                finish();
                // This page is closed and the face page receives the same mobile number.
                RouterUtils.startPageVerifyFace(this, mMobile);
            } else if (ERealPersonAuthStatus.PENDING.getCode().equals(userInfo.getRp()) || ERealPersonAuthStatus.DENIED.getCode().equals(userInfo.getRp())) {
                //还没有通过真人认证
                showRealPersonGuideDialog();
            } else if (ERealPersonAuthStatus.APPROVING.getCode().equals(userInfo.getRp())) {
                showToast("请完成真人认证之后再操作", MToastConfig.MToastGravity.CENTRE);
            }
        });
    }

    /**
     * A single-button prompt; only a confirming close ends this page and opens real-person
     * authentication, while dismissing leaves the user here.
     */
    private void showRealPersonGuideDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("温馨提示")
                .setContent("为了您的账号安全，请先前往真人认证")
                .setSingleButton(true)
                .setPositiveButton("立即真人认证")
                .setOnCloseListener(confirm -> {
                    if (confirm) {
                        finish();
                        RouterUtils.startPageAuthRealPerson(activity);
                    }
                });
        dialog.show();
    }

    /**
     * Enabled state and background change together, so a disabled Next always looks disabled.
     */
    private void updateBtnView(boolean isReadyToNext) {
        if (isReadyToNext) {
            viewDataBinding.tvNext.setEnabled(true);
            viewDataBinding.tvNext.setBackgroundResource(R.drawable.bg_text_login);
        } else {
            viewDataBinding.tvNext.setEnabled(false);
            viewDataBinding.tvNext.setBackgroundResource(R.drawable.bg_text_login_unable);
        }
    }

    /**
     * The parameter sets the enabled state and colour (red when usable, gray otherwise), while the
     * label text depends only on isCountdown.
     */
    private void updateSendCodeView(boolean isReAlised) {
        if (isCountdown) {
            viewDataBinding.tvSendCode.setText(String.format("%ss", mSeconds));
        } else {
            viewDataBinding.tvSendCode.setText("发送验证码");
        }

        viewDataBinding.tvSendCode.setEnabled(isReAlised);
        viewDataBinding.tvSendCode.setTextColor(getColor(isReAlised ? R.color.common_red : R.color.common_font_gray));
    }

    @Override
    protected VerifyCodeViewModel getViewModel() {
        return new ViewModelProvider(this).get(VerifyCodeViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_verify_code;
    }

    @Override
    public void onSuccess() {
        // Closes this screen so that going back from change-mobile skips the code step.
        finish();
        RouterUtils.startPageChangeMobile(this, mMobile);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }
}
