/*
 * Carries one team member's profile and role between the database entity and the IM layer. The
 * entity constructor and toEntity copy the same seven fields in opposite directions, so a round
 * trip keeps every field.
 */
package com.fennedex.android.im.core.model;

import com.fennedex.android.data.db.entity.TeamMemberEntity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IMTeamMember BO对象
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IMTeamMemberBO implements Serializable {

    /**
     * Copies the entity field by field. A new field must be added here and in toEntity, or the
     * round trip drops it.
     */
    public IMTeamMemberBO(TeamMemberEntity entity) {
        this.setTeamId(entity.getTeamId());
        this.setUid(entity.getUid());
        this.setAvatar(entity.getAvatar());
        this.setNickname(entity.getNickname());
        this.setGender(entity.getGender());
        this.setBirth(entity.getBirth());
        this.setRole(entity.getRole());
    }

    /**
     * Field order sets the parameter order of the Lombok all-args constructor, so reordering these
     * fields changes what positional callers pass.
     */
    private Long teamId;

    private Long uid;

    private String avatar;

    private String nickname;

    private Integer gender;

    private String birth;

    private Integer role;

    /**
     * Builds a new entity on each call from the current field values.
     */
    public TeamMemberEntity toEntity() {
        TeamMemberEntity entity = new TeamMemberEntity();
        entity.setTeamId(this.getTeamId());
        entity.setUid(this.getUid());
        entity.setAvatar(this.getAvatar());
        entity.setNickname(this.getNickname());
        entity.setGender(this.getGender());
        entity.setBirth(this.getBirth());
        entity.setRole(this.getRole());
        return entity;
    }
}
