/*
 * Serializable profile data for one team member, with Lombok-generated accessors and equality;
 * every field is a reference type and may be null.
 */
package com.fennedex.android.im.core.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class TeamMemberExtBean implements Serializable {
  private Long uid;

  private String avatar;

  private String nick;

  private Integer gender;

  private String birth;

  private Integer role;
}
