/*
 * Ties the IM layer to app lifecycle callbacks: pre-init sets up the IM core and custom attachment
 * parsing, initialization after login tells the IM core the login succeeded and registers the
 * @-mention observer, and release undoes both in reverse order.
 */
package com.fennedex.im.chat.ui;

import android.content.Context;

import com.fennedex.android.common.utils.ProcessUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.base.app.lifecycle.IAppLifecycleObserver;
import com.fennedex.im.chat.ui.kit.view.ait.AitService;
import com.fennedex.im.chat.ui.utils.ChatUIRegisterHelper;

/**
 * 聊天模块入口：IM SDK 初始化、消息视图注册、登录后登录 IM、登出时退出 IM
 */
public class ChatUILifecycleProxy implements IAppLifecycleObserver {

    @Override
    public void onAppPreInit(Context context) {
        // Other processes skip SDK setup and parser registration entirely.
        if (ProcessUtils.isMainProcess(context)) {
            IMCoreService.getInstance().init(context);
            ChatUIRegisterHelper.registerCustomAttachParse();
        }
    }

    @Override
    public void onAppInitialize(Context context, Long uid) {
        IMCoreService.getInstance().onAppLoginSuccess();
        AitService.getInstance().registerObserver();
    }

    @Override
    public void onAppRelease() {
        // The observer is removed before logout, mirroring the registration order in reverse.
        AitService.getInstance().unregisterObserver();
        IMCoreService.getInstance().logout();
    }
}
