/*
 * Shows a full-width dialog that slides in from the bottom and asks the user to upload an avatar.
 * Its one button forwards taps to the listener set through `setOnClickListener`. The layout and
 * listeners are created in `onCreate`, so they exist only after the dialog is first shown.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonUploadAvatarSampleBinding;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * 上传头像提示弹窗
 */
public class UploadAvatarSampleDialog extends Dialog {
    private Context mContext;
    private CommonUploadAvatarSampleBinding mBinding;
    /**
     * Must be set before the button is tapped, because the click handler calls it without a null
     * check.
     */
    private OnClickListener mListener;

    public UploadAvatarSampleDialog(Context context) {
        super(context, R.style.CommonBottomSheetDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.common_dialog_upload_avatar_sample, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            // A width of -1 is `MATCH_PARENT` and a height of -2 is `WRAP_CONTENT`, which gives a
            // full-width sheet sized to its content.
            lp.width = -1;
            lp.height = -2;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.CommonBottomSheetAnimation);
        }
    }

    private void initListener() {
        mBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The tap only calls the listener and does not dismiss the dialog, so the listener decides
        // whether to close it.
        mBinding.tvBtn.setOnClickListener(v -> mListener.onClick());
    }

    public UploadAvatarSampleDialog setOnClickListener(OnClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnClickListener {
        void onClick();
    }
}
