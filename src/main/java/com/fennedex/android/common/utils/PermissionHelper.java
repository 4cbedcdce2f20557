/*
 * Wraps Android runtime-permission checks and requests, grouped by feature, around the
 * XXPermissions library and an explanatory CustomDialog. Each public request method first checks
 * whether the group is already granted and, if so, answers true at once. Otherwise it usually
 * shows a dialog explaining the need, then asks the system through the private request bridge and
 * reports the outcome to a PermissionListener. A permanent denial reroutes the user to a settings
 * page after a short delay. Overlay and background-popup access skip the system prompt: they open
 * settings pages directly and are verified by a test window or by manufacturer-specific probes.
 */
package com.fennedex.android.common.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.event.permission.LocationPermissionUpdateEvent;
import com.fennedex.android.common.thirdparty.lbs.LocationServiceManager;
import com.fennedex.android.common.views.CustomDialog;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 权限获取帮助类
 */
public class PermissionHelper {
    /**
     * Tag for the error logs written in the catch blocks below.
     */
    private static final String TAG = PermissionHelper.class.getSimpleName();

    /**
     * Request code handed to startActivityForResult when the overlay settings page opens; the
     * hosting Activity matches it in onActivityResult, since requestOverlayPermission never calls
     * its listener on that path.
     */
    public static final int REQUEST_CODE_OVERLAY = 1001;

    /**
     * Every group check passes the group's whole array here, so a group counts as granted only as
     * the library judges the full set, e.g. both location permissions together.
     */
    public static boolean isGranted(Context context, String... permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    /**
     * Private bridge to the library; the callback fires later, after the system prompt has been
     * answered.
     */
    private static void request(Context context, OnPermissionCallback onPermissionCallback, String... permissions) {
        XXPermissions.with(context).permission(permissions).request(onPermissionCallback);
    }

    /**
     * Opens the library's permission page for the denied list; different from the public
     * one-argument overload, which opens the system app-details page.
     */
    private static void goToAppSettings(Context context, List<String> denied) {
        XXPermissions.startPermissionActivity(context, denied);
    }

    /**
     * Posts to the main looper so it works from any calling thread; the value goes straight to
     * postDelayed as milliseconds, so 800 waits 0.8 s and lets the denial toast appear first.
     */
    private static void goToAppSettingsDelay(Context context, List<String> denied, int second) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> goToAppSettings(context, denied), second);
    }

    /**
     * Central group request: maps the group to its permission array, reports success, and on
     * denial toasts the group name, reports false and, when the denial is permanent, sends the
     * user to settings because the system will not prompt again.
     */
    private static void request(Context context, EPermissionGroup ePermissionGroup, PermissionListener permissionListener) {
        request(context, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The listener hears true only when the library reports the whole group granted.
                if (all) {
                    permissionListener.onGranted(true);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // The group's display name fills %s, e.g. the CAMERA entry inserts its own name
                // into the denial sentence.
                AppUtils.showToast(context, String.format("您拒绝了%s权限申请，该功能将无法使用", ePermissionGroup.getName()), MToastConfig.MToastGravity.CENTRE);
                permissionListener.onGranted(false);
                if (never) {
                    goToAppSettingsDelay(context, denied, 800);
                }
            }
        }, getPermissions(ePermissionGroup));
    }

    /**
     * Translates a group into the permission strings to request; an unmatched group falls to
     * default and yields an empty array. Notifications have no group and are requested directly.
     */
    private static String[] getPermissions(EPermissionGroup ePermissionGroup) {
        String[] permissions = new String[0];
        switch (ePermissionGroup) {
            case IMAGE:
                permissions = getImagePermissions();
                break;
            case IMAGE_VIDEO:
                permissions = getImageVideoPermissions();
                break;
            case CAMERA:
                permissions = getCameraPermissions();
                break;
            case MICROPHONE:
                permissions = getMicrophonePermissions();
                break;
            case LOCATION:
                permissions = getLocationPermissions();
                break;
            case MICROPHONE_CAMERA:
                permissions = getMicrophoneCameraPermissions();
                break;
            case OVERLAY:
                permissions = getOverlayPermissions();
                break;
            case BLUETOOTH:
                permissions = getBlueToothPermissions();
                break;
            default:
                break;
        }
        return permissions;
    }

    /**
     * Each entry carries a name used in the denial toast and a content text used as the
     * explanatory dialog body. OVERLAY is mapped in getPermissions, but requestOverlayPermission
     * opens a settings page instead of going through request().
     */
    private enum EPermissionGroup {
        IMAGE("照片与视频", "为了上传手机图片、及保存文件至手机，请先同意存储权限"),
        IMAGE_VIDEO("照片与视频", "为了上传手机图片和视频、及保存文件至手机，请先同意存储权限"),
        CAMERA("相机", "为了使用拍照及视频功能，请先同意相机权限"),
        MICROPHONE("麦克风", "为了使用语音消息、语音通话、录制语音功能，请先同意麦克风权限"),
        LOCATION("定位", "为了向您推荐您可能感兴趣的内容、或让附近的用户发现您及您发布的动态，请先同意定位权限"),
        MICROPHONE_CAMERA("麦克风与相机", "为了使用视频通话功能、拍摄视频、语音功能，请先同意麦克风与相机权限"),
        OVERLAY("悬浮窗权限", "悬浮窗权限打开后，将不会错过他人的语音和视频通话哦"),
        BLUETOOTH("蓝牙", "为了链接蓝牙设备（如耳机等），请先同意蓝牙权限");
        private final String name;
        private final String content;

        EPermissionGroup(String name, String content) {
            this.name = name;
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Single outcome callback: true when already granted or newly granted as a whole group, false
     * when the dialog is declined or the system request is denied.
     */
    public interface PermissionListener {
        void onGranted(boolean granted);
    }

    /**
     * Builds the pre-request explanation; callers attach the close listener, where positive means
     * the "去开启" button and negative "放弃使用".
     */
    private static CustomDialog initPermissionDialog(Context context, EPermissionGroup ePermissionGroup) {
        return new CustomDialog(context)
                .setTitle("权限声明")
                .setContent(ePermissionGroup.getContent())
                .setNegativeButton("放弃使用")
                .setPositiveButton("去开启");
    }

    /**
     * Fine and coarse are requested together, so a coarse-only grant does not satisfy
     * locationGranted.
     */
    private static String[] getLocationPermissions() {
        return new String[]
                {Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION};
    }

    public static boolean locationGranted(Context context) {
        return isGranted(context, getLocationPermissions());
    }

    /**
     * When location is already granted, the listener is called and location starts here; after a
     * fresh grant through request() only the listener runs, so starting location is then the
     * caller's job. showDialog false skips the explanation and goes straight to the system prompt.
     */
    public static void requestLocationPermission(Context context, PermissionListener permissionListener, boolean showDialog) {
        if (locationGranted(context)) {
            permissionListener.onGranted(true);
            startLocation();
            return;
        }
        if (showDialog) {
            CustomDialog customDialog = initPermissionDialog(context, EPermissionGroup.LOCATION);
            customDialog.setOnCloseListener(positive -> {
                // Dismissed before branching so the dialog is gone before the system prompt
                // appears or the listener runs.
                customDialog.dismiss();
                if (positive) {
                    request(context, EPermissionGroup.LOCATION, permissionListener);
                } else {
                    permissionListener.onGranted(false);
                }
            });
            customDialog.show();
        } else {
            request(context, EPermissionGroup.LOCATION, permissionListener);
        }
    }

    /**
     * init must precede start on the location service; the event is posted sticky so subscribers
     * that register afterwards still receive it.
     */
    public static void startLocation() {
        LocationServiceManager.getInstance().getLocationService().init();
        LocationServiceManager.getInstance().getLocationService().start();
        new LocationPermissionUpdateEvent().postSticky();
    }

    private static String[] getCameraPermissions() {
        return new String[]{Permission.CAMERA};
    }

    public static boolean cameraGranted(Context context) {
        return isGranted(context, getCameraPermissions());
    }

    /**
     * Same flow as the other groups: immediate true if granted, otherwise explanation dialog, then
     * the system request on confirmation.
     */
    public static void requestCameraPermission(Context context, PermissionListener permissionListener) {
        if (cameraGranted(context)) {
            permissionListener.onGranted(true);
            return;
        }
        CustomDialog customDialog = initPermissionDialog(context, EPermissionGroup.CAMERA);
        customDialog.setOnCloseListener(positive -> {
            customDialog.dismiss();
            if (positive) {
                request(context, EPermissionGroup.CAMERA, permissionListener);
            } else {
                permissionListener.onGranted(false);
            }
        });
        customDialog.show();
    }

    /**
     * API 31 introduced the runtime BLUETOOTH_CONNECT permission, so it is only added from that
     * level up.
     */
    private static String[] getBlueToothPermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 31) {
            permissions = new String[]{Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_SCAN};
        } else {
            permissions = new String[]{Permission.BLUETOOTH_SCAN};
        }
        return permissions;
    }

    public static boolean bluetoothGranted(Context context) {
        return isGranted(context, getBlueToothPermissions());
    }

    /**
     * Follows the shared check, explain, request flow for the Bluetooth group.
     */
    public static void requestBluetoothPermission(Context context, PermissionListener permissionListener) {
        if (bluetoothGranted(context)) {
            permissionListener.onGranted(true);
            return;
        }
        CustomDialog customDialog = initPermissionDialog(context, EPermissionGroup.BLUETOOTH);
        customDialog.setOnCloseListener(positive -> {
            customDialog.dismiss();
            if (positive) {
                request(context, EPermissionGroup.BLUETOOTH, permissionListener);
            } else {
                permissionListener.onGranted(false);
            }
        });
        customDialog.show();
    }


    private static String[] getMicrophonePermissions() {
        return new String[]{Permission.RECORD_AUDIO};
    }

    public static boolean microphoneGranted(Context context) {
        return isGranted(context, getMicrophonePermissions());
    }

    /**
     * Checks via isGranted directly, which is the same test microphoneGranted performs.
     */
    public static void requestMicrophonePermission(Context context, PermissionListener permissionListener) {
        if (isGranted(context, getMicrophonePermissions())) {
            permissionListener.onGranted(true);
            return;
        }
        CustomDialog customDialog = initPermissionDialog(context, EPermissionGroup.MICROPHONE);
        customDialog.setOnCloseListener(positive -> {
            customDialog.dismiss();
            if (positive) {
                request(context, EPermissionGroup.MICROPHONE, permissionListener);
            } else {
                permissionListener.onGranted(false);
            }
        });
        customDialog.show();
    }

    /**
     * API 33 and later use per-media read permissions plus the user-selected-photos permission;
     * older levels fall back to external-storage read and write.
     */
    private static String[] getImagePermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VISUAL_USER_SELECTED};
        } else {
            permissions = new String[]{
                    Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    public static void requestImagePermission(Context context, PermissionListener permissionListener) {
        if (isGranted(context, getImagePermissions())) {
            permissionListener.onGranted(true);
            return;
        }
        CustomDialog customDialog = initPermissionDialog(context, EPermissionGroup.IMAGE);
        customDialog.setOnCloseListener(positive -> {
            customDialog.dismiss();
            if (positive) {
                request(context, EPermissionGroup.IMAGE, permissionListener);
            } else {
                permissionListener.onGranted(false);
            }
        });
        customDialog.show();
    }

    /**
     * Returns the two media read permissions on every API level.
     */
    private static String[] getImageVideoPermissions() {
        return new String[]{Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO};
    }

    public static void requestImageVideoPermission(Context context, PermissionListener permissionListener) {
        if (isGranted(context, getImageVideoPermissions())) {
            permissionListener.onGranted(true);
            return;
        }
        CustomDialog customDialog = initPermissionDialog(context, EPermissionGroup.IMAGE_VIDEO);
        customDialog.setOnCloseListener(positive -> {
            customDialog.dismiss();
            if (positive) {
                request(context, EPermissionGroup.IMAGE_VIDEO, permissionListener);
            } else {
                permissionListener.onGranted(false);
            }
        });
        customDialog.show();
    }

    private static String[] getNotificationPermissions() {
        return new String[]{Permission.POST_NOTIFICATIONS};
    }

    public static boolean notificationGranted(Context context) {
        return isGranted(context, getNotificationPermissions());
    }

    /**
     * Unlike the other groups there is no explanation dialog; the system prompt is requested
     * directly, and a permanent denial opens the notification settings page rather than the
     * library page.
     */
    public static void requestNotificationPermission(Context context, PermissionListener permissionListener) {
        if (notificationGranted(context)) {
            permissionListener.onGranted(true);
            return;
        }
        request(context, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    permissionListener.onGranted(true);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                AppUtils.showToast(context, "消息通知权限未开启", MToastConfig.MToastGravity.CENTRE);
                permissionListener.onGranted(false);
                if (never) {
                    // Same 800 ms delay as the group path, so the toast shows before leaving the
                    // app.
                    openNotificationSettingDelay(context, 800);
                }
            }
        }, getNotificationPermissions());
    }

    private static String[] getMicrophoneCameraPermissions() {
        return new String[]{Permission.RECORD_AUDIO, Permission.CAMERA};
    }

    /**
     * Both microphone and camera must be granted for the immediate true path.
     */
    public static void requestMicrophoneCameraPermission(Context context, PermissionListener permissionListener) {
        if (isGranted(context, getMicrophoneCameraPermissions())) {
            permissionListener.onGranted(true);
            return;
        }
        CustomDialog customDialog = initPermissionDialog(context, EPermissionGroup.MICROPHONE_CAMERA);
        customDialog.setOnCloseListener(positive -> {
            customDialog.dismiss();
            if (positive) {
                request(context, EPermissionGroup.MICROPHONE_CAMERA, permissionListener);
            } else {
                permissionListener.onGranted(false);
            }
        });
        customDialog.show();
    }

    private static String[] getOverlayPermissions() {
        return new String[]{Permission.SYSTEM_ALERT_WINDOW};
    }

    /**
     * Settings.canDrawOverlays alone is not trusted; tryAddView also attaches a real overlay
     * window, and both must succeed.
     */
    public static boolean overlayGranted(Context context) {
        return Settings.canDrawOverlays(context) && tryAddView(context);
    }

    /**
     * On the positive path no listener call is made; the result returns through onActivityResult
     * with REQUEST_CODE_OVERLAY, where overlayGranted can be checked again.
     */
    public static void requestOverlayPermission(Context context, PermissionListener permissionListener) {
        // 1. 已经有权限：直接回调 true
        if (overlayGranted(context)) {
            permissionListener.onGranted(true);
            return;
        }

        // 2. 弹窗提示，再跳到系统“悬浮窗”设置页
        CustomDialog customDialog = initPermissionDialog(context, EPermissionGroup.OVERLAY);
        customDialog.setOnCloseListener(positive -> {
            customDialog.dismiss();
            if (positive) {                       // 用户同意去开启
                openOverlaySetting(context);
            } else {                              // 用户点“放弃”
                permissionListener.onGranted(false);
            }
        });
        customDialog.show();
    }

    /**
     * 打开系统“悬浮窗”专用设置页
     */
    private static void openOverlaySetting(Context context) {
        // A destroyed context returns silently, so nothing is launched and no fallback runs.
        if (AppUtils.isContextDestroyed(context)) return;

        // The package URI scopes the page to this app. The cast needs an Activity context; any
        // other context throws, which the catch turns into the app-details fallback.
        try {
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())
            );
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_OVERLAY);
        } catch (Exception e) {
            Log.e(TAG, "requestOverlay error, fallback", e);
            // The one-argument overload opens the system app-details page for this package.
            goToAppSettings(context); // 兜底
        }
    }

    /**
     * 尝试添加悬浮窗，验证权限是否真的可用
     *
     * @param context 上下文
     * @return true 表示权限真实可用，false 表示权限不可用
     */
    private static boolean tryAddView(Context context) {
        // Probes real overlay ability: a 0x0, transparent, non-focusable, non-touchable view is
        // added and removed at once, so nothing is visible or receives input.
        try {
            // 1. 获取WindowManager实例
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return false;
            }

            // 2. 创建一个空白View
            View dummyView = new View(context);

            // TYPE_APPLICATION_OVERLAY is the overlay window type from Android O onward; earlier
            // levels use TYPE_SYSTEM_ALERT.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    0,
                    0,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT);


            // Without a usable overlay permission this call throws, which the catch maps to false.
            windowManager.addView(dummyView, params);

            // 3. 立即移除View（不需要显示）
            windowManager.removeView(dummyView);

            // 4. 能执行到这里说明权限可用
            return true;

        } catch (Exception e) {
            // 5. 任何异常都说明权限不可用
            return false;
        }
    }

    /**
     * 延迟打开系统通知设置页
     */
    private static void openNotificationSettingDelay(Context context, int second) {
        // Main-looper post so the delayed settings launch works regardless of the calling thread;
        // the value is in milliseconds.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> openNotificationSetting(context), second);
    }

    /**
     * From Android O the official action and package extra are used; earlier levels use the raw
     * action string with app_package and app_uid extras. NEW_TASK lets a non-Activity context
     * start the page.
     */
    private static void openNotificationSetting(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转至后台弹出界面开关
     */
    public static void requestBackgroundPopup(Context context) {
        // Picks a manufacturer-specific permission editor component by substring match on the
        // manufacturer; unknown manufacturers go straight to app details and return. If the chosen
        // component is missing or refuses to start, the exception routes to the same fallback.
        Intent intent = new Intent();
        // Lowercased so case differences in the manufacturer string still match the lowercase keys
        // below.
        String manufacturer = Build.MANUFACTURER.toLowerCase();

        try {
            if (manufacturer.contains("xiaomi")) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"));
                intent.putExtra("extra_pkgname", context.getPackageName());
            } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
            } else if (manufacturer.contains("vivo") || manufacturer.contains("iqoo")) {
                intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.FloatWindowManager"));
            } else {
                // 其它厂商给通用保底（应用详情页）
                goToAppSettings(context);
                return;
            }
            // NEW_TASK allows launching from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "requestBackgroundPopup error, fallback", e);
            goToAppSettings(context); // 兜底
        }
    }

    /**
     * Any exception is logged and swallowed, so a failed launch neither crashes nor signals the
     * caller.
     */
    public static void goToAppSettings(Context context) {
        try {
            // 1. 创建跳转详情页的 Intent
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // 2. 关键：设置为本应用包名，确保跳转到的是当前APP，而非其他APP
            Uri uri = Uri.parse("package:" + context.getPackageName());
            intent.setData(uri);
            // 3. 不是Activity的上下文需要设置新任务栈
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 4. 启动页面
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "goToAppSettings error ", e);
        }
    }


    /**
     * 检查后台弹出界面权限(requestBackgroundPopup 之后回来调)
     */
    public static boolean isBackgroundPopupGranted(Context context) {
        // Uses the same manufacturer keys as requestBackgroundPopup so the check matches the page
        // the user was sent to; each manufacturer probe returns false on failure, while unknown
        // manufacturers count as granted.
        String manufacturer = Build.MANUFACTURER.toLowerCase();

        if (manufacturer.contains("xiaomi")) {
            return checkXiaomi(context);
        } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            return checkHuawei(context);
        } else if (manufacturer.contains("vivo") || manufacturer.contains("iqoo")) {
            return checkVivo(context);
        }
        // 原生或其他未知机型，直接默认 true
        return true;
    }

    /* ====================================================================
     * 小米：反射 AppOps
     * ==================================================================== */
    private static boolean checkXiaomi(Context context) {
        // checkOpNoThrow with an integer op code is reached through reflection; the app's own uid
        // and package are checked, and only MODE_ALLOWED counts as granted.
        try {
            // 10021 是 MIUI 定义的“后台弹出”权限操作码
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = ops.getClass().getMethod("checkOpNoThrow",
                    int.class, int.class, String.class);
            int result = (int) method.invoke(ops,
                    10021, context.getApplicationInfo().uid, context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Log.e(TAG, "checkXiaomi error", e);
            return false;
        }
    }

    /* ====================================================================
     * 华为：反射 HwAppOps
     * ==================================================================== */
    private static boolean checkHuawei(Context context) {
        // The static helper is invoked with a null receiver and receives the system AppOpsManager
        // as its first argument. Binder.getCallingUid outside an incoming binder call returns this
        // process's own uid.
        try {
            // 100000 为华为的“后台弹出”权限操作码
            Class<?> hwOps = Class.forName("com.huawei.android.app.AppOpsManagerEx");
            Method method = hwOps.getDeclaredMethod("checkHwOpNoThrow",
                    AppOpsManager.class, int.class, int.class, String.class);
            int result = (int) method.invoke(null,
                    context.getSystemService(Context.APP_OPS_SERVICE),
                    100000, Binder.getCallingUid(), context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Log.e(TAG, "checkHuawei error", e);
            return false;
        }
    }

    /* ====================================================================
     * vivo：查系统 contentProvider
     * ==================================================================== */
    private static boolean checkVivo(Context context) {
        // Queries a system content provider for this package's row; the query is filtered by
        // package name.
        final Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
        final String[] params = {context.getPackageName()};

        // try-with-resources closes the cursor and tolerates a null one.
        try (Cursor cursor = context.getContentResolver().query(uri, null, "pkgname = ?", params, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // A missing column yields -1, which skips the read and falls through to false, as
                // does an empty result.
                int index = cursor.getColumnIndex("currentstate");
                if (index >= 0) {
                    int state = cursor.getInt(index);
                    return state == 0; // 0 表示允许
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "checkVivo error", e);
        }
        return false;   // 查不到时默认视为未授权
    }

}
