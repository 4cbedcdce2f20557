/*
 * Serializable Lombok data holder for app-level settings: permission and notification flags, app
 * and phone font scales, and two personalization toggles.
 */
package com.fennedex.android.kit.common.api.bean.user.setting;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates isX getters for the boolean fields. Unset booleans default to false and the
 * font scales to 0.0. The last two fields match PersonalizedSettingBean by name and type.
 */
@Data
public class AppSettingsBean implements Serializable {
    /**
     * 定位
     */
    private boolean location;
    /**
     * 手机通知
     */
    private boolean mobNotification;
    /**
     * 应用通知
     */
    private boolean appNotification;
    /**
     * 应用详情
     */
    private boolean detailNotification;
    // 个性化设置
    private boolean personalization;
    /**
     * 悬浮窗权限
     */
    private boolean overlay;
    /**
     * 后台弹出界面权限
     */
    private boolean backgroundPopup;
    /**
     * APP中字体大小
     */
    private float appFontScale;
    /**
     * 手机中字体大小
     */
    private float mobFontScale;
    /**
     * 是否隐藏魅力值&财富值
     */
    private boolean charmRichValueHidden;
    /**
     * 用户是否开启丘比特匹配
     */
    private boolean userCupidMatch;
}
