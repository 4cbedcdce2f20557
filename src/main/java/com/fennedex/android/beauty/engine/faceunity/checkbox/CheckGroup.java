/*
 * Keeps one checked tab among its direct CheckBoxCompat children. After inflation each tab's click
 * is routed to check, and check sets every tab's state and tells the listener only when the
 * checked id changes.
 */
package com.fennedex.android.beauty.engine.faceunity.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of CheckBoxCompat tabs with at most one checked. Checking a tab unchecks the others;
 * unchecking the checked one leaves none (View.NO_ID).
 */
public class CheckGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckGroup group, int checkedId);
    }

    private OnCheckedChangeListener mListener;
    /**
     * NO_ID here means no tab is checked, which is the starting state.
     */
    private int mCheckedId = View.NO_ID;

    public CheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present at inflation are wired, and tabs added later do not take part.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CheckBoxCompat) {
                // The box has already toggled itself when the click arrives. A tab now checked
                // passes its id, and one now unchecked passes NO_ID.
                child.setOnClickListener(v -> check(((CheckBoxCompat) v).isChecked() ? v.getId() : View.NO_ID));
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    /**
     * Every tab whose id differs from id is unchecked, so check(NO_ID) clears them all.
     */
    public void check(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CheckBoxCompat) {
                ((CheckBoxCompat) child).setChecked(child.getId() == id);
            }
        }
        // The listener fires only on change. For example, clicking the checked tab A sends NO_ID
        // once, while calling check again with the current id only re-applies the states.
        if (mCheckedId != id) {
            mCheckedId = id;
            if (mListener != null) {
                mListener.onCheckedChanged(this, id);
            }
        }
    }
}
