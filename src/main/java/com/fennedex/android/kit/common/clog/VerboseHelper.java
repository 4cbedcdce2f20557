/*
 * Verbose-level sink: passes each chunk to the configured LogImpl, or the default one, only when
 * CLog.logLevel is at or below LEVEL_VERBOSE.
 */
package com.fennedex.android.kit.common.clog;

public final class VerboseHelper implements CLog.LogHelper {

    @Override
    public final void output(String tag, int logType, String methodName, int tid, String msg) {
        if (CLog.logLevel <= CLog.LEVEL_VERBOSE) {
            (CLog.logImpl == null ? CLog.defaultLogImpl : CLog.logImpl).verbose(tag, logType, methodName, tid, msg);
        }
    }

}
