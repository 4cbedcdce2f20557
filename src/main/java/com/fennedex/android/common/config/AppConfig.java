/*
 * Holds app-wide constants: the server and H5 base addresses, the lbs provider name and the
 * distance threshold for the nearby-people hint.
 */
package com.fennedex.android.common.config;

/**
 * Every field is a constant expression, so its value is inlined into the code that uses it.
 */
public class AppConfig {

    /**
     * 后台服务接口完整地址
     */
    public static final String API_ENDPOINT = "https://api.app.example";

    /**
     * H5地址
     */
    public static final String H5_ENDPOINT = "https://m.app.example";

    /**
     * 客服uid
     */
    @Deprecated
    public static final String KF_UID = "666666";

    /**
     * lbs提供者
     */
    public static final String LBS_PROVIDER = "gaode";

    /**
     * 附近的人，距离提示阈值
     */
    public static final double MAX_DISTANCE_WHEN_HINT = 10;

}
