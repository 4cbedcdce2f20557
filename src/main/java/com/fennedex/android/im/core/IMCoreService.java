/*
 * Process-wide entry point that builds the Yunxin-backed initializer and providers once, eagerly,
 * and hands them to callers such as RecentContactRepository. Its lifecycle calls only forward to
 * the initializer: init at startup, onAppLoginSuccess once the app account is known,
 * onIMLoginSuccess after the IM login, and logout at the end.
 */
package com.fennedex.android.im.core;

import android.content.Context;

import com.fennedex.android.im.core.provider.IIMInitializer;
import com.fennedex.android.im.core.provider.IIMMessageProvider;
import com.fennedex.android.im.core.provider.IIMTeamProvider;
import com.fennedex.android.im.core.provider.IIMUserInfoProvider;
import com.fennedex.android.im.yunxin.msg.custom.YunxinInitializer;
import com.fennedex.android.im.yunxin.msg.custom.provider.YunxinMessageProvider;
import com.fennedex.android.im.yunxin.msg.custom.provider.YunxinTeamProvider;
import com.fennedex.android.im.yunxin.msg.custom.provider.YunxinUserInfoProvider;

/**
 * IM 统一入口：持有 SDK 初始化器与消息、群、用户信息的实现
 */
public class IMCoreService {

    private static final IMCoreService INSTANCE = new IMCoreService();

    /**
     * Every provider is created with the singleton and never reassigned, so the getters below
     * never return null.
     */
    private final IIMInitializer initializer = new YunxinInitializer();
    private final IIMMessageProvider messageProvider = new YunxinMessageProvider();
    private final IIMTeamProvider teamProvider = new YunxinTeamProvider();
    private final IIMUserInfoProvider userInfoProvider = new YunxinUserInfoProvider();

    private IMCoreService() {
    }

    public static IMCoreService getInstance() {
        return INSTANCE;
    }

    public IIMMessageProvider getMessageProvider() {
        return messageProvider;
    }

    public IIMTeamProvider getTeamProvider() {
        return teamProvider;
    }

    public IIMUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    /**
     * SDK 初始化与全局监听，应用启动时调用一次
     */
    public void init(Context context) {
        // Order matters here. The initializer keeps the context from initSDK and later opens the
        // database with it, and observers are registered only after the SDK and the attachment
        // parser are set up.
        initializer.initSDK(context);
        initializer.init(context);
        initializer.registerObservers();
    }

    /**
     * 业务 App 登录成功：打开该用户的本地库并登录 IM
     */
    public void onAppLoginSuccess() {
        initializer.appLoginSuccess();
    }

    public void onIMLoginSuccess() {
        initializer.imLoginSuccess();
    }

    public void logout() {
        initializer.logout();
    }
}
