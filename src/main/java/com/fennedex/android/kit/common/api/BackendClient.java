/*
 * Static facade over BackendClientImpl. preInit must run first: it sets up EasyHttp and stores the
 * application, config and user context provider. getService and getUid then read that shared
 * static state.
 */
package com.fennedex.android.kit.common.api;

import android.app.Application;

import com.fennedex.android.kit.common.api.impl.BackendClientImpl;
import com.fennedex.android.kit.common.api.interfaces.IUserContextProvider;
import com.fennedex.android.kit.common.api.model.BackendConfig;

public class BackendClient {

    /**
     * 初始化请求
     *
     * @param application         全局上下文
     * @param config             全局配置
     * @param userContextProvider 用户登录的提供者
     */
    public static void preInit(Application application, BackendConfig config, IUserContextProvider userContextProvider) {
        //初始化EasyHttp
        BackendClientImpl.initEasyHttp(application, config, userContextProvider);
        BackendClientImpl.setContext(application);
        BackendClientImpl.setBackendConfig(config);
        // ApiCallBack's 401 handling and getUid both read the provider stored here.
        BackendClientImpl.setUserContextProvider(userContextProvider);
    }

    public static <T> T getService(Class<T> clazz) {
        return BackendClientImpl.getService(clazz);
    }

    public static String getUid() {
        IUserContextProvider userContextProvider = BackendClientImpl.getUserContextProvider();
        if (userContextProvider != null) {
            return userContextProvider.getUid();
        }
        // Null before preInit, or when preInit was given a null provider.
        return null;
    }
}
