/*
 * Serializable app-upgrade notification payload: download URL, forced-update flag, message texts
 * for normal and WIFI cases, install-page texts and a tracking ID, all with Lombok @Data
 * accessors; when unset, required stays false.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppUpgradeContent implements Serializable {

    private int vcode;

    /**
     * apk包下载链接
     */
    private String url;
    /**
     * 是否需要强制更新
     */
    private boolean required;
    /**
     * 消息标题
     */
    private String title;
    /**
     * 提示消息内容
     */
    private String msg;
    /**
     * WIFI环境下的提示消息
     */
    private String wifiMsg;
    /**
     * 安装页面的上部文案
     */
    private String installTitle;
    /**
     * 安装页面下部文案
     */
    private String installTips;
    /**
     * 更新追踪ID
     */
    private String trackId;
}
