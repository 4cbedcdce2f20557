/*
 * Integer codes for the app's run state, which AppLifecycleDispatcher reads and writes.
 */
package com.fennedex.base.app;

public class AppStatus {

    /**
     * 初始状态
     */
    public static final int STATUS_RECYCLED = -1;

    /**
     * 正常运行状态
     */
    public static final int STATUS_NORMAL = 1;

    /**
     * 登出状态
     */
    public static final int STATUS_LOGOUT = 2;
}
