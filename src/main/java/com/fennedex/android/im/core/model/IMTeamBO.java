/*
 * Holds a group's profile and membership counts and converts between it and a stored
 * TeamInfoEntity, copying field for field in both directions.
 */
package com.fennedex.android.im.core.model;

import com.fennedex.android.data.db.entity.TeamInfoEntity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class IMTeamBO implements Serializable {
    /**
     * 群ID
     */
    private Long teamId;
    /**
     * 群名
     */
    private String name;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 群公告
     */
    private String announcement;
    /**
     * 群简介
     */
    private String introduce;
    /**
     * 群主UID
     */
    private Long owner;
    /**
     * 群成员数量
     */
    private int memberNum;
    /**
     * 群成员上限
     */
    private int memberLimit;

    /**
     * Copies all eight fields into a new entity; a field added to the class must be added here and
     * in the entity constructor, or it is lost on the way through storage.
     */
    public TeamInfoEntity toEntity(){
        TeamInfoEntity entity = new TeamInfoEntity();
        entity.setTeamId(this.teamId);
        entity.setName(this.name);
        entity.setAvatar(this.avatar);
        entity.setAnnouncement(this.announcement);
        entity.setIntroduce(this.introduce);
        entity.setOwner(this.owner);
        entity.setMemberNum(this.memberNum);
        entity.setMemberLimit(this.memberLimit);
        return entity;
    }

    /**
     * Needed alongside the constructor declared below, which otherwise removes the implicit
     * no-argument one; fields start null and both counts at 0.
     */
    public IMTeamBO() {
    }

    /**
     * Mirror of toEntity, reading back the same eight fields.
     */
    public IMTeamBO(TeamInfoEntity entity){
        this.teamId = entity.getTeamId();
        this.name = entity.getName();
        this.avatar = entity.getAvatar();
        this.announcement = entity.getAnnouncement();
        this.introduce = entity.getIntroduce();
        this.owner = entity.getOwner();
        this.memberNum = entity.getMemberNum();
        this.memberLimit = entity.getMemberLimit();
    }


}
