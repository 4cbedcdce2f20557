/*
 * Shows a modal yes/no tip that tapping outside cannot close. The yes button dismisses the dialog
 * and then runs the listener stored by setOnYesClickListener, which returns the dialog so the call
 * can be chained after construction. The no button only dismisses.
 */
package com.fennedex.android.common.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * "Verify first" tip: the yes button runs the caller's action and closes, the no button closes.
 */
public class WarmTipsDialog extends Dialog {
    private View.OnClickListener mOnYesClickListener;

    public WarmTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.common_dialog_warm_tips);
        setCanceledOnTouchOutside(false);
        TextView yes = findViewById(R.id.tv_yes);
        TextView no = findViewById(R.id.tv_no);
        yes.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Dismissal happens before the listener runs, so the listener sees the dialog already
        // closed. A null listener makes yes behave like no.
        yes.setOnClickListener(v -> {
            dismiss();
            if (mOnYesClickListener != null) {
                mOnYesClickListener.onClick(v);
            }
        });
        no.setOnClickListener(v -> dismiss());
    }

    public WarmTipsDialog setOnYesClickListener(View.OnClickListener listener) {
        mOnYesClickListener = listener;
        return this;
    }
}
