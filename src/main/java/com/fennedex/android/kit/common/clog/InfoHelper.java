/*
 * Passes an info message to CLog's log implementation, or to the default one when none is set,
 * only when logLevel is at or below LEVEL_INFO.
 */
package com.fennedex.android.kit.common.clog;

public final class InfoHelper implements CLog.LogHelper {

    @Override
    public final void output(String tag, int logType, String methodName, int tid, String msg) {
        if (CLog.logLevel <= CLog.LEVEL_INFO) {
            (CLog.logImpl == null ? CLog.defaultLogImpl : CLog.logImpl).info(tag, logType, methodName, tid, msg);
        }
    }

}
