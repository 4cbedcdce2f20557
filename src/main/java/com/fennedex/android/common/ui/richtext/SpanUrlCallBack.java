package com.fennedex.android.common.ui.richtext;

import android.view.View;

/**
 * Taps on links inside rich text.
 */
public interface SpanUrlCallBack {
    void url(View view, String url);

    void phone(View view, String phone);
}
