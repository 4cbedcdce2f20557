/*
 * Holds a user's profile for the IM layer and converts it to and from UserInfoEntity. The
 * constructor reads from a stored entity, and toEntity builds a new entity stamped with the
 * current time.
 */
package com.fennedex.android.im.core.model;

import com.fennedex.android.data.db.entity.UserInfoEntity;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

/**
 * 用户信息BO
 */
@Data
@NoArgsConstructor
public class UserInfoBO implements Serializable {

    /**
     * uid 用户ID
     */
    private Long uid;

    /**
     * 设备ID
     */
    private Integer clientId;

    /**
     * 用户消息的优先级
     */
    private int priority;

    /**
     * 对方昵称
     */
    private String nick;

    /**
     * 好友备注
     */
    private String alias;

    /**
     * 对方性别
     */
    private Integer gender;

    /**
     * 对方头像
     */
    private String avatar;

    /**
     * 对方生日 ex: 1970-01-01
     */
    private String birth;

    /**
     * 对方纬度
     */
    private Double lat;

    /**
     * 对方经度
     */
    private Double lng;

    /**
     * 所在位置描述
     */
    private String location;

    /**
     * VIP身份
     */
    private String vip;

    /**
     * 活跃时间描述
     */
    private String activeTime;

    /**
     * 用户在线状态
     */
    private String status;

    public UserInfoBO(@NonNull UserInfoEntity entity) {
        this.uid = entity.getUid();
        this.clientId = entity.getClientId();
        this.priority = entity.getPriority();
        this.nick = entity.getNick();
        this.alias = entity.getAlias();
        this.gender = entity.getGender();
        this.avatar = entity.getAvatar();
        this.birth = entity.getBirth();
        this.lat = entity.getLat();
        this.lng = entity.getLng();
        this.location = entity.getLocation();
        this.vip = entity.getVip();
        this.activeTime = entity.getActiveTime();
    }

    /**
     * 身份显示用户名称
     */
    public String getShowName() {
        // Only a null alias falls back to nick. Unlike RecentContactBO.getShowName, an alias of
        // length zero is returned as is.
        return this.alias != null ? this.alias : this.nick;
    }

    /**
     * Builds a fresh entity on each call; the status field is not written to it.
     */
    public UserInfoEntity toEntity() {
        UserInfoEntity entity = new UserInfoEntity();
        entity.setUid(this.uid);
        entity.setClientId(this.clientId);
        entity.setPriority(this.priority);
        entity.setNick(this.nick);
        entity.setAlias(this.alias);
        entity.setGender(this.gender);
        entity.setAvatar(this.avatar);
        entity.setBirth(this.birth);
        entity.setLat(this.lat);
        entity.setLng(this.lng);
        entity.setLocation(this.location);
        entity.setVip(this.vip);
        entity.setActiveTime(this.activeTime);
        // updatedTime is the moment of conversion in epoch milliseconds, not a value this object
        // holds, so converting the same object twice gives entities that differ in this field.
        entity.setUpdatedTime(System.currentTimeMillis());
        return entity;
    }

}
