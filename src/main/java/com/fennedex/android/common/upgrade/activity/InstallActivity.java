/*
 * Shows a confirm dialog for installing a downloaded APK, driven by intent extras, and records
 * tracker events along the way. onCreate reads the file path, dialog texts and track id, and logs
 * a notification click when launched with the notification action. It then opens the dialog. The
 * chosen button either installs the APK or passes it to clearApk, and both paths close the
 * activity, whose finish flushes the tracker.
 */
package com.fennedex.android.common.upgrade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.upgrade.utils.UpgradeUtil;
import com.fennedex.android.common.views.CustomDialog;

import java.util.HashMap;
import java.util.Map;

public class InstallActivity extends AppCompatActivity {
    private static final String TAG = InstallActivity.class.getSimpleName();

    private String mTrackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // With no intent, no dialog is shown.
        if (null == intent) {
            Log.e(TAG, "install parameters is invalid!");
            return;
        }
        if ("com.fennedex.upgrade.ACTION_INSTALL_FROM_NOTIFY".equals(intent.getAction())) {
            // The track id is read here first because trackNotifyClick sends mTrackId. It is read
            // again below for launches with other actions.
            mTrackId = intent.getStringExtra("track_id");
            trackNotifyClick(1);
        }

        String apkFile = intent.getStringExtra("upgrade_apk_file");
        String title = intent.getStringExtra("install_title");
        String content = intent.getStringExtra("install_content");
        mTrackId = intent.getStringExtra("track_id");

        showInstallDialog(this, apkFile, title, content);
    }

    /**
     * Sends the given value under "status" with the current track id and timestamp.
     */
    private void trackNotifyClick(int klickBtn) {
        Map<String, Object> map = new HashMap<>();
        map.put("trackId", mTrackId);
        map.put("status", klickBtn);
        TrackerEvent.getInstance().trackEvent("170401", System.currentTimeMillis(), map);
    }

    private void showInstallDialog(final Context context, final String apkFile, String title, String content) {
        // Logged before the dialog is built, using the track id already read in onCreate.
        trackInstallDialogVisible();

        CustomDialog dialog = new CustomDialog(context).setTitle(title)
                .setContent(content).setNegativeButton("取消").setPositiveButton("立即安装").setHiddenClose(true);
        dialog.setOnCloseListener(isPositiveButton -> {
            if (isPositiveButton) {
                trackInstallDialogClick(1);
                UpgradeUtil.installApk(context, apkFile);
            } else {
                trackInstallDialogClick(0);
                UpgradeUtil.clearApk(apkFile);
            }
            // Either button dismisses the dialog and ends the activity.
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    private void trackInstallDialogVisible() {
        Map<String, Object> map = new HashMap<>();
        map.put("trackId", mTrackId);
        TrackerEvent.getInstance().trackEvent("170300", System.currentTimeMillis(), map);
    }

    private void trackInstallDialogClick(int clickBtn) {
        Map<String, Object> map = new HashMap<>();
        map.put("trackId", mTrackId);
        map.put("clickBtn", clickBtn);
        TrackerEvent.getInstance().trackEvent("170301", System.currentTimeMillis(), map);
    }

    @Override
    public void finish() {
        super.finish();
        // Overridden so that any call to finish flushes queued tracker events. The zero arguments
        // drop the closing transition animation.
        TrackerEvent.getInstance().flush();
        overridePendingTransition(0, 0);
    }
}
