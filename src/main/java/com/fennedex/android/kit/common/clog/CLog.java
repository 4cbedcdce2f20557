/*
 * Static logging front end for the app. The public v/d/i/w/e methods and their Api variants pick a
 * level helper and capture the calling thread id. They then pass everything to log, which drops
 * null messages and works out a tag from the call stack when none is given. It then writes the
 * message out line by line in chunks of at most 4000 characters. The helpers hand each chunk to
 * the LogImpl chosen by init, or to defaultLogImpl while none is set. The init overloads choose a
 * log directory from the Context's storage and record the implementation and level in public
 * static fields that every later call reads.
 */
package com.fennedex.android.kit.common.clog;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * 日志工具
 */
@SuppressWarnings("unused")
public final class CLog {

    /**
     * 日志类型：普通类型、API操作类型
     */
    @SuppressWarnings("WeakerAccess")
    public static final int LOG_TYPE_NORMAL = 0;
    /**
     * Passed unchanged to LogHelper.output; the Api variants differ from the plain methods only in
     * sending this value.
     */
    public static final int LOG_TYPE_API = 1;

    /**
     * 日志输出接口
     */
    public interface LogHelper {
        /**
         * Called once per chunk, with a non-null methodName and a message that has already been
         * split by log.
         */
        void output(String tag, int logType, String methodName, int tid, String msg);
    }

    /**
     * 日志级别：顺序越小，级别越低
     */
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    /**
     * Above every other level; VerboseHelper's check against LEVEL_VERBOSE shows that any logLevel
     * above it silences verbose output.
     */
    public static final int LEVEL_NONE = 6;

    /**
     * 默认使用的实体类，当未指定初始化时使用
     */
    public static final DefaultLogImpl defaultLogImpl = new DefaultLogImpl();

    /**
     * 默认TAG
     */
    public final static String defaultTag = "";

    /**
     * 日志实现
     */
    public static LogImpl logImpl;

    /**
     * 外部级别控制
     */
    public static int logLevel = LEVEL_VERBOSE;

    /**
     * 日志级别：请顺序越小，级别越低
     */
    public static final int LEVEL_ALL = LEVEL_VERBOSE;
    /**
     * Shared, stateless sinks, one per level; the level filtering happens inside each helper,
     * against CLog.logLevel at the moment of output.
     */
    public final static VerboseHelper verboseHelper = new VerboseHelper();
    public final static DebugHelper debugHelper = new DebugHelper();
    public final static InfoHelper infoHelper = new InfoHelper();
    public final static WarningHelper warningHelper = new WarningHelper();
    public final static ErrorHelper errorHelper = new ErrorHelper();

    /* -------------------TEST----------------------- */

    public final static TestHelper testHelper = new TestHelper();

    /**
     * Always sends the normal log type through testHelper.
     */
    public static void test(String tag, String methodName, String msg) {
        log(testHelper, tag, LOG_TYPE_NORMAL, methodName, android.os.Process.myTid(), msg);
    }

    /* -------------------VERBOSE----------------------- */

    public static void v(String tag, String methodName, String msg) {
        // The thread id is read here, on the caller's thread, before any hand-off to the
        // implementation.
        log(verboseHelper, tag, LOG_TYPE_NORMAL, methodName, android.os.Process.myTid(), msg);
    }

    public static void vApi(String tag, String methodName, String msg) {
        log(verboseHelper, tag, LOG_TYPE_API, methodName, android.os.Process.myTid(), msg);
    }

    /**
     * The two-argument forms put defaultTag into the method-name slot.
     */
    public static void v(String tag, String msg) {
        log(verboseHelper, tag, LOG_TYPE_NORMAL, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void vApi(String tag, String msg) {
        log(verboseHelper, tag, LOG_TYPE_API, defaultTag, android.os.Process.myTid(), msg);
    }

    /**
     * The tag is null, so log derives it from the file name of a stack frame.
     */
    public static void v(String msg) {
        log(verboseHelper, null, LOG_TYPE_NORMAL, defaultTag, android.os.Process.myTid(), msg);
    }

    /**
     * A null map produces no output and no error line; otherwise the map's toValue text becomes
     * the message.
     */
    public static void vApi(String tag, ParameterMap parameterMap) {
        if (parameterMap != null) {
            String msg = parameterMap.toValue();
            log(verboseHelper, tag, LOG_TYPE_API, defaultTag, android.os.Process.myTid(), msg);
        }
    }

    /* -------------------DEBUG----------------------- */

    public static void d(String tag, String methodName, String msg) {
        log(debugHelper, tag, LOG_TYPE_NORMAL, methodName, android.os.Process.myTid(), msg);
    }

    public static void dApi(String tag, String methodName, String msg) {
        log(debugHelper, tag, LOG_TYPE_API, methodName, android.os.Process.myTid(), msg);
    }

    public static void d(String tag, String msg) {
        log(debugHelper, tag, LOG_TYPE_NORMAL, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void dApi(String tag, String msg) {
        log(debugHelper, tag, LOG_TYPE_API, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void d(String msg) {
        log(debugHelper, null, LOG_TYPE_NORMAL, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void dApi(String tag, ParameterMap parameterMap) {
        if (parameterMap != null) {
            String msg = parameterMap.toValue();
            log(debugHelper, tag, LOG_TYPE_API, defaultTag, android.os.Process.myTid(), msg);
        }
    }

    /* -------------------INFO----------------------- */

    public static void i(String tag, String methodName, String msg) {
        log(infoHelper, tag, LOG_TYPE_NORMAL, methodName, android.os.Process.myTid(), msg);
    }

    public static void iApi(String tag, String methodName, String msg) {
        log(infoHelper, tag, LOG_TYPE_API, methodName, android.os.Process.myTid(), msg);
    }

    public static void i(String tag, String msg) {
        log(infoHelper, tag, LOG_TYPE_NORMAL, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void iApi(String tag, String msg) {
        log(infoHelper, tag, LOG_TYPE_API, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void i(String msg) {
        log(infoHelper, null, LOG_TYPE_NORMAL, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void iApi(String tag, ParameterMap parameterMap) {
        if (parameterMap != null) {
            String msg = parameterMap.toValue();
            log(infoHelper, tag, LOG_TYPE_API, defaultTag, android.os.Process.myTid(), msg);
        }
    }

    /* -------------------WARNING----------------------- */

    public static void w(String tag, String methodName, String msg) {
        log(warningHelper, tag, LOG_TYPE_NORMAL, methodName, android.os.Process.myTid(), msg);
    }

    public static void wApi(String tag, String methodName, String msg) {
        log(warningHelper, tag, LOG_TYPE_API, methodName, android.os.Process.myTid(), msg);
    }

    public static void w(String tag, String msg) {
        log(warningHelper, tag, LOG_TYPE_NORMAL, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void wApi(String tag, String msg) {
        log(warningHelper, tag, LOG_TYPE_API, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void w(String msg) {
        log(warningHelper, null, LOG_TYPE_NORMAL, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void wApi(String tag, ParameterMap parameterMap) {
        if (parameterMap != null) {
            String msg = parameterMap.toValue();
            log(warningHelper, tag, LOG_TYPE_API, defaultTag, android.os.Process.myTid(), msg);
        }
    }

    public static void w(String tag, String msg, Throwable throwable) {
        // The stack trace follows a newline, so log writes each frame line as its own output call.
        msg += "\n" + Log.getStackTraceString(throwable);
        log(warningHelper, tag, LOG_TYPE_NORMAL, defaultTag, android.os.Process.myTid(), msg);
    }

    /* -------------------ERROR----------------------- */

    public static void e(String tag, String methodName, String msg) {
        log(errorHelper, tag, LOG_TYPE_NORMAL, methodName, android.os.Process.myTid(), msg);
    }

    public static void eApi(String tag, String methodName, String msg) {
        log(errorHelper, tag, LOG_TYPE_API, methodName, android.os.Process.myTid(), msg);
    }

    public static void e(String tag, String msg) {
        log(errorHelper, tag, LOG_TYPE_NORMAL, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void eApi(String tag, String msg) {
        log(errorHelper, tag, LOG_TYPE_API, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void e(String msg) {
        log(errorHelper, null, LOG_TYPE_NORMAL, defaultTag, android.os.Process.myTid(), msg);
    }

    public static void eApi(String tag, ParameterMap parameterMap) {
        if (parameterMap != null) {
            String msg = parameterMap.toValue();
            log(errorHelper, tag, LOG_TYPE_API, defaultTag, android.os.Process.myTid(), msg);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        // Same as the warning overload: the message and the stack trace are split into separate
        // lines by log.
        msg += "\n" + Log.getStackTraceString(throwable);
        log(errorHelper, tag, LOG_TYPE_NORMAL, defaultTag, android.os.Process.myTid(), msg);
    }

    /* -------------------------------------------------- */

    /**
     * 强制立即执行日志写操作
     */
    public static void flush(boolean exitApp) {
        (CLog.logImpl == null ? defaultLogImpl : CLog.logImpl).flush(exitApp);
    }

    /**
     * Like flush, goes to the configured implementation and falls back to defaultLogImpl.
     */
    public static void release() {
        (CLog.logImpl == null ? defaultLogImpl : CLog.logImpl).release();
    }

    public static void log(LogHelper logHelper, String tag, int logType, String methodName, int tid, String msg) {
        // A null helper drops the message without a trace.
        if (logHelper == null)
            return;

        // 不输出空的日志
        if (msg == null) {
            // This nested call carries a non-null message, so it cannot recurse back into this
            // branch.
            CLog.e("FATAL_CLOG", "log content is null");
            return;
        }

        // 默认方法名称
        if (methodName == null)
            methodName = "";

        // 获取调用此方法的信息
        if (TextUtils.isEmpty(tag)) {
            // Walks the current stack to name the caller when no tag was passed.
            StackTraceElement[] stackTraceElement = (new Throwable()).getStackTrace();
            tag = "unknown";
            if (stackTraceElement.length >= 4) {
                // Only the fourth frame (index 3) is used; a shorter stack keeps the tag
                // "unknown".
                StackTraceElement element = stackTraceElement[3];
                if (element != null) {
                    String fileName = element.getFileName();
                    if (fileName != null) {
                        // The dot is escaped because split takes a regex; "MainActivity.java"
                        // gives the tag "MainActivity".
                        String[] names = fileName.split("\\.");
                        if (names.length != 0) {
                            tag = names[0];
                        }
                    }
                }
            }
        }
        // 超过23个字符的tag目前不做处理
        if (tag.length() > 23) {

        }

        // 每次输出不能超过4000个字符：输出一行
        int idx = 0;
        // Writes one logical line at a time: for "ab\ncd" the loop outputs "ab" and then "cd",
        // never the newline itself.
        int length = msg.length();
        while (idx < length) {
            int newLine = msg.indexOf('\n', idx);
            // The last line has no newline after it, so the end of the string closes it.
            newLine = newLine != -1 ? newLine : length;
            do {
                // A 9000-character line is written as chunks of 4000, 4000 and 1000 characters.
                int end = Math.min(newLine, idx + 4000); // 4000：一次写入的最大长度
                String part = msg.substring(idx, end);
                logHelper.output(tag, logType, methodName, tid, part);
                idx = end;
            } while (idx < newLine);
            // Steps past the newline. A blank line such as the one in "a\n\nb" is output as an
            // empty part, while a trailing newline adds no extra output, and an empty message
            // outputs nothing.
            idx++;
        }
    }

    public static void init(Context context, int logLevel) {
        // Uses a new DefaultLogImpl and "log" as the directory name.
        init(context, new DefaultLogImpl(), logLevel, "log");
    }

    public static void init(Context context, LogImpl logImpl, int logLevel, String logDirName) {
        // Returns before anything is assigned, so the earlier logImpl and logLevel stay in effect.
        if (context == null) {
            Log.e("INIT_CLOG", defaultTag + " execute init failed, context is null.");
            return;
        }
        String filePath;
        // External app storage is used only when it is mounted; otherwise the abclogs folder goes
        // under internal files.
        boolean externalStorageWritable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (externalStorageWritable) { // 使用内置存储器
            File externalFile = context.getExternalFilesDir("abclogs");
            // getExternalFilesDir can return null even when storage is mounted, so this falls back
            // to internal storage.
            if (externalFile == null) { // 使用内置存储器失败
                Log.e("INIT_CLOG", defaultTag + " execute init, getExternalFilesDir#abclogs is null.");
                externalFile = new File(context.getFilesDir(), "abclogs"); // 应用内部存储器
            }
            filePath = externalFile.getAbsolutePath();
        } else { // 应用内部存储器
            filePath = new File(context.getFilesDir(), "abclogs").getAbsolutePath();
        }

        File file = new File(filePath);
        if (!file.exists()) {
            // A failure to create the directory is only reported; init still continues with this
            // path.
            if (!file.mkdirs()) {
                Log.e("INIT_CLOG", defaultTag + " create log dir " + filePath + " failed");
            }
        }

        // Configures the implementation before the next line logs, so that message reaches the
        // chosen implementation.
        init(logImpl, logLevel, filePath, logDirName);
        // The arguments are tag, method name (defaultTag) and message.
        i("INIT_CLOG", defaultTag, "Default log path is " + filePath);
    }

    public static void init(LogImpl logImpl, int logLevel, String logBaseDir, String logDirName) {
        // Both values are public static fields that the helpers read on every call, so this
        // configuration applies to the whole process.
        CLog.logImpl = logImpl;
        CLog.logLevel = logLevel;
        (CLog.logImpl == null ? defaultLogImpl : CLog.logImpl).init(logLevel, logBaseDir, logDirName);
    }

}
