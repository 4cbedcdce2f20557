/*
 * Plain data holder for app version fields and both sides of a call (uid, user name, avatar each),
 * with Lombok generating accessors, equality, a builder and a public all-field constructor.
 */
package com.fennedex.android.rtc.yunxincallkit.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PUBLIC)
@Data
@Builder
public class CustomCallParamExtraInfo {

    private String appVersion;
    private int appVCode;

    private String callerUid;
    private String callerUserName;
    private String callerUserAvatar;
    private String calledUid;
    private String calledUserName;
    private String calledUserAvatar;

}
