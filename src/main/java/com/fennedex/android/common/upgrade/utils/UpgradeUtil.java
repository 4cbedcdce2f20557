/*
 * Static helpers used around the upgrade download: an app icon bitmap, a download folder that
 * falls back to internal storage, deleting and installing the package file, size formatting and a
 * running-service check. None of them keeps state.
 */
package com.fennedex.android.common.upgrade.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Helpers for downloading and installing the upgrade package.
 */
public class UpgradeUtil {

    public static Bitmap getAppIcon(Context context) {
        Drawable drawable = context.getApplicationInfo().loadIcon(context.getPackageManager());
        // Bitmap icons are returned as is; any other drawable, such as a vector or adaptive icon,
        // is drawn into a new bitmap.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so each side is at least 1 px.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Folder the package is downloaded to, without a trailing separator.
     */
    public static String getDownloadPath(Context context) {
        // getExternalFilesDir returns null when shared storage is not available, so the folder
        // falls back to the app's internal files directory.
        File dir = context.getExternalFilesDir("upgrade");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "upgrade");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static void clearApk(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    /**
     * Opens the system installer for the package through the app's file provider.
     */
    public static void installApk(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // The authority must match the file provider declared by the app; the read grant lets the
        // installer open the content URI, and NEW_TASK is needed when context is not an activity.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Byte count as text: 512 gives "512B", 2048 gives "2.00KB", 5242880 gives "5.00MB".
     */
    public static String formatByte(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            // Float division with two decimals: 1536 bytes gives "1.50KB".
            return String.format(Locale.US, "%.2fKB", bytes / 1024f);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.2fGB", bytes / 1024f / 1024f / 1024f);
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // On recent Android releases this lists only the caller's own services; names are compared
        // exactly, so className must be the full class name.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
