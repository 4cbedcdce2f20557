/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), a GL beauty renderer with native libraries that cannot run on the JVM. Only the members the app calls; no rendering. */
package com.faceunity.core.utils;

public class FULogger {
    public static LogLevel kitLevel = LogLevel.WARN;
    public static LogLevel coreLevel = LogLevel.WARN;

    public enum LogLevel {
        VERBOSE, DEBUG, INFO, WARN, ERROR, OFF
    }
}
