/*
 * Supplies LoadSir with the failed-load layout; the base Callback's reload handling is kept, so a
 * tap can trigger the page's retry.
 */
package com.fennedex.base.loadsir;

import com.fennedex.main.R;
import com.kingja.loadsir.callback.Callback;

/**
 * The page state for a failed load: the message (tv_error_msg) and a retry hint; a tap retries.
 */
public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error;
    }
}
