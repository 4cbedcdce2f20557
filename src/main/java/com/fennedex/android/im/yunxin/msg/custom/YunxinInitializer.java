/*
 * Runs the IM lifecycle on the Yunxin SDK. initSDK starts NIMClient and the push config and keeps
 * the application context. init sets up the attachment parser and push, and registerObservers
 * turns on the account, message and contact observers. After the app login it opens the per-user
 * database and starts the IM login; after the IM login it runs the initial sync; logout undoes
 * both.
 */
package com.fennedex.android.im.yunxin.msg.custom;

import android.content.Context;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.im.login.IMLoginManager;
import com.fennedex.android.data.db.DatabaseManager;
import com.fennedex.android.im.core.provider.IIMInitializer;
import com.fennedex.android.im.yunxin.msg.custom.attachment.CustomAttachmentParser;
import com.fennedex.android.im.yunxin.msg.custom.observer.YunxinAccountObserver;
import com.fennedex.android.im.yunxin.msg.custom.observer.YunxinContactObserver;
import com.fennedex.android.im.yunxin.msg.custom.observer.YunxinMessageObserver;
import com.fennedex.android.im.yunxin.msg.custom.observer.YunxinSyncObserver;
import com.fennedex.android.im.yunxin.msg.custom.push.YunxinSDKOptionsConfig;
import com.fennedex.android.im.yunxin.msg.custom.utils.PushHelper;
import com.netease.nimlib.sdk.NIMClient;

/**
 * 云信 SDK 初始化与生命周期
 */
public class YunxinInitializer implements IIMInitializer {

    /**
     * Set only in initSDK and read in appLoginSuccess, so initSDK must run first or the database
     * is opened with a null context.
     */
    private Context context;
    private final YunxinAccountObserver accountObserver = new YunxinAccountObserver();
    private final YunxinMessageObserver messageObserver = new YunxinMessageObserver();
    private final YunxinContactObserver contactObserver = new YunxinContactObserver();
    /**
     * Never registered with the other observers; it is used only to run the initial sync after the
     * IM login succeeds.
     */
    private final YunxinSyncObserver syncObserver = new YunxinSyncObserver();

    @Override
    public void initSDK(Context context) {
        this.context = context.getApplicationContext();
        NIMClient.init(context, null, YunxinSDKOptionsConfig.getSDKOptions(context));
        PushHelper.initMixPushConfig(context);
    }

    @Override
    public void init(Context context) {
        CustomAttachmentParser.init();
        PushHelper.registerPush();
    }

    @Override
    public void registerObservers() {
        accountObserver.register(true);
        messageObserver.register(true);
        contactObserver.register(true);
    }

    @Override
    public void appLoginSuccess() {
        // The database is opened before loginNim, so observers that write rows once the login
        // proceeds find it ready.
        DatabaseManager.init(context, Long.valueOf(AppKit.getUid()));
        IMLoginManager.getInstance().loginNim();
    }

    @Override
    public void imLoginSuccess() {
        syncObserver.performInitialSync();
    }

    @Override
    public void logout() {
        IMLoginManager.getInstance().logout();
        // The database is released only after the IM logout call has been made.
        DatabaseManager.release();
    }
}
