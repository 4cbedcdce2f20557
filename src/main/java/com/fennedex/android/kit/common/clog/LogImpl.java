/*
 * Output backend for log records. CLog's level helpers call the method matching a record's level
 * on CLog.logImpl, or on CLog.defaultLogImpl while none is set, passing tag, log type, method
 * name, thread id and text.
 */
package com.fennedex.android.kit.common.clog;

/**
 * 日志的输出实现
 */
public interface LogImpl {

    void init(int logLevel, String logBaseDir, String logDirName);

    void verbose(String tag, int logType, String methodName, int tid, String msg);

    void debug(String tag, int logType, String methodName, int tid, String msg);

    void info(String tag, int logType, String methodName, int tid, String msg);

    void warning(String tag, int logType, String methodName, int tid, String msg);

    void error(String tag, int logType, String methodName, int tid, String msg);

    void test(String tag, int logType, String methodName, int tid, String msg);

    /**
     * 立即写出缓冲的日志
     */
    void flush(boolean exitApp);

    void release();
}
