/*
 * Connects the app's startup and session events to shared services. Setup runs in two stages: the
 * first runs in every process and needs only the application context, and the second leaves
 * processes other than the main one untouched. The user context callbacks given to BackendClient
 * call AppKit and AppBizUtils each time they run, so they report the current uid and headers
 * rather than values captured at startup.
 */
package com.fennedex.android.common;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.common.attribution.HonorAttributionManager;
import com.fennedex.android.common.attribution.HuaweiAttributionManager;
import com.fennedex.android.common.attribution.OppoAttributionManager;
import com.fennedex.android.common.attribution.VivoAttributionManager;
import com.fennedex.android.common.biz.ad.AdManager;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.config.AppConfig;
import com.fennedex.android.common.route.RouteTables;
import com.fennedex.android.common.thirdparty.shumei.ShumeiManager;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.ProcessUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.interfaces.IUserContextProvider;
import com.fennedex.android.kit.common.api.model.BackendConfig;
import com.fennedex.base.app.lifecycle.IAppLifecycleObserver;

import java.util.Map;

/**
 * Base set-up of the app, loaded by name from ModuleLifecycleReflexes.
 * Pre-init (every process): app kit, router, backend client and the IM SDK with its push config.
 * Init-ahead (main process, once the agreement is accepted): anti-fraud, ads and store
 * attribution. Login, logout and foreground changes drive the online heartbeat.
 */
public class CommonLifecycleProxy implements IAppLifecycleObserver {

    @Override
    public void onAppPreInit(Context context) {
        // The application context is taken even when a narrower context is passed in; it is cast
        // because the kits below take an Application.
        Application application = (Application) context.getApplicationContext();
        // AppKit is set up first; the uid and heartbeat calls in this class read from it.
        AppKit.init(application);
        RouteTables.register();
        ARouter.init(application);

        BackendConfig config = new BackendConfig();
        config.setEndpoint(AppConfig.API_ENDPOINT);
        // The module keys are shared with the server; they come from settings, the code holds none.
        config.setUcenterSecretKey(System.getProperty("fennedex.secret.ucenter"));
        config.setUserSecretKey(System.getProperty("fennedex.secret.user"));
        config.setFinanceSecretKey(System.getProperty("fennedex.secret.finance"));
        config.setMediaSecretKey(System.getProperty("fennedex.secret.media"));
        config.setImSecretKey(System.getProperty("fennedex.secret.im"));
        BackendClient.preInit(application, config, new IUserContextProvider() {
            @Override
            public String getUid() {
                return AppKit.getUid();
            }

            @Override
            public Map<String, String> getCommonHeaders() {
                return AppBizUtils.getCommonHeaders();
            }

            @Override
            public void onUnauthorized() {
                // Any unauthorized reply from the backend ends in a logout.
                AppBizUtils.logout(true);
            }
        });

        // The IM SDK must be set up in every process (its push and SDK processes included).
        IMCoreService.getInstance().init(application);
    }

    @Override
    public void onAppInitAhead(Context context) {
        // Other processes stop here, so the anti-fraud, ad and attribution SDKs are set up only in
        // the main process.
        if (!ProcessUtils.isMainProcess(context)) {
            return;
        }
        ShumeiManager.getInstance().init(context);
        AdManager.preInit(context);
        HuaweiAttributionManager.getInstance().init(context);
        OppoAttributionManager.getInstance().init(context);
        VivoAttributionManager.getInstance().init(context);
        HonorAttributionManager.getInstance().init(context);
    }

    @Override
    public void onAppInitialize(Context context, Long uid) {
        // Login and logout both call onLoginChange; the uid argument is not passed on.
        AppKit.getHeartbeatManager().onLoginChange();
    }

    @Override
    public void onAppRelease() {
        AppKit.getHeartbeatManager().onLoginChange();
    }

    @Override
    public void onAppForeground() {
        // Foreground and background changes are forwarded to the heartbeat manager as they arrive.
        AppKit.getHeartbeatManager().onForeground();
    }

    @Override
    public void onAppBackground() {
        AppKit.getHeartbeatManager().onBackground();
    }
}
