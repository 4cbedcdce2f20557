/*
 * Maps the numeric result codes of family (team) operations to fixed user-facing messages, and
 * fromCode turns a received code back into its constant.
 */
package com.fennedex.android.im.yunxin.msg.custom.enums;

/**
 * 群操作结果码
 */
public enum ETeamBizCode {
    UNKNOWN(-1, "操作失败，请重试！"),
    NO_PERMISSION(403, "没有操作权限"),
    NOT_EXIST(404, "家族不存在"),
    TIMEOUT(408, "网络超时，请重试！"),
    APPLY_SUCCESS(808, "申请已发送，等待审核"),
    ALREADY_IN(809, "已经在家族中"),
    BIZ_RECREATE_NOT_ALLOWED(10001, "暂不可创建新家族"),
    BIZ_REJOIN_NOT_ALLOW(10002, "暂不可加入该家族");

    private final int code;
    private final String remark;

    ETeamBizCode(int code, String remark) {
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
     * Scans the constants in declaration order; a code that is not listed, such as 500, gives
     * UNKNOWN rather than null.
     */
    public static ETeamBizCode fromCode(int code) {
        for (ETeamBizCode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
