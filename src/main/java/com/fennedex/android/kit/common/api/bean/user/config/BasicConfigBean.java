package com.fennedex.android.kit.common.api.bean.user.config;

import lombok.Data;

/**
 * 基本配置信息
 *
 */
@Data
public class BasicConfigBean {

    /**
     * 当前使用的地理信息供应商 百度、高德
     */
    private String LBSProvider;

    /**
     * 百度地图web Api Key
     */
    private String baiduLBSApiKey;

    /**
     * 高德地图web Api Key
     */
    private String gaodeLBSApiKey;

    /**
     * 对象存储的文件过期时间
     */
    private int nosExpireTime = 90;
}
