/*
 * Links one uid to one teamId and carries that member's profile copy as a Lombok bean; gender and
 * role are boxed so they can be null, and the timestamps default to construction time.
 */
package com.fennedex.android.data.db.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Description:家族(群)成员(tab_team_member)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class TeamMemberEntity extends DBEntity {
    private Long _id;
    private Long teamId;
    private Long uid;
    private String avatar;
    private String nickname;
    private Integer gender;
    private String birth;
    private Integer role;
    private long createdTime = System.currentTimeMillis();
    private long updatedTime = System.currentTimeMillis();
}
