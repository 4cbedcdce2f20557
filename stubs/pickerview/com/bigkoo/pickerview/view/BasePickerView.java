// PickerView replacement (small working stand-in written from the app's calls): the picker frame - a
// bar with cancel and confirm over a row of wheels - shown as a dialog or at the bottom of the page.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final LinearLayout contentContainer;
    protected final LinearLayout wheelsContainer;
    private final Dialog mDialog;
    private FrameLayout overlay;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.bgColorTitle);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = button(options.textContentCancel, options.textColorCancel, pad);
        View space = new View(context);
        TextView submit = button(options.textContentConfirm, options.textColorConfirm, pad);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        contentContainer.addView(bar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheelsContainer = new LinearLayout(context);
        wheelsContainer.setGravity(Gravity.CENTER);
        wheelsContainer.setBackgroundColor(options.bgColorWheel);
        contentContainer.addView(wheelsContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });

        if (options.isDialog) {
            mDialog = new Dialog(context);
            mDialog.setContentView(contentContainer);
            mDialog.setCancelable(options.cancelable);
            mDialog.setCanceledOnTouchOutside(options.cancelable);
        } else {
            mDialog = null;
        }
    }

    private TextView button(String text, int color, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    /** Hands the chosen values to the listener when confirm is pressed. */
    protected abstract void returnData(View clicked);

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheelsContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected void setValues(NumberPicker wheel, List<String> values) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (values == null || values.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setMaxValue(values.size() - 1);
        wheel.setDisplayedValues(values.toArray(new String[0]));
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        wheel.setVisibility(View.VISIBLE);
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /** The dialog the picker shows in; null unless it was built with isDialog(true). */
    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * Without a dialog, the overlay appears and leaves at once, with no slide-in or slide-out
     * animation, unlike PickerView, whose bottom picker animates both ways.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            return;
        }
        if (overlay != null) {
            return;
        }
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        ViewGroup root = ((Activity) c).findViewById(android.R.id.content);
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        overlay.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : overlay != null;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (overlay != null) {
            overlay.removeView(contentContainer);
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay = null;
        }
    }
}
