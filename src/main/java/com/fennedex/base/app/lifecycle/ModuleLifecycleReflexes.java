/*
 * Lists the fully qualified lifecycle proxy class names that AppLifecycleDispatcher.register
 * loads, in array order. That order is the order in which observers receive init events, and the
 * reverse order in which they receive release and background. A name whose class is missing from
 * the build is logged and skipped. Because they are plain strings, renaming or moving a proxy
 * class means updating its entry here.
 */
package com.fennedex.base.app.lifecycle;

/**
 * [模块注册中心 - 模块注册表]
 * <p>
 * 注册所有需要参与生命周期分发的模块代理类。
 */
public class ModuleLifecycleReflexes {

    /**
     * This entry is first in the array, so its proxy gets init events first and release and
     * background last.
     */
    private static final String BaseInit = "com.fennedex.android.common.CommonLifecycleProxy";                                  // 基础模块
    private static final String BeautyNertcInit = "com.fennedex.android.beauty.engine.nertc.NertcBeautyLifecycleProxy";              // NERtc 美颜
    private static final String BeautyFaceUnityInit = "com.fennedex.android.beauty.engine.faceunity.FaceUnityBeautyLifecycleProxy";  // FaceUnity 美颜
    private static final String MainInit = "com.fennedex.main.application.MainLifecycleProxy";                                  // 主界面模块
    private static final String UserInit = "com.fennedex.user.UserLifecycleProxy";                                              // 用户中心模块
    private static final String ChatUIInit = "com.fennedex.im.chat.ui.ChatUILifecycleProxy";                                    // 聊天UI模块
    private static final String OneononeInit = "com.fennedex.im.oneonone.ui.OneononeLifecycleProxy";                            // 单点(一对一对话)UI模块
    /**
     * This is the only public name here; the rest are private and reached only through
     * initModuleNames.
     */
    public static final String TeamInit = "com.fennedex.im.team.ui.TeamLifecycleProxy";                                         // 多(群)聊天UI模块
    private static final String RTCInit = "com.fennedex.android.rtc.yunxincallkit.RTCLifecycleProxy";                           // 音视频通话模块

    /**
     * Both login proxies are listed, and a build lacking either class loads the other with a "not
     * found" warning.
     */
    private static final String LoginLtInit = "com.fennedex.android.login.ailiao.LtLoginLifecycleProxy";                        // ailiao 登录模块
    private static final String LoginInit = "com.fennedex.android.login.xinyu.LoginLifecycleProxy";                             // xinyu 登录模块


    /**
     * 模块初始化列表（当前 Flavor 中不存在的模块在加载时跳过）
     */
    public static String[] initModuleNames = new String[]{
            BaseInit, BeautyNertcInit, BeautyFaceUnityInit,
            MainInit, UserInit, ChatUIInit, OneononeInit, TeamInit, RTCInit,
            LoginLtInit, LoginInit
    };

}
