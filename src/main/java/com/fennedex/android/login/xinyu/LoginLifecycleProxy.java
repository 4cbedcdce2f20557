/*
 * Hooks the login module into app startup, and does nothing outside the main process. During
 * pre-init it sets up the one-tap login helper with a 2000 ms limit for both request levels,
 * unless the helper already reports success. During the later init step it registers WeChat
 * credentials, decrypted at runtime, and the file provider authority with the social platform
 * config.
 */
package com.fennedex.android.login.xinyu;

import android.content.Context;

import com.geetest.onelogin.OneLoginHelper;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.ProcessUtils;
import com.fennedex.base.app.lifecycle.IAppLifecycleObserver;
import com.umeng.socialize.PlatformConfig;

/**
 * 登录模块相关主入口
 */
public class LoginLifecycleProxy implements IAppLifecycleObserver {

    @Override
    public void onAppPreInit(Context context) {
        if (ProcessUtils.isMainProcess(context)) {
            // The success check stops a repeated pre-init call from setting the helper up a second
            // time.
            if (!OneLoginHelper.with().isInitSuccess()) {
                OneLoginHelper.with()
                        .init(context, "YOUR_GEETEST_APP_ID")
                        .setLogEnable(true)
                        // 秒验 check 规定一级接口超时时间，二级及发送短信接口超时时间 /ms
                        .setRequestTimeout(2000, 2000)
                        .register(null);
            }
        }
    }

    @Override
    public void onAppInitAhead(Context context) {
        if (ProcessUtils.isMainProcess(context)) {
            //设置微信 appid 和 secret
            PlatformConfig.setWeixin(AppBizUtils.appDecrypt("toi1oee5lpu4aCre/BOEHQx6WfFyHOT9"), AppBizUtils.appDecrypt("OMPU7Drvz+704rK10ksOE2wz1hvb/r6XjcfkYKyUU0CReIfcwovY7g=="));
            // The authority is the package name plus ".fileprovider", so for a package a.b it is
            // "a.b.fileprovider".
            PlatformConfig.setWXFileProvider(context.getPackageName() + ".fileprovider");
        }
    }
}
