/*
 * Shows a bottom sheet listing the strings of an array resource as tappable rows, plus a cancel
 * row that closes it. setData rebuilds the rows, and each row's click reads the current listener
 * and reports its index and text. Rows never dismiss the dialog themselves.
 */
package com.fennedex.android.common.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.databinding.DataBindingUtil;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonUiDialogBottomOptionBinding;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * Bottom list of text rows from a string array. A tap reports the row's index and text; the caller
 * decides whether to close the list.
 */
public class BottomListDialog extends Dialog {
    private final CommonUiDialogBottomOptionBinding mBinding;
    private OnItemClickListener mListener;

    public BottomListDialog(Context context) {
        // common_bottom_dialog supplies the theme; gravity and width are set on the window below.
        super(context, R.style.common_bottom_dialog);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_ui_dialog_bottom_option, null, false);
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The window is pinned to the bottom edge and spans the full screen width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Unlike the agreement dialog, a tap outside closes this one.
        setCanceledOnTouchOutside(true);
        // The title row is hidden, and nothing in this class shows it again.
        mBinding.tvTitle.setVisibility(View.GONE);
        mBinding.tvCancel.setText(R.string.common_cancel);
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public BottomListDialog setData(@ArrayRes int arrayRes) {
        // Clearing first makes a second setData replace the rows instead of appending to them.
        mBinding.llOptions.removeAllViews();
        String[] items = getContext().getResources().getStringArray(arrayRes);
        for (int i = 0; i < items.length; i++) {
            // index and text are captured per row. Example: for {"Camera", "Album"}, tapping the
            // second row reports (1, "Album").
            final int index = i;
            final String text = items[i];
            // Inflating against llOptions without attaching lets the item layout resolve its
            // attributes against the list; the row is added explicitly below.
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.common_item_bottom_option, mBinding.llOptions, false);
            row.setText(text);
            row.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
            row.setOnClickListener(v -> {
                // The listener is read at click time, so setOnItemClickListener works before or
                // after setData.
                if (mListener != null) {
                    mListener.onItemClick(index, text);
                }
            });
            // The params passed here replace the inflated ones: every row fills the width and
            // wraps its height.
            mBinding.llOptions.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    public BottomListDialog setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int index, String text);
    }
}
