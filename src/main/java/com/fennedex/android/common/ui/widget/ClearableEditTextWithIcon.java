/*
 * Shows a clear icon as the end compound drawable only while the field holds text: a text watcher
 * calls updateIcon on every change, and onTouchEvent treats a release over the icon's strip as a
 * tap that empties the field. Replacing the icon or its size also goes through updateIcon, so the
 * change shows at once.
 */
package com.fennedex.android.common.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.fennedex.android.common.R;

/**
 * Edit text with a clear icon at its end while it holds text; tapping the icon empties it.
 */
public class ClearableEditTextWithIcon extends AppCompatEditText {
    private Drawable mClearIcon;

    public ClearableEditTextWithIcon(Context context) {
        this(context, null);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearIcon = ContextCompat.getDrawable(context, R.drawable.common_shape_icon);
        if (mClearIcon != null) {
            // 16 dp square, e.g. 32 px at a density of 2.0; relative compound drawables are drawn
            // at their own bounds, so these must be set.
            int size = (int) (16 * context.getResources().getDisplayMetrics().density);
            mClearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Text from the layout is set by the superclass before the watcher exists, so the icon
        // state is computed once here.
        updateIcon();
    }

    public void setDeleteImage(int resId) {
        Drawable icon = ContextCompat.getDrawable(getContext(), resId);
        if (icon != null && mClearIcon != null) {
            icon.setBounds(mClearIcon.getBounds());
        }
        mClearIcon = icon;
        updateIcon();
    }

    public void setDeleteImageSize(int sizeDp) {
        if (mClearIcon != null) {
            int size = (int) (sizeDp * getResources().getDisplayMetrics().density);
            mClearIcon.setBounds(0, 0, size, size);
        }
        updateIcon();
    }

    private void updateIcon() {
        Drawable[] d = getCompoundDrawablesRelative();
        Drawable end = getText() != null && getText().length() > 0 ? mClearIcon : null;
        // Start, top and bottom drawables are passed back unchanged; only the end slot is swapped.
        setCompoundDrawablesRelative(d[0], d[1], end, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - end.getBounds().width()) {
            // Clearing fires the watcher, which removes the icon; returning true consumes the
            // release.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
