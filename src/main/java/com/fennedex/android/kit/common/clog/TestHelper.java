/*
 * Routes test records to CLog.logImpl, falling back to CLog.defaultLogImpl, and never checks
 * CLog.logLevel.
 */
package com.fennedex.android.kit.common.clog;

/**
 * 测试日志：不受日志级别限制
 */
public final class TestHelper implements CLog.LogHelper {

    @Override
    public final void output(String tag, int logType, String methodName, int tid, String msg) {
        (CLog.logImpl == null ? CLog.defaultLogImpl : CLog.logImpl).test(tag, logType, methodName, tid, msg);
    }

}
