/*
 * Tracks which TouchableSpan is under the finger during a touch gesture on a TextView. It marks
 * that span pressed and selects its text range. The press is cleared when the finger leaves the
 * span, lifts or is cancelled. Clicking itself is left to LinkMovementMethod. The span state lives
 * in mPressedSpan from ACTION_DOWN until it is cleared. TouchableSpan reads its pressed flag when
 * drawn to switch between normal and pressed text and background colors.
 */
package com.fennedex.android.common.text.method;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {

    /**
     * Span hit by the current gesture's ACTION_DOWN; null when the gesture did not start on a span
     * or the press was already cancelled.
     */
    private TouchableSpan mPressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            mPressedSpan = getPressedSpan(widget, buffer, event);
            // Returning false without calling super leaves the down event unconsumed, so a touch
            // starting outside any span is not handled by this method at all.
            if (mPressedSpan == null) {
                return false;
            }
            mPressedSpan.setPressed(true);
            Selection.setSelection(buffer, buffer.getSpanStart(mPressedSpan), buffer.getSpanEnd(mPressedSpan));
        } else if (action == MotionEvent.ACTION_MOVE) {
            TouchableSpan touchedSpan = getPressedSpan(widget, buffer, event);
            // A null touchedSpan also differs from mPressedSpan, so sliding onto plain text or
            // onto a different span both cancel the press.
            if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                mPressedSpan.setPressed(false);
                mPressedSpan = null;
                Selection.removeSelection(buffer);
            }
        }
        // Runs before the pressed state is reset, so on ACTION_UP the base LinkMovementMethod can
        // still dispatch the click while the span is drawn as pressed.
        boolean ret = super.onTouchEvent(widget, buffer, event);
        // 抬起
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            // Cleanup for both lift and cancel, so no span stays drawn as pressed after the
            // gesture ends.
            if (mPressedSpan != null) {
                mPressedSpan.setPressed(false);
                mPressedSpan = null;
                Selection.removeSelection(buffer);
            }
        }
        return ret;
    }

    /**
     * Converts view coordinates to layout coordinates before asking the Layout for a character
     * offset. For example, a touch at x=120 with total left padding 20 and scrollX 0 becomes x=100
     * within the text layout.
     */
    private TouchableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();
        x += textView.getScrollX();
        y += textView.getScrollY();
        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        // getSpans(off, off) also returns spans that merely end at off; only the first returned
        // span is checked and used.
        TouchableSpan[] touchedSpans = spannable.getSpans(off, off, TouchableSpan.class);
        if (touchedSpans.length > 0 && positionWithinTag(off, spannable, touchedSpans[0])) {
            return touchedSpans[0];
        } else {
            return null;
        }
    }

    /**
     * Both ends are inclusive, so an offset equal to the span's end offset still counts as inside
     * it.
     */
    private boolean positionWithinTag(int position, Spannable spannable, Object tag) {
        return position >= spannable.getSpanStart(tag) && position <= spannable.getSpanEnd(tag);
    }

    /**
     * Clickable span whose colors depend on a pressed flag that LinkTouchMovementMethod sets.
     * Subclasses supply onClick.
     */
    public static abstract class TouchableSpan extends ClickableSpan {

        private final int mNormalTextColor;
        private final int mPressedTextColor;
        private final int mNormalBackgroundColor;
        private final int mPressedBackgroundColor;
        private final boolean mUnderlineText;
        private boolean mIsPressed;

        public TouchableSpan(int normalTextColor, int pressedTextColor) {
            this(normalTextColor, pressedTextColor, true);
        }

        public TouchableSpan(int normalTextColor, int pressedTextColor, boolean underlineText) {
            // Background colors default to 0, which as an ARGB int is fully transparent.
            this(normalTextColor, pressedTextColor, 0, 0, underlineText);
        }

        public TouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
            this(normalTextColor, pressedTextColor, normalBackgroundColor, pressedBackgroundColor, true);
        }

        public TouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor, boolean underlineText) {
            mNormalTextColor = normalTextColor;
            mPressedTextColor = pressedTextColor;
            mNormalBackgroundColor = normalBackgroundColor;
            mPressedBackgroundColor = pressedBackgroundColor;
            mUnderlineText = underlineText;
        }

        /**
         * Only stores the flag; the new colors appear when the text is next drawn through
         * updateDrawState.
         */
        public void setPressed(boolean isSelected) {
            mIsPressed = isSelected;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The superclass applies link color and underline first; the following lines must come
            // after it so these colors and the underline choice win.
            super.updateDrawState(ds);
            ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
            ds.bgColor = mIsPressed ? mPressedBackgroundColor : mNormalBackgroundColor;
            ds.setUnderlineText(mUnderlineText);
        }
    }

}
