/*
 * Temporary object-storage credentials with their expiry, bucket and endpoints, as returned by
 * MediaServiceImpl's token request; Lombok @Data generates getters, setters, equals, hashCode and
 * toString.
 */
package com.fennedex.android.kit.common.api.media.model;

import lombok.Data;

@Data
public class OssConfigBean {

    /**
     * 令牌过期时间
     */
    private String expiration;
    /**
     * 阿里云AcKeyID
     */
    private String accessKeyID;
    /**
     * 阿里云acKeySecret
     */
    private String accessKeySecret;
    /**
     * 临时token
     */
    private String securityToken;
    /**
     * 存储空间名
     */
    private String bucketName;
    /**
     * 终端节点
     */
    private String ossEndpoint;
    /**
     * cname终端节点
     */
    private String cnameEndpoint;

}
