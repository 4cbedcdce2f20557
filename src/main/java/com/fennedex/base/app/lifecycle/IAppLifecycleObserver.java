/*
 * Callbacks a module implements to receive dispatcher events. Every method has an empty default,
 * so an observer overrides only the stages it needs. Release and background arrive in reverse
 * registration order.
 */
package com.fennedex.base.app.lifecycle;

import android.content.Context;

public interface IAppLifecycleObserver {

    /**
     * [预初始化]
     */
    default void onAppPreInit(Context context) {
    }

    /**
     * [初始化提前阶段] 在 onAppInitialize 之前
     */
    default void onAppInitAhead(Context context) {
    }

    /**
     * [初始化] 登录成功或进程恢复时调用，uid 为当前用户
     */
    default void onAppInitialize(Context context, Long uid) {

    }

    /**
     * [服务就绪]
     */
    default void onAppServiceReady() {
    }

    /**
     * [释放] 登出时按注册逆序调用，清理数据和释放资源
     **/
    default void onAppRelease() {
    }

    /**
     * APP返回前台
     */
    default void onAppForeground() {
    }

    /**
     * APP退到后台
     */
    default void onAppBackground() {
    }
}
