/*
 * Shows a bottom sheet with a title, a body text and a close button. The layout is inflated in
 * onCreate rather than in the constructor, so views and window settings are set up when the dialog
 * is first created. The window is stretched to full size, anchored to the bottom, and given a
 * custom animation. A null or empty title or content leaves the layout's own text in place.
 */
package com.fennedex.im.chat.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatDialogFunctionDescBinding;

public class ChatFunctionDescDialog extends BottomSheetDialog {

    public static final String TAG = "ChatFunctionDescDialog";

    private final Context context;
    private final String title;
    private final String content;
    /**
     * Assigned only in init, so it is null until onCreate has run.
     */
    private ChatDialogFunctionDescBinding mBinding;

    public ChatFunctionDescDialog(Context context, String title, String content) {
        super(context, R.style.BottomSheetDialogStyle);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_dialog_function_desc, null, false);
        setContentView(mBinding.getRoot());

        // getWindow can return null, so the size, gravity and animation are applied only when a
        // window exists.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Both dimensions are set to MATCH_PARENT so the window covers the screen, while
            // bottom gravity keeps the sheet at the lower edge.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            window.setAttributes(params);
            window.setWindowAnimations(R.style.CommonBottomSheetAnimation);
        }

        mBinding.ivClose.setOnClickListener(v -> {
            Log.d(TAG, "getRootView: dismiss");
            dismiss();
        });
        // Skipped for null or empty values so the layout's default text is not overwritten.
        if (!StringUtils.isNullOrEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
        if (!StringUtils.isNullOrEmpty(content)) {
            mBinding.tvContent.setText(content);
        }
    }
}
