/*
 * Callback pair for the appearance and disappearance of the floating message banner.
 */
package com.fennedex.android.common.ui.chat.callback;

/**
 * Told when the top message banner appears and disappears.
 */
public interface FloatMessageViewListener {
    void onShow();

    void onHide();
}
