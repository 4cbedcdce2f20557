/*
 * Names the in-app web pages, each with an int code, a path and a remark; parseCode finds a page
 * by its code and getUrl gives the page's full address.
 */
package com.fennedex.android.common.enums;

public enum EH5Page {


    INVITE_FRIENDS(1,"/h5/index.html#/share","邀请好友"),

    HELP_AND_FEEDBACK(2,"/h5/index.html#/help","帮助与反馈"),

    USER_AGREEMENT(3,"/docs/user_protocol.html","用户协议"),

    PRIVACY_AGREEMENT(4,"/docs/privacy_policy.html","隐私协议"),

    DAILY_ACTIVITIES(5,"/h5/index.html#/daily-activities","每日任务"),

    CANCEL_ACCOUNT(6,"/h5/index.html#/cancel","注销账号"),

    WITHDRAW_AGREEMENT(7,"/docs/withdraw_agreement.html","兑换说明"),

    INTIMACY_RULE(8, "/intimate_space_desc.html", "亲密空间说明"),

    SUBSIDY_RULE(9, "/dating-subsidy.html", "平台交友补贴说明"),

    FAMILY_GUIDE(10, "/family_guide.html", "家族攻略"),

    RECHARGE_PRIVACY(11, "/recharge_agreement.html", "充值协议");

    private final int code;

    private final String url;

    private final String remark;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Every url is stored with the host (setting fennedex.h5.host) prepended, so getUrl returns an absolute address; each
     * entry lists only the path, which must start with a slash.
     */
    EH5Page(int code, String url, String remark) {
        this.code = code;
        // The property is read once, when the enum class initializes, so fennedex.h5.host has to
        // be set before EH5Page is first used or the stored urls keep the default host.
        this.url = System.getProperty("fennedex.h5.host", "https://m.site.example") + url;
        this.remark = remark;
    }

    /**
     * Scans the constants in order, and an unknown code such as 0 or 12 returns null rather than a
     * default, so callers have to check the result.
     */
    public static EH5Page parseCode(int code) {
        for (EH5Page value : EH5Page.values()) {
            if(value.getCode() == code) {
                return value;
            }
        }
        return null;
    }
}
