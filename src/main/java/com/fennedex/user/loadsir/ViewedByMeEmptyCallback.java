/*
 * LoadSir empty-state page for the viewed-by-me list. It only inflates its layout, and onAttach
 * adds nothing beyond the base class.
 */
package com.fennedex.user.loadsir;

import android.content.Context;
import android.view.View;

import com.fennedex.user.R;
import com.kingja.loadsir.callback.Callback;

public class ViewedByMeEmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.user_layout_loadsir_empty_viewed_by_me;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);

    }
}
