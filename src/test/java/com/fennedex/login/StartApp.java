package com.fennedex.login;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.model.BackendConfig;
import com.fennedex.base.base.BaseApplication;
import com.fennedex.stubserver.StubServer;

/**
 * Test host for the start-chain tests: the manifest's application, started as a fresh install
 * would be, with its settings pointing at the server replacement on loopback (address, module
 * keys shared by both sides, H5 host). Use with {@code @Config(application = StartApp.class)}.
 */
public class StartApp extends BaseApplication {

    static final String[] MODULES = {"ucenter", "user", "finance", "media", "im"};

    @Override
    public void onCreate() {
        // on a device the utilcode AAR's provider does this before the application starts
        com.blankj.utilcode.util.Utils.init(this);
        StubServer.start();
        System.setProperty(BackendConfig.ENDPOINT_PROPERTY, StubServer.baseUrl());
        System.setProperty("fennedex.h5.host", StubServer.baseUrl());
        for (String module : MODULES) {
            System.setProperty("fennedex.secret." + module, "start-" + module);
            StubServer.setSecretKey(module, "start-" + module);
        }
        super.onCreate();
        // a fresh install: the app's stores outlive one test in this process, so they are emptied
        StorageUtils.deviceMMKV().clearAll();
        AppKit.getUserAccountProvider().clear();
        AppKit.getUserInfoProvider().clear();
    }
}
