/*
 * Builds a phone-number and SMS-code form. Typing a mobile number of the configured length enables
 * the send-code button, whose countdown widget sends the code request from its onStart callback
 * and shows the remaining count until onCompleted. A code of the configured length, entered while
 * the number is complete, enables the confirm button, which validates both fields and submits them
 * to the user center service. The countdown callbacks share isCountdown and mSeconds with
 * updateSendCodeView so every re-enabling path shows the right label. After a successful update
 * the user info is requested again and the optional listener receives the new number.
 */
package com.fennedex.android.common.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.databinding.CommonUiSendMobileCodeBinding;
import com.fennedex.android.common.ui.widget.LimitRetryTextView;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.enums.ESmsCodeUsageType;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.Objects;

/**
 * 发送验证码布局容器
 */
public class CommonSendMobileCodeView extends ConstraintLayout {

    private final Context mContext;
    private CommonUiSendMobileCodeBinding mBinding;
    /**
     * Required lengths read from integer resources; the text watchers compare field lengths with
     * these for exact equality.
     */
    private int mMobileCodeLength;
    private int mMobileLength;
    /**
     * Last value passed to onProgress, reused by updateSendCodeView to redraw the countdown label.
     */
    private long mSeconds;
    /**
     * True from the first onProgress until onCompleted; while it is set, a complete mobile number
     * does not re-enable sending.
     */
    private boolean isCountdown;
    /**
     * Sent with each code request; null until setUsageType is called.
     */
    private ESmsCodeUsageType mType;
    private OnSendCodeListener mListener;

    public CommonSendMobileCodeView(Context context) {
        this(context, null);
    }

    public CommonSendMobileCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSendMobileCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
        initListener();
    }

    private void init() {
        mBinding = CommonUiSendMobileCodeBinding.inflate(LayoutInflater.from(mContext), this, true);

        mMobileLength = mContext.getResources().getInteger(R.integer.appcfg_mobile_length);
        mMobileCodeLength = mContext.getResources().getInteger(R.integer.appcfg_mobile_code_length);

        // 倒计时 时间 60s
        mBinding.tvSendCode.setMillisecond(60 * 1000);
        // The confirm button starts disabled until both fields hold complete values.
        updateBtnView(false);
        mBinding.editMobile.requestFocus();
        KeyboardHelper.showKeyboard(mBinding.editMobile, 200, 3);
    }

    private void initListener() {
        mBinding.tvSendCode.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The click only asks the countdown widget to start; the request itself is sent from the
        // onStart callback below.
        mBinding.tvSendCode.setOnClickListener(v -> mBinding.tvSendCode.tryStart());

        // 发送验证码 倒计时
        mBinding.tvSendCode.setCallBack(new LimitRetryTextView.CallBack() {
            @Override
            public void onStart(TextView textView, long millisecond) {
                // Disables the button before sending; the label written here is replaced at once
                // by the onProgress call two lines down.
                updateSendCodeView(false);
                // The code length is read from the same resource as mMobileCodeLength.
                sendCode(mContext, Objects.requireNonNull(mBinding.editMobile.getText()).toString().trim(), mContext.getResources().getInteger(R.integer.appcfg_mobile_code_length));
                onProgress(textView, millisecond);
            }

            @Override
            public void onProgress(TextView textView, long millisecond) {
                mSeconds = millisecond;
                isCountdown = true;
                // Shows the value as passed with an s suffix, for example 59 becomes 59s.
                textView.setText(String.format("%ss", millisecond));
            }

            @Override
            public void onCompleted(TextView textView) {
                // Cleared before updateSendCodeView so it writes the default send-code label
                // rather than the last count.
                isCountdown = false;
                updateSendCodeView(true);
            }
        });
        // 手机号输入框
        mBinding.editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exact match: with a configured length of 11, only a length of exactly 11 reaches
                // the enabling branch, and any shorter or longer text disables both buttons.
                if (s.length() == mMobileLength) {
                    // 控制发送验证码按钮状态
                    updateSendCodeView(!isCountdown);
                    KeyboardHelper.showKeyboard(mBinding.editCode, 200, 2);
                    // Focus moves to the code field only while the code is missing or has the
                    // wrong length.
                    if (TextUtils.isEmpty(mBinding.editCode.getText()) || mBinding.editCode.getText().length() != mMobileCodeLength) {
                        mBinding.editCode.requestFocus();
                    }
                    // Covers editing the number after the code was already typed: a complete code
                    // now enables confirming.
                    if (!TextUtils.isEmpty(mBinding.editCode.getText()) && mBinding.editCode.getText().length() == mMobileCodeLength) {
                        updateBtnView(true);
                    }
                } else {
                    updateSendCodeView(false);
                    updateBtnView(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 验证码输入框
        mBinding.editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A configured code length of 0 keeps confirming disabled from this watcher, even
                // for an empty code field.
                if (mMobileCodeLength != 0 && s.length() == mMobileCodeLength &&
                        (!TextUtils.isEmpty(mBinding.editMobile.getText())) && mBinding.editMobile.getText().length() == mMobileLength) {
                    updateBtnView(true);
                    KeyboardHelper.hideKeyboard(mBinding.editCode);
                } else {
                    updateBtnView(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 立即绑定
        mBinding.tvOk.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvOk.setOnClickListener(v -> {
            Editable code = mBinding.editCode.getText();
            Editable mobile = mBinding.editMobile.getText();
            // Both fields must be non-null. Emptiness of the code is checked before isDigitsOnly,
            // which returns true for an empty string, and the phone must be non-empty. Each failed
            // check shows a toast and stops before any request.
            if (code != null && mobile != null) {
                String codeStr = code.toString().trim();
                if (TextUtils.isEmpty(codeStr)) {
                    AppUtils.showToast(mContext, "请输入验证码");
                    return;
                }
                if (!TextUtils.isDigitsOnly(codeStr)) {
                    AppUtils.showToast(mContext, "验证码格式错误");
                    return;
                }
                String phone = mobile.toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    AppUtils.showToast(mContext, "请输入手机号");
                    return;
                }
                updateMobile(mContext, phone, codeStr);
            }
        });
    }

    /**
     * 更新 立即绑定 按钮状态
     *
     * @param enable 是否可点击
     */
    private void updateBtnView(boolean enable) {
        mBinding.tvOk.setEnabled(enable);
        // The pressed gradient marks the enabled state; the plain one marks disabled.
        mBinding.tvOk.setBackgroundResource(enable ? R.drawable.common_accost_gradient_press : R.drawable.common_accost_gradient);
    }

    /**
     * 更新 发送验证码 按钮状态
     *
     * @param enable 是否可点击
     */
    private void updateSendCodeView(boolean enable) {
        // The label follows the countdown state independently of the enable flag, so a disabled
        // button mid-countdown still shows the seconds.
        if (isCountdown) {
            mBinding.tvSendCode.setText(String.format("%ss", mSeconds));
        } else {
            mBinding.tvSendCode.setText("发送验证码");
        }
        mBinding.tvSendCode.setEnabled(enable);
        mBinding.tvSendCode.setTextColor(mContext.getColor(enable ? R.color.common_red : R.color.common_font_gray));
    }

    public void setListener(OnSendCodeListener listener) {
        this.mListener = listener;
    }

    public void setUsageType(ESmsCodeUsageType type) {
        this.mType = type;
        // type must be non-null because getCode is called on it; only BIND_MOBILE gets the bind
        // wording, and every other type gets the submit wording.
        if (ESmsCodeUsageType.BIND_MOBILE.getCode().equals(type.getCode())) {
            mBinding.tvOk.setText("立即绑定");
        } else {
            mBinding.tvOk.setText("提交");
        }
    }

    /**
     * 发送验证码
     *
     * @param context    上下文
     * @param mobile     手机号
     * @param codeLength 验证码长度
     */
    public void sendCode(final Context context, final String mobile, final int codeLength) {
        // The Boolean result is not read; each callback only informs the user through toasts, and
        // failures show the exception's display message centred.
        BackendClient.getService(ImService.class)
                .sendCode(mobile, codeLength, mType)
                .observeOnMain(true)
                .execute(new ApiCallBack<Boolean>() {
                    @Override
                    public void onStart() {
                        AppUtils.showToast(context, "正在发送验证");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.dismissLoadingDialog();
                        AppUtils.showToast(context, e.getDisplayMessage(), MToastConfig.MToastGravity.CENTRE);
                    }

                    @Override
                    public void onCompleted() {
                        AppUtils.dismissLoadingDialog();
                        AppUtils.showToast(context, "验证码已发送至手机");
                    }
                });
    }

    /**
     * 更新手机号
     */
    public void updateMobile(final Context context, final String mobile, String code) {
        // The loading dialog opened in onStart is closed on both error and completion.
        BackendClient.getService(UserCenterService.class)
                .updateMobile(mobile, code)
                .observeOnMain(true)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onStart() {
                        AppUtils.showLoadingDialog(context, "正在绑定，请稍候");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.dismissLoadingDialog();
                        AppUtils.showToast(context, e.getDisplayMessage(), MToastConfig.MToastGravity.CENTRE);
                    }

                    @Override
                    public void onCompleted() {
                        AppUtils.dismissLoadingDialog();
                        // Requests user info again with an empty callback, so its result is
                        // ignored here and the listener is notified without waiting for it.
                        AppKit.getUserInfoProvider()
                                .fetchUserInfo(new ApiCallBack<UserInfo>() {
                                });
                        if (null != mListener) {
                            mListener.onSuccess(mobile);
                        }
                    }
                });
    }

    /**
     * Receives the submitted number after updateMobile completes; it is set through setListener.
     */
    public interface OnSendCodeListener {

        void onSuccess(String mobile);
    }
}
