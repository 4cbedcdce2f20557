/*
 * Serializable Lombok data holder for account settings: contact and payout accounts, password and
 * inviter display flags, and a cancel-button toggle.
 */
package com.fennedex.android.kit.common.api.bean.user.setting;

import java.io.Serializable;

import lombok.Data;

/**
 * No explicit serialVersionUID is declared, so the JVM derives one from the class shape, and
 * adding or renaming fields changes it.
 */
@Data
public class AccountSettingsBean implements Serializable {
    /** 手机号 */
    private String mobile;
    /** 微信号 */
    private String wx;
    /** QQ号 */
    private String qq;
    /** 支付宝号 */
    private String alipayAccount;
    /** 支付宝真实姓名 */
    private String alipayName;
    /** 是否设置密码 */
    private boolean pwdSet;
    /** 是否显示邀请人 */
    private boolean showInviter;
    /** 邀请人Uid */
    private String inviterUid;
    /** 邀请人头像 */
    private String inviterAvatar;
    /** 是否显示注销按钮 */
    private boolean cancelToggle;
}
