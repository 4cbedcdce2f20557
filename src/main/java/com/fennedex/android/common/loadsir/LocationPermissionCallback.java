/*
 * LoadSir page state whose onCreateView only names the layout_location_permission layout; LoadSir
 * inflates that layout when the page switches to this state.
 */
package com.fennedex.android.common.loadsir;

import com.fennedex.android.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Page state shown when the location permission is missing; the page fills in the hint and the
 * button.
 */
public class LocationPermissionCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_location_permission;
    }
}
