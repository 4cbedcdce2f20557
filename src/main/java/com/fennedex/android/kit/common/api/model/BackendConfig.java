package com.fennedex.android.kit.common.api.model;

import com.fennedex.android.kit.common.libs.cache.model.CacheMode;

import lombok.Data;

/**
 * endpoint is a public field and also gets Lombok accessors. cacheMode stays FIRST_REMOTE unless
 * it is set.
 */
@Data
public class BackendConfig {
    /**
     * 基础接口地址
     */
    public String endpoint;

    /**
     * 默认缓存模式：先加载远程
     */
    private CacheMode cacheMode = CacheMode.FIRST_REMOTE;

    //各模块密钥
    private String ucenterSecretKey;
    private String userSecretKey;
    private String financeSecretKey;
    private String mediaSecretKey;
    private String imSecretKey;

}
