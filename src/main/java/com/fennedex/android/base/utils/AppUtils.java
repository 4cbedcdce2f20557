/*
 * Gathers stateless static helpers used across the app. Toasts always reach the main thread,
 * either directly or through a shared main-looper Handler. The loading and status dialogs skip any
 * context whose Activity is finishing or destroyed, and a status dialog first closes the loading
 * one. Other helpers read package, resource, screen and clipboard facts from the given Context,
 * and a content uri is turned into a readable file path.
 */
package com.fennedex.android.base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.fennedex.base.base.BaseApplication;
import com.fennedex.main.R;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MStatusDialog;
import com.maning.mndialoglibrary.MToast;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * App-wide helpers: toasts, the loading and status dialogs, sizes, package and screen facts.
 */
public class AppUtils {

    /**
     * The 3-argument showStatusDialog uses this as its default: the mark closes itself after 1.5
     * seconds.
     */
    private static final long STATUS_DIALOG_DURATION = 1500L;
    /**
     * This handler is created when the class loads and is bound to the main looper, so toasts
     * asked for on worker threads are posted through it.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    // region toast
    public static void showToast(Context context, String msg) {
        showToast(context, msg, MToastConfig.MToastGravity.BOTTOM);
    }

    public static void showToast(Context context, String msg, MToastConfig.MToastGravity gravity) {
        // A null context or a null or empty message is ignored silently and shows nothing.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        MToastConfig config = new MToastConfig.Builder().setGravity(gravity).build();
        // On the main thread the toast is shown at once. From any other thread it is posted, and
        // the lambda captures the config already built.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            MToast.makeTextShort(context, msg, config);
        } else {
            sMainHandler.post(() -> MToast.makeTextShort(context, msg, config));
        }
    }
    // endregion

    // region dialogs
    public static void showLoadingDialog(Context context) {
        showLoadingDialog(context, null);
    }

    /**
     * One loading dialog at a time: a new one replaces the one still showing.
     */
    public static void showLoadingDialog(Context context, String msg) {
        // A finishing or destroyed Activity gets no dialog, so nothing is attached to a window
        // that is going away.
        if (isContextDestroyed(context)) {
            return;
        }
        MProgressDialog.showProgress(context, msg);
    }

    public static void dismissLoadingDialog() {
        MProgressDialog.dismissProgress();
    }

    public static void showStatusDialog(Context context, boolean success, String msg) {
        showStatusDialog(context, success, msg, STATUS_DIALOG_DURATION);
    }

    /**
     * Shows a success or failure mark with the message, and closes itself after the given time.
     */
    public static void showStatusDialog(Context context, boolean success, String msg, long duration) {
        if (isContextDestroyed(context)) {
            return;
        }
        // Any loading dialog is closed first, so the status mark does not show together with it.
        dismissLoadingDialog();
        Drawable icon = context.getDrawable(success ? R.drawable.base_ic_status_success : R.drawable.base_ic_status_fail);
        new MStatusDialog(context).show(msg, icon, duration);
    }
    // endregion

    // region lifecycle
    public static boolean isActivityDestroy(Activity activity) {
        // A null activity also counts as destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * An Activity (also one wrapped in ContextWrappers) counts as destroyed once finishing or
     * destroyed; any other non-null context is alive.
     */
    public static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        // The loop unwraps ContextWrappers until it reaches an Activity. For an Application
        // context the chain ends at a base that is not a ContextWrapper, so the loop stops and the
        // result is false.
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return isActivityDestroy((Activity) c);
            }
            Context base = ((ContextWrapper) c).getBaseContext();
            // A wrapper whose base is itself would loop forever, so the walk stops there and the
            // context counts as alive.
            if (base == c) {
                break;
            }
            c = base;
        }
        return false;
    }

    /**
     * True when no process of this app is in the foreground.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If there is no activity service or no process list, the app counts as being in the
        // background.
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            // Only the process whose name equals the package name is checked. Any importance other
            // than FOREGROUND, for example VISIBLE, counts as background.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // If the main process is not in the list at all, the app counts as being in the
        // background.
        return true;
    }

    public static void goHome(Activity activity) {
        // ACTION_MAIN with CATEGORY_HOME opens the launcher, which sends this app to the back
        // without finishing it.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
    // endregion

    // region package
    public static String getPackageName(Context context) {
        // Unlike most helpers here, this one accepts a null context and returns null.
        return context == null ? null : context.getPackageName();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 read only the basic package info. A missing package gives null, which the
            // version getters turn into "" and 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        // This uses the application singleton, so it can be called where no Context is at hand.
        return getVersionName(BaseApplication.getInstance());
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The distribution channel, from the app's string resource "app_channel".
     */
    public static String getChannel(Context context) {
        // The resource is looked up by name at runtime, so this library builds without it. An id
        // of 0 means the app does not define it, and the result is null.
        int id = context.getResources().getIdentifier("app_channel", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /**
     * The client id the server knows this app by, from the integer resource "app_client_id".
     */
    public static Integer getClientId(Context context) {
        int id = context.getResources().getIdentifier("app_client_id", "integer", context.getPackageName());
        // This returns a boxed Integer, so an app without the resource gets null instead of a real
        // 0.
        return id == 0 ? null : context.getResources().getInteger(id);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void goToApp(Context context, String packageName) {
        // The launch intent is null when the package is not installed or has no launcher activity.
        // In that case the method does nothing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        // NEW_TASK lets a non-Activity context, such as the application, start the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens this app's page in the installed app store, or says that none is there.
     */
    public static void goToMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is started only if some installed app can handle the market scheme; otherwise
        // a fixed message is shown as a toast.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            showToast(context, "未找到应用市场");
        }
    }
    // endregion

    // region resources
    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static int getColor(Context context, int resId) {
        return context.getColor(resId);
    }

    public static int getDimens(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * A drawable, else a mipmap, of that name in this app; 0 when there is none.
     */
    public static int getDrawableByName(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "drawable", context.getPackageName());
        // A drawable is tried first and then a mipmap. For example, a name found only under mipmap
        // still resolves, and a name found in neither gives 0.
        return id != 0 ? id : res.getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static boolean resourceExist(int resId) {
        // 0 is never a valid resource id, so any non-zero id is taken to exist.
        return resId != 0;
    }

    /**
     * Colours each of the given parts of text (every place it occurs) and sets the result.
     */
    public static void setHighlightText(TextView textView, String text, int color, String... highlights) {
        SpannableString span = new SpannableString(text);
        for (String part : highlights) {
            // Empty parts are skipped because indexOf("") always matches at the same place, and
            // the while loop would never end.
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            int from = text.indexOf(part);
            while (from >= 0) {
                // Each match gets its own span object, because setting one span instance again
                // would only move it.
                span.setSpan(new ForegroundColorSpan(color), from, from + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the end of the match, so overlaps are coloured once.
                // With text "aaa" and part "aa", only 0..2 is coloured.
                from = text.indexOf(part, from + part.length());
            }
        }
        textView.setText(span);
    }

    public static void copy(Context context, String text) {
        // The default toast message is a fixed string; pass null to the 3-argument form to copy
        // without a toast.
        copy(context, text, "复制成功");
    }

    /**
     * Puts the text on the clipboard; a null toast message shows no toast.
     */
    public static void copy(Context context, String text, String toast) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The clip is stored as plain text with the label "text".
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
        if (toast != null) {
            showToast(context, toast);
        }
    }
    // endregion

    // region sizes
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 3.0, 10.2dp gives
        // 30.6 + 0.5 = 31.1, which becomes 31.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pix2dip(Context context, float px) {
        // This is the inverse of dip2px with the same rounding. At density 3.0, 31px gives 10.33 +
        // 0.5, which becomes 10dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // The width comes from the resources' display metrics, which can leave out system bars,
        // unlike getFullHeight.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The whole display height, system bars included.
     */
    public static int getFullHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full panel size, so on devices with a navigation bar this
        // height is larger than getScreenHeight.
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The size is read from the platform's "android" dimen by name; 0 means the platform does
        // not define it.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void statusInScreen(Activity activity) {
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content lay out behind the status bar
        // while the reported insets stay steady.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Adds the navigation bar's height to the view's bottom padding, so its end is not covered.
     */
    public static void adjustForNavigationBar(View view) {
        // Each call adds the height again, so calling it twice on one view doubles the extra
        // padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom() + getNavigationBarHeight(view.getContext()));
    }

    /**
     * The system's font scale setting.
     */
    public static float getMobFontScale(Context context) {
        return Resources.getSystem().getConfiguration().fontScale;
    }

    /**
     * The font scale this app's resources use.
     */
    public static float getAppFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }
    // endregion

    // region files
    public static boolean isUriFile(String path) {
        return path != null && path.startsWith(ContentResolver.SCHEME_CONTENT + "://");
    }

    /**
     * A file path for a picked item: plain paths are returned as they are; a content uri gives
     * the media store's file path, else a copy in the cache folder.
     */
    public static String getRealPath(Context context, String path) {
        // Anything that is not a content uri, null included, is returned unchanged.
        if (!isUriFile(path)) {
            return path;
        }
        Uri uri = Uri.parse(path);
        ContentResolver resolver = context.getContentResolver();
        // Only a DATA path that exists on disk is used. Any exception from the query falls through
        // to the copy below, and try-with-resources closes the cursor.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String data = cursor.getString(0);
                if (!TextUtils.isEmpty(data) && new File(data).exists()) {
                    return data;
                }
            }
        } catch (Exception ignored) {
            // no DATA column: copy below
        }
        // The name comes from the uri string's hash, so picking the same uri again overwrites the
        // same cache file instead of adding a new one.
        File out = new File(context.getCacheDir(), "picked_" + Math.abs(path.hashCode()));
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop. The 8 KB buffer is written
            // only up to the n bytes actually read.
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            // Any failure while opening, reading or writing gives null instead of a path.
            return null;
        }
    }
    // endregion
}
