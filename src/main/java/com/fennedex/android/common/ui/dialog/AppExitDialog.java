/*
 * Asks the user whether to leave the app. Stay only dismisses the dialog. Exit dismisses it and
 * then, 200 ms later on the main looper, sends the activity to the home screen through
 * AppUtils.goHome. The binding and listeners are created in onCreate, so they do not exist until
 * the dialog is first shown.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonDialogExitAppBinding;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * 独立的App退出弹窗
 */
public class AppExitDialog extends Dialog {
    private final Activity mActivity;

    private CommonDialogExitAppBinding mBinding;

    public AppExitDialog(Activity activity) {
        super(activity, R.style.common_custom_dialog);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initListener();
    }

    private void initView() {
        // Inflated without a parent, and then set as the whole content view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.common_dialog_exit_app, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initListener() {
        mBinding.tvStay.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvStay.setOnClickListener(v -> dismiss());

        mBinding.tvExit.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvExit.setOnClickListener(v -> {
            dismiss();
            // goHome is not called inline; it runs 200 ms after the dismiss, posted to a new
            // main-looper handler.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                AppUtils.goHome(mActivity);
            }, 200);
        });
    }
}
