/*
 * Draws a vertical index of the strings passed to setLetters, each in an equal-height slot, and
 * turns touches along its height into letter selections. The index in choose is shared by drawing
 * and touch handling: touch updates it and invalidates, and onDraw paints that entry bold and
 * darker. When a finger moves into a new slot, the listener receives the letter and an optional
 * TextView shows it. Lifting or cancelling hides that view and clears the choice.
 */
package com.fennedex.im.oneonone.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fennedex.android.common.utils.DensityUtils;

import java.util.List;

/**
 * 侧边字母栏
 */
public class SideBar extends View {

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private TextView mTextDialog;
    /**
     * Starts as an empty array rather than null, so the length checks in onDraw and
     * dispatchTouchEvent work before setLetters is called.
     */
    private String[] letters = {};
    /**
     * Index of the highlighted letter; -1 means none.
     */
    private int choose = -1;
    private final Paint paint = new Paint();

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置 TextView
     */
    public void setTextView(TextView textView) {
        mTextDialog = textView;
    }

    /**
     * 设置索引列表
     */
    public void setLetters(List<String> letterList) {
        if (letterList != null && !letterList.isEmpty()) {
            letters = letterList.toArray(new String[0]);
        } else {
            letters = new String[0];
        }
        // Reset because the old index may not exist in the new list.
        choose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 空字符串数组，不需要绘制
        if (letters.length == 0) {
            return;
        }

        int height = getHeight();
        int width = getWidth();
        // Integer division: height 260 with 26 letters gives 10 px slots, and any leftover pixels
        // stay below the last letter.
        int singleHeight = height / letters.length;

        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.dip2px(getContext(), 12f));

        for (int i = 0; i < letters.length; i++) {
            if (i == choose) {
                paint.setColor(Color.parseColor("#333333"));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                paint.setColor(Color.parseColor("#999999"));
                paint.setTypeface(Typeface.DEFAULT);
            }
            // Centres each string horizontally by its measured width.
            float xPos = width / 2f - paint.measureText(letters[i]) / 2f;
            // The baseline sits at the bottom of slot i, so slot 3 with 10 px slots is drawn at y
            // = 40.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 空字符串数组，不需要处理事件
        if (letters.length == 0) {
            // Returning false leaves the gesture unconsumed, so its later events are not delivered
            // here.
            return false;
        }

        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Maps touch y to a slot: y 35 in a 260 px bar with 26 letters gives 3.5, truncated to 3.
        // Touches far enough above or below the bar fall outside 0 to length - 1 and are dropped
        // by the range check below.
        final int position = (int) (y / getHeight() * letters.length);

        // Release hides the popup and clears choose, so the next touch fires for any letter.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundResource(android.R.color.transparent);
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(INVISIBLE);
            }
        } else {
            // Fires only when the finger enters a different slot, so staying within one letter
            // does not repeat the callback.
            if (oldChoose != position) {
                if (position >= 0 && position < letters.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letters[position]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(letters[position]);
                        mTextDialog.setVisibility(VISIBLE);
                    }
                    choose = position;
                    invalidate();
                }
            }
        }
        // Returning true for every event, including the press, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    /**
     * 设置字母监听器
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
