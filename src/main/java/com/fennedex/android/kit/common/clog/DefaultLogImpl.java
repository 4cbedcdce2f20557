/*
 * Logs each message to logcat and, once init has set a directory, also appends it to that day's
 * file. One writer stays open and is reused; it is replaced when the day changes, flushed by flush
 * and closed by release. File access is guarded by the object's lock, while logcat output happens
 * outside it.
 */
package com.fennedex.android.kit.common.clog;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 默认日志实现：输出到 logcat；init 之后同时追加到 logBaseDir/logDirName/yyyyMMdd.log
 */
public class DefaultLogImpl implements LogImpl {

    private File logDir;
    /**
     * Open appender for the file named after writerDay; it is null until the first write after
     * init and again after release.
     */
    private Writer writer;
    /**
     * Day stamp in yyyyMMdd form of the file the writer points at.
     */
    private String writerDay;

    @Override
    public synchronized void init(int logLevel, String logBaseDir, String logDirName) {
        // Closing any open writer first means a second init sends the next write to the new
        // directory.
        release();
        if (logBaseDir != null) {
            // With a null directory name, the base directory itself holds the files.
            logDir = logDirName == null ? new File(logBaseDir) : new File(logBaseDir, logDirName);
            logDir.mkdirs();
        }
    }

    @Override
    public void verbose(String tag, int logType, String methodName, int tid, String msg) {
        write(Log.VERBOSE, "V", tag, logType, methodName, tid, msg);
    }

    @Override
    public void debug(String tag, int logType, String methodName, int tid, String msg) {
        write(Log.DEBUG, "D", tag, logType, methodName, tid, msg);
    }

    @Override
    public void info(String tag, int logType, String methodName, int tid, String msg) {
        write(Log.INFO, "I", tag, logType, methodName, tid, msg);
    }

    @Override
    public void warning(String tag, int logType, String methodName, int tid, String msg) {
        write(Log.WARN, "W", tag, logType, methodName, tid, msg);
    }

    @Override
    public void error(String tag, int logType, String methodName, int tid, String msg) {
        write(Log.ERROR, "E", tag, logType, methodName, tid, msg);
    }

    @Override
    public void test(String tag, int logType, String methodName, int tid, String msg) {
        // Test messages use debug priority in logcat but are marked T in the file.
        write(Log.DEBUG, "T", tag, logType, methodName, tid, msg);
    }

    private void write(int priority, String level, String tag, int logType, String methodName, int tid, String msg) {
        // API-type messages get an [API] prefix, and a non-empty method name is put in front, so
        // methodName onCreate with msg started gives onCreate: started.
        String line = (logType == CLog.LOG_TYPE_API ? "[API] " : "")
                + (methodName == null || methodName.isEmpty() ? "" : methodName + ": ") + msg;
        Log.println(priority, tag, line);
        synchronized (this) {
            // Without a directory, only logcat gets the message.
            if (logDir == null) {
                return;
            }
            Date now = new Date();
            // The date of each message picks its file, so a message at 23:59 and the next one at
            // 00:00 land in different files.
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
            try {
                // Opens the file in append mode on the first write or when the day changes,
                // closing the previous day's writer first.
                if (writer == null || !day.equals(writerDay)) {
                    release();
                    writer = new FileWriter(new File(logDir, day + ".log"), true);
                    writerDay = day;
                }
                // Each file line holds the time, level letter, tag, thread id and the message, for
                // example 12:00:01.250 D/Tag(7) onCreate: started.
                writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + "/" + tag
                        + "(" + tid + ") " + line + "\n");
            } catch (IOException e) {
                // A failed open or write is reported only to logcat, and that line is missing from
                // the file.
                Log.e("CLog", "write log failed", e);
            }
        }
    }

    @Override
    public synchronized void flush(boolean exitApp) {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException ignored) {
            }
        }
        // exitApp also closes the writer after flushing.
        if (exitApp) {
            release();
        }
    }

    @Override
    public synchronized void release() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            // Nulling the writer makes the next write reopen the day's file.
            writer = null;
        }
    }
}
