/*
 * Lombok data bean carrying user id, gender, age and channel.
 */
package com.fennedex.android.common.thirdparty.csj.model;

import lombok.Data;

@Data
public class UserInfoForSegment {
    private String uid;
    private String gender;
    private Integer age;
    private String channel;
}
