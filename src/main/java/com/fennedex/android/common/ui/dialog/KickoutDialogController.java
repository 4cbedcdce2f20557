/*
 * Static two-flag gate for the forced-logout notice. requestShow() only arms it, and
 * showKickoutDialog() then displays a non-cancelable dialog at most once until reset() clears both
 * flags, which the dialog's close listener does.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Activity;

import com.fennedex.android.common.views.CustomDialog;

/**
 * 用于控制被踢下线弹框
 * 确保提示在重置前只弹出一次
 */
public class KickoutDialogController {
    
    /**
     * Once set, this blocks any further show until reset().
     */
    private static boolean hasShown = false;
    private static boolean needShow = false;
    
    /**
     * 请求显示被踢下线弹框
     * 该方法会设置needShow标志为true，但不会立即显示弹框
     */
    public static void requestShow() {
        needShow = true;
    }
    
    /**
     * 重置状态，允许再次显示弹框
     */
    public static void reset() {
        needShow = false;
        hasShown = false;
    }
    
    /**
     * 实际显示被踢下线弹框的方法
     *
     * @param activity 当前Activity
     */
    public static void showKickoutDialog(Activity activity) {
        // 检查是否需要显示，以及是否已显示
        if (needShow && !hasShown && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Both flags flip before the dialog is built, so a repeat call during display does
            // nothing.
            hasShown = true;
            needShow = false;
            
            // 创建被踢下线提示
            CustomDialog kickoutDialog = new CustomDialog(activity)
                    .setTitle("温馨提示")
                    .setContent("登录已失效，请重新登录")
                    .setSingleButton(true)
                    .setPositiveButton("确定")
                    .setOnCloseListener(aBoolean -> reset());
            
            // 不可取消
            kickoutDialog.setCancelable(false);
            // With cancel and outside taps both disabled, the close listener's reset() is the only
            // path that re-arms the gate.
            kickoutDialog.setCanceledOnTouchOutside(false);
            kickoutDialog.show();
        }
    }
}
