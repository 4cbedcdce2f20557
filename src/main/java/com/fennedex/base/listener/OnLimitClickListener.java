/*
 * Gives pages a plain click callback type that OnLimitClickHelper accepts, because it extends the
 * helper's listener interface.
 */
package com.fennedex.base.listener;

import android.view.View;

import com.fennedex.base.utils.OnLimitClickHelper;

/**
 * A click that {@link com.fennedex.base.utils.OnLimitClickHelper} lets through.
 */
public interface OnLimitClickListener extends OnLimitClickHelper.ILimitClickListener {
    void onClick(View v);
}
