/*
 * Supplies the LoadSir empty-list state by inflating layout_empty_list, and adds nothing to the
 * base attach behavior.
 */
package com.fennedex.android.common.loadsir;

import android.content.Context;
import android.view.View;

import com.fennedex.android.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 空列表展示
 */
public class EmptyListCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_list;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);

    }
}
