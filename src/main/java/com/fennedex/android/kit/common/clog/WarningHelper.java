/*
 * Routes warning records to CLog.logImpl, or to CLog.defaultLogImpl when that is unset, but only
 * while CLog.logLevel is at most LEVEL_WARNING.
 */
package com.fennedex.android.kit.common.clog;

public final class WarningHelper implements CLog.LogHelper {

    @Override
    public final void output(String tag, int logType, String methodName, int tid, String msg) {
        if (CLog.logLevel <= CLog.LEVEL_WARNING) {
            (CLog.logImpl == null ? CLog.defaultLogImpl : CLog.logImpl).warning(tag, logType, methodName, tid, msg);
        }
    }

}
