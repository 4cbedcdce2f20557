/*
 * Clickable span that routes taps to a callback, splitting phone numbers from other links by the
 * "tel:" prefix.
 */
package com.fennedex.android.common.ui.richtext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A tappable link (URL or phone number) drawn in the link colour.
 */
public class LinkSpan extends ClickableSpan {
    private final String mUrl;
    private final int mColor;
    private final SpanUrlCallBack mCallBack;

    public LinkSpan(String url, int color, SpanUrlCallBack callBack) {
        mUrl = url;
        mColor = color;
        mCallBack = callBack;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Without a callback, the tap does nothing.
        if (mCallBack == null) {
            return;
        }
        // The four-character prefix is stripped, so "tel:123" reaches phone as "123". Anything
        // else goes to url unchanged.
        if (mUrl.startsWith("tel:")) {
            mCallBack.phone(widget, mUrl.substring(4));
        } else {
            mCallBack.url(widget, mUrl);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(mColor);
        // Sets the colour and removes the underline that ClickableSpan would otherwise draw.
        ds.setUnderlineText(false);
    }
}
