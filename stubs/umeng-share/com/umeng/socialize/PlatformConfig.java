// Umeng share / social sign-in stand-in (WeChat, QQ and Douyin are not rebuilt): no platform app is
// installed, so nothing is shared and nobody is signed in. Platform keys are kept as given.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinAppId;
    private static String fileProvider;

    /**
     * appSecret is dropped; Umeng keeps it alongside the app id.
     */
    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
        fileProvider = authority;
    }
}
