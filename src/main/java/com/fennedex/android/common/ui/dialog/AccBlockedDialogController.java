/*
 * Static flags make the account-blocked dialog appear at most once for each request. requestShow()
 * arms it, showAccBlockedDialog() shows it only when it is armed and not already shown, and
 * closing the dialog through either button calls reset() so a later request can show it again.
 */
package com.fennedex.android.common.ui.dialog;

import android.content.Context;
import android.util.Log;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;

public class AccBlockedDialogController {
    private static boolean needShow = false;
    private static boolean hasShown = false;

    public static void requestShow() {
        needShow = true;
    }

    public static void reset() {
        needShow = false;
        hasShown = false;
    }

    public static void showAccBlockedDialog(Context context, String uid, String content) {
        // The dialog stays hidden unless it is armed and has not already been shown.
        if (!needShow || hasShown) return;
        if(AppUtils.isContextDestroyed(context)) return;
        // Both flags are updated before the dialog is shown, so a repeat call while it is open
        // returns early.
        hasShown = true;
        needShow = false;

        AccountBlockedDialog dialog = new AccountBlockedDialog(context)
                .setOnCloseListener((confirm) -> {
                    // Runs for both buttons and clears both flags before any navigation happens.
                    reset();
                    if (confirm) {
                        Log.d("TAG", "showAccBlockedDialog: uid: " + uid);
                        if (!StringUtils.isNullOrEmpty(uid)) {
                            // The appeal page opens only after confirm, and only when uid is
                            // non-empty.
                            RouterUtils.startPageAppealCfg(context, uid);
                        }
                    }
                });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (!StringUtils.isNullOrEmpty(content)) {
            dialog.setContent(content);
        }
        dialog.show();
    }
}
