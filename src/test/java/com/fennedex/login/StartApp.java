/*
 * Starts the real application in each test, but first points it at a fresh StubServer and gives
 * both sides the same per-module keys through system properties, then after the base start empties
 * the stores and the singletons' leftovers that survive between tests in one process. The order
 * matters: everything the base onCreate may read is set before super.onCreate, and the clearing
 * comes after it.
 */
package com.fennedex.login;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.notification.NotificationHandlerManager;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.model.BackendConfig;
import com.fennedex.base.base.BaseApplication;
import com.fennedex.stubserver.StubServer;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.util.ReflectionHelpers;

/**
 * Test host for the start-chain tests: the manifest's application, started as a fresh install
 * would be, with its settings pointing at the server replacement on loopback (address, module
 * keys shared by both sides, H5 host). Use with {@code @Config(application = StartApp.class)}.
 */
public class StartApp extends BaseApplication {

    /**
     * The modules whose key property is set to start- plus the module name, e.g.
     * fennedex.secret.im gets start-im, on the app and the server alike.
     */
    static final String[] MODULES = {"ucenter", "user", "finance", "media", "im"};

    @Override
    public void onCreate() {
        // on a device the utilcode AAR's provider does this before the application starts
        com.blankj.utilcode.util.Utils.init(this);
        // Runs before super.onCreate so the base start adds its interceptors to an empty list.
        Start.freshNetworkClient();
        StubServer.start();
        // The API endpoint and the H5 host get the same loopback base URL, so H5 pages are served
        // by the same StubServer.
        System.setProperty(BackendConfig.ENDPOINT_PROPERTY, StubServer.baseUrl());
        System.setProperty("fennedex.h5.host", StubServer.baseUrl());
        for (String module : MODULES) {
            System.setProperty("fennedex.secret." + module, "start-" + module);
            StubServer.setSecretKey(module, "start-" + module);
        }
        super.onCreate();
        // a fresh install: the app's stores outlive one test in this process, so they are emptied
        StorageUtils.deviceMMKV().clearAll();
        // The signed-in account and the cached user info are dropped as well, so every test starts
        // signed out.
        AppKit.getUserAccountProvider().clear();
        AppKit.getUserInfoProvider().clear();
        // the app shows one server notice at a time; a notice whose page an earlier test left open keeps the queue busy
        NotificationHandlerManager notices = NotificationHandlerManager.getInstance();
        ((AtomicBoolean) ReflectionHelpers.getField(notices, "mRunning")).set(false);
        ((Collection<?>) ReflectionHelpers.getField(notices, "notificationHandlerDeque")).clear();
        // the picture selector keeps its last open and its tap time (checked against a clock that restarts each test)
        SelectorProviders.getInstance().destroy();
        // A large negative time puts the last tap far in the past, so the first tap of a test is
        // never taken as a repeat.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000000L);
    }
}
