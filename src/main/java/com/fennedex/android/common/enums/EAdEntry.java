/*
 * Lists the places an ad can be shown from, each with an int code and a remark, and maps a code
 * that arrives as text back to its entry.
 */
package com.fennedex.android.common.enums;

import java.util.Objects;

public enum EAdEntry {
    UNKNOWN(0, "未知来源"),
    P2P_CHAT_DIALOG(1, "点对点对话"),
    PERSONAL_PAGE(2, "我的主页"),
    H5_ACTIVITY_PAGE(3, "H5每日任务页"),
    RECHARGE_GUIDE_DIALOG(4, "充值引导对话框"),
    ;

    private final int code;
    private final String remark;

    EAdEntry(int code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public int getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Compares the decimal text of each code with the argument, so "3" gives H5_ACTIVITY_PAGE,
     * while " 3", "03", null or an unmatched value all fall back to UNKNOWN.
     */
    public static EAdEntry fromCode(String code) {
        if(Objects.isNull(code)) {
            return EAdEntry.UNKNOWN;
        }
        for (EAdEntry value : EAdEntry.values()) {
            if(String.valueOf(value.getCode()).equals(code)) {
                return value;
            }
        }
        return EAdEntry.UNKNOWN;
    }
}
