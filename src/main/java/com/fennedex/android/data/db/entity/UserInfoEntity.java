/*
 * Holds one user's profile row in tab_user_info, with Lombok generating accessors plus equals and
 * hashCode that also compare the DBEntity part.
 */
package com.fennedex.android.data.db.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Description:用户基本信息相关(tab_user_info)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class UserInfoEntity extends DBEntity {
    private Long _id;
    private Long uid;
    private Integer clientId;
    private int priority;
    private String nick;
    private String alias;
    private Integer gender;
    private String avatar;
    /**
     * Text date that the version 11 upgrade in LtOpenHelper fills as a year followed by -01-01.
     */
    private String birth;
    private Double lat;
    private Double lng;
    private String location;
    private String vip;
    private String activeTime;

    /**
     * Both timestamps default to the moment the object is built, in epoch milliseconds.
     */
    private long createdTime = System.currentTimeMillis();
    private long updatedTime = System.currentTimeMillis();
}
