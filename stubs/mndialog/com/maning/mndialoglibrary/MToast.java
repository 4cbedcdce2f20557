// MNDialog replacement (small working stand-in written from the app's calls): a toast placed at the
// top, centre or bottom as the config says.
package com.maning.mndialoglibrary;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.maning.mndialoglibrary.config.MToastConfig;

public class MToast {
    public static Toast makeTextShort(Context context, CharSequence text) {
        return make(context, text, null, Toast.LENGTH_SHORT);
    }

    public static Toast makeTextShort(Context context, CharSequence text, MToastConfig config) {
        return make(context, text, config, Toast.LENGTH_SHORT);
    }

    public static Toast makeTextLong(Context context, CharSequence text) {
        return make(context, text, null, Toast.LENGTH_LONG);
    }

    public static Toast makeTextLong(Context context, CharSequence text, MToastConfig config) {
        return make(context, text, config, Toast.LENGTH_LONG);
    }

    private static Toast make(Context context, CharSequence text, MToastConfig config, int duration) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Toast toast = Toast.makeText(app, text, duration);
        int offset = (int) (64 * app.getResources().getDisplayMetrics().density);
        MToastConfig.MToastGravity gravity = config == null ? MToastConfig.MToastGravity.BOTTOM : config.gravity;
        switch (gravity) {
            case TOP:
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, offset);
                break;
            case CENTRE:
                toast.setGravity(Gravity.CENTER, 0, 0);
                break;
            default:
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offset);
                break;
        }
        toast.show();
        return toast;
    }
}
