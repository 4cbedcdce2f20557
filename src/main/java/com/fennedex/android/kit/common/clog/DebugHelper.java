/*
 * Passes a debug message to CLog's log implementation, or to the default one when none is set,
 * only when logLevel is at or below LEVEL_DEBUG.
 */
package com.fennedex.android.kit.common.clog;

public final class DebugHelper implements CLog.LogHelper {

    @Override
    public final void output(String tag, int logType, String methodName, int tid, String msg) {
        if (CLog.logLevel <= CLog.LEVEL_DEBUG) {
            (CLog.logImpl == null ? CLog.defaultLogImpl : CLog.logImpl).debug(tag, logType, methodName, tid, msg);
        }
    }

}
