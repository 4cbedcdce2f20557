/*
 * Describes a text view that rich-text code can fill: it can set and read text, choose the
 * movement method and auto-link mask, and build the LinkSpan used for URLs.
 */
package com.fennedex.android.common.ui.richtext;

import android.content.Context;
import android.text.method.MovementMethod;

public interface ITextViewShow {
    void setText(CharSequence text);

    void setMovementMethod(MovementMethod movementMethod);

    void setAutoLinkMask(int mask);

    CharSequence getText();

    /**
     * 定义url处理span
     *
     * @param context
     * @param url
     * @param color
     * @param spanUrlCallBack
     */
    LinkSpan getCustomLinkSpan(Context context, String url, int color, SpanUrlCallBack spanUrlCallBack);

}
