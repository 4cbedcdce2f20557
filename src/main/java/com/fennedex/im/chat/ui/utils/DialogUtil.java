/*
 * Shows the real-name and real-person verification dialogs over the current activity. Each one
 * posts its work to the UI thread and skips the dialog when that activity is destroyed. The
 * real-person path first fetches user info to read its rp status, and uses the PENDING code if the
 * fetch fails. On confirm, that status decides whether the user sees a waiting toast or is sent to
 * the real-person page. Both dialogs are cancelable and take the same PAGE_TRACK value.
 */
package com.fennedex.im.chat.ui.utils;

import android.app.Activity;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.ERealPersonAuthStatus;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.views.RealNameDialog;
import com.fennedex.android.common.views.RealPersonDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.app.ActivityLifecycleManager;
import com.maning.mndialoglibrary.config.MToastConfig;

public class DialogUtil {

    /**
     * Passed to both dialog constructors.
     */
    private static final String PAGE_TRACK = "103101";

    public static void showRealNameDialog() {
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            // The activity is read once inside the UI task and captured by the close listener, so
            // navigation starts from the activity that showed the dialog.
            Activity currentActivity = ActivityLifecycleManager.getInstance().getCurrentActivity();
            if (AppUtils.isActivityDestroy(currentActivity)) {
                return;
            }
            RealNameDialog realNameDialog = new RealNameDialog(currentActivity, PAGE_TRACK);
            realNameDialog.setCancelable(true);
            realNameDialog.setOnCloseListener(ok -> {
                if (ok) {
                    RouterUtils.startPageAuthRealName(currentActivity);
                }
            });
            realNameDialog.show();
        });
    }

    public static void showRealPersonDialog() {
        AppKit.getUserInfoProvider().fetchUserInfo(new ApiCallBack<UserInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Using the PENDING code on a fetch error means the dialog still appears when user
                // info cannot be loaded.
                showRealPersonDialogForStatus(ERealPersonAuthStatus.PENDING.getCode());
            }

            @Override
            public void onSuccess(UserInfo data) {
                showRealPersonDialogForStatus(data.getRp());
            }
        });
    }

    private static void showRealPersonDialogForStatus(String rp) {
        // Everything is posted to the UI thread, so this can be called from the fetch callbacks
        // whatever thread they run on.
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            Activity currentActivity = ActivityLifecycleManager.getInstance().getCurrentActivity();
            if (AppUtils.isActivityDestroy(currentActivity)) {
                return;
            }
            RealPersonDialog realPersonDialog = new RealPersonDialog(currentActivity, PAGE_TRACK);
            realPersonDialog.setCancelable(true);
            realPersonDialog.setOnCloseListener(ok -> {
                if (ok) {
                    // An APPROVING status ends in a toast instead of navigation. equals is called
                    // on the enum code rather than on rp, so a null rp falls through to the
                    // real-person page here.
                    if (ERealPersonAuthStatus.APPROVING.getCode().equals(rp)) {
                        AppUtils.showToast(currentActivity, "你已提交认证，请耐心等待审核", MToastConfig.MToastGravity.CENTRE);
                        return;
                    }
                    RouterUtils.startPageAuthRealPerson(currentActivity);
                }
            });
            realPersonDialog.show();
        });
    }
}
