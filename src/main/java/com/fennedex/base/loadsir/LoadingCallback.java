/*
 * Supplies LoadSir with the loading layout and swallows taps on it, so no reload can start while a
 * load is already running.
 */
package com.fennedex.base.loadsir;

import android.content.Context;
import android.view.View;

import com.fennedex.main.R;
import com.kingja.loadsir.callback.Callback;

/**
 * The page state while loading: a spinner; taps do not retry.
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_loading;
    }

    /**
     * Returning true marks the tap as handled, so LoadSir does not pass it on to the page's reload
     * listener; this prevents a second load from starting over the running one.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
