/*
 * Holds the stored data of one team: name, avatar, texts, owner, and member count against limit.
 * It is a Lombok bean with generated accessors, and both timestamps default to construction time.
 */
package com.fennedex.android.data.db.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Description:家族(群)信息(tab_team_info)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class TeamInfoEntity extends DBEntity {
    private Long _id;
    private Long teamId;
    private String name;
    private String avatar;
    private String announcement;
    private String introduce;
    private Long owner;
    private int memberNum;
    private int memberLimit;
    private long createdTime = System.currentTimeMillis();
    private long updatedTime = System.currentTimeMillis();
}
