// MNDialog replacement (small working stand-in written from the app's calls): a short status dialog
// (icon and message) that closes itself after a delay.
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MStatusDialog {
    private static final long DEFAULT_DELAY = 2000;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;

    public MStatusDialog(Context context) {
        this.context = context;
    }

    public void show(String message, Drawable icon) {
        show(message, icon, DEFAULT_DELAY);
    }

    public void show(String message, Drawable icon, long delayMillis) {
        dismiss();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        if (icon != null) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(icon);
            box.addView(image);
        }
        TextView text = new TextView(context);
        text.setText(message);
        box.addView(text);
        dialog = new Dialog(context);
        dialog.setContentView(box);
        dialog.show();
        handler.postDelayed(this::dismiss, delayMillis);
    }

    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window may already be gone with its activity
            }
            dialog = null;
        }
    }
}
