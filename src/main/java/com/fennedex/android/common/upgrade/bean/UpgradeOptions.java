/*
 * Carries one offered upgrade's settings, from the version and download URL to the dialog,
 * notification and install texts. Lombok generates the accessors and a builder, and the class is
 * Serializable so it can be put in a Bundle.
 */
package com.fennedex.android.common.upgrade.bean;

import android.graphics.Bitmap;

import java.io.File;
import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

/**
 * notifyIcon is transient, so it is left out whenever the object is serialized and comes back
 * null.
 */
@Data
@Builder
public class UpgradeOptions implements Serializable {
    /** 待升级版本号 */
    private int version;
    /** 下载地址 */
    private String url;
    /** 是否必须升级 */
    private boolean required;
    /** 版本更新弹框标题 */
    private String title;
    /** 版本更新弹框内容 */
    private String content;
    /** 版本更新弹框WIFI环境下显示内容 */
    private String wifiContent;
    /** 状态栏通知图标 */
    private transient Bitmap notifyIcon;
    /** 状态栏通知标题 */
    private String notifyTitle;
    /** 状态栏通知内容 */
    private String notifyDesc;
    /** 本地存储空间 */
    private File storage;
    /** 安装弹框标题 */
    private String installTitle;
    /** 安装弹框提示 */
    private String installTips;
    /** 打点ID */
    private String trackId;
}
