/*
 * Mutable Lombok data holder for a user's identity, display texts, call type and called flag.
 */
package com.fennedex.android.rtc.yunxincallkit.model;

import lombok.Data;

@Data
public class OtherUserInfo {

    private String uid;
    private String nickname;
    private String avatar;
    private String title;
    private String subtitle;
    private int callType;
    /**
     * Lombok drops the "is" prefix here, so accessors are isCalled() and setCalled().
     */
    private boolean isCalled;
}
