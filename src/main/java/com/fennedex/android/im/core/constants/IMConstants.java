/*
 * Shared IM constants: message priority levels, reserved account uids, a default team id and
 * default avatar URLs.
 */
package com.fennedex.android.im.core.constants;

/**
 * The uid and team id constants are boxed Long, so compare them with equals rather than ==, which
 * only reliably matches cached values from -128 to 127.
 */
public class IMConstants {
    /**
     * 消息优先级：团队提醒
     */
    public static final int PRIORITY_TEAM = 7;
    /**
     * 消息优先级：助手消息
     */
    public static final int PRIORITY_ASSISTANT = 8;
    /**
     * 消息优先级：默认
     */
    public static final int PRIORITY_DEFAULT = 9;

    /**
     * 被动接收到的（对方主动）消息
     */
    public static final Long UN_REPLIED_MSG_UID = 500000L;

  /**
   * 客服账号uid
   */
  public static final Long KF_UID = 666666L;

   /**
   * 旧版官方助手账号uid
   */
  public static final Long ASSISTANT_UID_OLD = 22222222L;

  /**
   * 团队默认index
   */
  public static final Long TEAM_ID_DEFAULT = 888888L;

  /**
   * 官方助手默认头像
   */
  public static final String ASSISTANT_ICON = "https://img1.example/static/assistant/icon_m.png";

  /**
   * 团队默认头像
   */
  public static final String TEAM_ICON = "https://img1.example/static/ic/ic_team.png";
}
