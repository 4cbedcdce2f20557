/*
 * Supplies LoadSir with the no-data layout; tap handling is left to the base Callback because
 * onReloadEvent is not overridden.
 */
package com.fennedex.base.loadsir;

import com.fennedex.main.R;
import com.kingja.loadsir.callback.Callback;

/**
 * The page state for no data: a text (tv_empty) and a retry hint (tv_error_retry).
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_empty;
    }
}
