/*
 * Maps the two conversation kinds, one-to-one and group, to integer codes and descriptions.
 */
package com.fennedex.android.im.core.enums;

import lombok.Getter;

@Getter
public enum ESessionType {
    P2P(0, "P2P会话"), TEAM(1, "群聊会话");

    ESessionType(int code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    private final int code;
    private final String remark;

    /**
     * Any code other than TEAM's 1 falls back to P2P, so an unknown code such as 5 yields P2P
     * rather than an error.
     */
    public static ESessionType fromCode(int code) {
        if (TEAM.getCode() == code) {
            return TEAM;
        }
        return P2P;
    }

}
