/*
 * A digit EditText with transparent text and no cursor lies over the row of boxes and takes the
 * taps and typing. After every change, a TextWatcher copies each character into its box. The
 * length filter caps input at CODE_LENGTH digits, and the watcher remembers whether the last text
 * was full so it can tell the listener about the change from full to short.
 */
package com.fennedex.user.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The teenager-mode password input: one hidden digit field under a row of boxes, one box a digit.
 * The listener hears when all boxes are filled and when a filled input becomes short again.
 */
public class TeenagerVerifyCodeView extends FrameLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    /**
     * Sets the number of boxes, the length filter and the full-input test together.
     */
    private static final int CODE_LENGTH = 4;

    private final EditText mEditText;
    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private InputCompleteListener mListener;

    public TeenagerVerifyCodeView(Context context) {
        this(context, null);
    }

    public TeenagerVerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.parseColor("#222222"));
            box.setBackgroundColor(Color.parseColor("#F2F2F2"));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // Each box gets a sixth of its size as margin on both sides.
            lp.setMargins(size / 6, 0, size / 6, 0);
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.setCursorVisible(false);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        // Added after the row, so it is drawn on top and receives touches; its height matches a
        // box.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        mEditText.addTextChangedListener(new TextWatcher() {
            private boolean wasComplete;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    mBoxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // inputComplete fires on every change that leaves the text full, and
                // invalidContent only on the change from full to short. Example: 1234 followed by
                // one deletion gives 123 and one invalidContent call; a second deletion gives 12
                // and no call.
                boolean complete = s.length() == CODE_LENGTH;
                if (mListener != null) {
                    if (complete) {
                        mListener.inputComplete();
                    } else if (wasComplete) {
                        mListener.invalidContent();
                    }
                }
                // Updated even with no listener, so a listener set later still sees correct
                // transitions.
                wasComplete = complete;
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.mListener = listener;
    }

    /**
     * Returns the digits typed so far, from zero up to CODE_LENGTH of them.
     */
    public String getEditContent() {
        return mEditText.getText().toString();
    }

    public EditText getEditTextView() {
        return mEditText;
    }
}
