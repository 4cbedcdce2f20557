// LoadSir replacement (small working stand-in written from the app's calls): lets a page change the
// view of one registered state.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
