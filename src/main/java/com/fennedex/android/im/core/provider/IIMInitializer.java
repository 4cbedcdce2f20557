package com.fennedex.android.im.core.provider;

import android.content.Context;

/**
 * IM SDK 初始化与生命周期接口
 */
public interface IIMInitializer {

    /**
     * 初始化 IM SDK
     *
     * @param context 上下文
     */
    void initSDK(Context context);

    /**
     * 初始化
     *
     * @param context 上下文
     */
    void init(Context context);

    /**
     * 注册全局监听
     */
    void registerObservers();

    /**
     * 当业务 App 登录成功
     */
    void appLoginSuccess();

    /**
     * IM SDK 登录成功
     */
    void imLoginSuccess();

    /**
     * IM 退出登录
     */
    void logout();
}
