/*
 * Finds the name of the current process and compares it with the package name to tell the main
 * process from the others. On Android P and later the platform reports the name directly. On older
 * versions the code scans the running app processes for the entry whose pid matches this process.
 */
package com.fennedex.android.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * Which process this code runs in (the app also runs push and SDK processes).
 */
public class ProcessUtils {

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // This list can be null, and this process may be missing from it; either way the
            // method falls through and returns null.
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The main process is the one named after the package. An unknown name counts as main.
     */
    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        // Example: for package pkg, a process named pkg:push is not main, while one named pkg is.
        return name == null || name.equals(context.getPackageName());
    }
}
