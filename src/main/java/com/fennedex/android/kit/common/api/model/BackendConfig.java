/*
 * Holds the backend base address, default cache mode and per-module secret keys. Lombok @Data
 * supplies the accessors except getEndpoint, which is written by hand so that a system property
 * can take the place of the stored endpoint.
 */
package com.fennedex.android.kit.common.api.model;

import com.fennedex.android.kit.common.libs.cache.model.CacheMode;

import lombok.Data;

@Data
public class BackendConfig {

    /**
     * 系统属性：设置后 getEndpoint() 返回它而不是 endpoint（本机运行与测试指向 http://127.0.0.1:PORT）
     */
    public static final String ENDPOINT_PROPERTY = "fennedex.api.endpoint";

    /**
     * 基础接口地址
     */
    public String endpoint;

    public String getEndpoint() {
        String override = System.getProperty(ENDPOINT_PROPERTY);
        // The property is read on every call; when it is unset or empty, the endpoint field is
        // returned.
        return override == null || override.isEmpty() ? endpoint : override;
    }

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
