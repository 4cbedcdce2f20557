/*
 * Turns an IM team notification message into display text in which member names and the
 * announcement appear as inline rich-text link spans, each written as a "<%= {json} =%>" marker.
 * getTeamNotificationText checks that the attachment is a NotificationAttachment.
 * buildNotification then switches on its type, treating each normal-team type and its super-team
 * counterpart alike, and hands off to one builder per kind. The builders call getMemberRichText to
 * resolve each account to a name, which may read the local team and user repositories
 * synchronously, so the caller waits on those lookups. Any exception while building is logged and
 * becomes an empty string.
 */
package com.fennedex.im.chat.ui.kit.common;

import android.text.TextUtils;
import android.util.Log;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.model.UserInfoBO;
import com.fennedex.android.im.core.repo.TeamRepository;
import com.fennedex.android.im.core.repo.UserInfoRepository;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class TeamNotificationHelper {
    private static final String TAG = "TeamNotificationHelper";

    /**
     * Returns null instead of throwing for null, empty or non-numeric input, e.g. "12a" gives
     * null, so callers can check an ID before using it as the Long key the repositories take.
     */
    private static Long safeParseLong(String value) {
        if (TextUtils.isEmpty(value)) return null;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Applied to free text such as a new team name or introduction that sits next to rich-text
     * spans; String.valueOf turns a null value into the text "null".
     */
    private static String plainText(Object value) {
        // 插入零宽空格，使文本中的 "<%=" 不被当作富文本片段的起始标记
        return String.valueOf(value).replace("<%=", "<%\u200B=");
    }

    /**
     * Builds a link span labelled "去查看>" whose link carries a fixed title and the notice
     * URL-encoded as UTF-8, so quotes, ampersands and spaces in the notice cannot break the JSON
     * or the query; a null notice encodes as empty. If encoding throws, only the plain label is
     * returned, without a link.
     */
    private static String getNoticeRichText(String notice) {
        try {
            return "<%= {\"spanType\":3, \"data\":{\"text\":\"去查看>\", \"link\":\"lt://dialog/goto/team/notice?title=家族公告&content="
                + URLEncoder.encode(notice != null ? notice : "", StandardCharsets.UTF_8.name())
                + "\"}} =%>";
        } catch (Exception e) { return "去查看>"; }
    }

    /**
     * Returns a link span showing the member's display name, or the bare account string when the
     * team ID or the account is not numeric, e.g. account "abc" yields "abc" with no span at all.
     */
    private static String getMemberRichText(String teamId, String fromAccount, String nickname) {
        Long teamIdL = safeParseLong(teamId);
        Long accountL = safeParseLong(fromAccount);
        if (teamIdL == null || accountL == null) return fromAccount;

        // A caller-supplied nickname wins; only a null or empty one triggers the lookups below,
        // which run on the calling thread.
        String displayName = nickname;
        if (TextUtils.isEmpty(displayName)) {
            // 1. 优先：本地群成员数据库
            IMTeamMemberBO memberBO = TeamRepository.getInstance().queryTeamMemberSync(teamIdL, accountL);
            if (memberBO != null) {
                // Once a member row is found, its nickname is used as returned and the user
                // repository is not consulted.
                displayName = memberBO.getNickname();
            } else {
                // 2. 后备：用户信息仓库，仍无则显示账号
                UserInfoBO userInfo = UserInfoRepository.getInstance().getUserInfo(accountL);
                if (userInfo != null) {
                    displayName = userInfo.getShowName();
                } else {
                    displayName = fromAccount;
                }
            }
        }
        // 昵称写入 JSON 字符串前转义引号和反斜杠
        String safeName = String.valueOf(displayName).replace("\\", "\\\\").replace("\"", "\\\"");
        // The current user's own name links to the user info page; any other member links to the
        // in-team member profile dialog, keyed by team_id and uid.
        String uri = TextUtils.equals(fromAccount, AppKit.getUid())
                ? "lt://page/goto?path=/user/page/userinfo&uid=" + fromAccount
                : "lt://dialog/goto/memberProfile?team_id=" + teamId + "&uid=" + fromAccount;
        // teamId and fromAccount reach this point only after both parsed as longs, so they hold
        // only digits and an optional sign and need no escaping inside the link.
        return "<%= {\"spanType\":3, \"data\":{\"text\":\"" + safeName + "\", \"link\":\"" + uri + "\"}} =%>";
    }

    /**
     * Each case pair maps a normal-team type and the matching super-team type to one builder. The
     * casts assume the attachment class matches its type; a ClassCastException is caught in
     * getTeamNotificationText. Unrecognised types get a generic label.
     */
    private static String buildNotification(String teamId, String fromAccount, String nickname, NotificationAttachment notification) {
        switch (notification.getType()) {
            case InviteMember:
            case SUPER_TEAM_INVITE:
                return buildInviteMemberNotification(teamId, fromAccount, nickname, (MemberChangeAttachment) notification);
            case KickMember:
            case SUPER_TEAM_KICK:
                return buildKickMemberNotification(teamId, fromAccount, nickname, (MemberChangeAttachment) notification);
            case LeaveTeam:
            case SUPER_TEAM_LEAVE:
                // Leaving is described from the sender account and nickname; the attachment's
                // targets are not read.
                return buildLeaveTeamNotification(teamId, fromAccount, nickname);
            case DismissTeam:
            case SUPER_TEAM_DISMISS:
                return "家族已解散";
            case UpdateTeam:
            case SUPER_TEAM_UPDATE_T_INFO:
                return buildUpdateTeamNotification(teamId, fromAccount, nickname, (UpdateTeamAttachment) notification);
            case PassTeamApply:
            case SUPER_TEAM_APPLY_PASS:
                return buildPassApplyNotification(teamId, fromAccount, nickname, (MemberChangeAttachment) notification);
            case TransferOwner:
            case SUPER_TEAM_CHANGE_OWNER:
                return buildTransferOwnerNotification(teamId, fromAccount, nickname, (MemberChangeAttachment) notification);
            case AddTeamManager:
            case SUPER_TEAM_ADD_MANAGER:
                return buildAddTeamManagerNotification(teamId, fromAccount, nickname, (MemberChangeAttachment) notification);
            case RemoveTeamManager:
            case SUPER_TEAM_REMOVE_MANAGER:
                return buildRemoveTeamManagerNotification(teamId, fromAccount, nickname, (MemberChangeAttachment) notification);
            case AcceptInvite:
            case SUPER_TEAM_INVITE_ACCEPT:
                return buildAcceptInviteNotification(teamId, fromAccount, nickname, (MemberChangeAttachment) notification);
            case MuteTeamMember:
            case SUPER_TEAM_MUTE_TLIST:
                return buildMuteTeamNotification(teamId, fromAccount, nickname, (MuteMemberAttachment) notification);
            default:
                return "家族消息";
        }
    }

    /**
     * Joins every target as a member span, separated by "、", between "欢迎" and the join phrase;
     * e.g. targets ["1","2"] give 欢迎[1]、[2]加入我们家族. Empty targets leave just the two fixed parts.
     * The sender and nickname are unused, and pass-apply and accept-invite reuse this same text.
     */
    private static String buildInviteMemberNotification(String teamId, String fromAccount, String nickname, MemberChangeAttachment notification) {
        StringBuilder sb = new StringBuilder("欢迎");
        List<String> targets = notification.getTargets();
        for (int i = 0; i < targets.size(); i++) {
            sb.append(getMemberRichText(teamId, targets.get(i), null));
            if (i < targets.size() - 1) sb.append("、");
        }
        sb.append("加入我们家族");
        return sb.toString();
    }

    /**
     * Same joining as the invite text, with only the removal phrase after the list.
     */
    private static String buildKickMemberNotification(String teamId, String fromAccount, String nickname, MemberChangeAttachment notification) {
        StringBuilder sb = new StringBuilder();
        List<String> targets = notification.getTargets();
        for (int i = 0; i < targets.size(); i++) {
            sb.append(getMemberRichText(teamId, targets.get(i), null));
            if (i < targets.size() - 1) sb.append("、");
        }
        sb.append("已被移出家族");
        return sb.toString();
    }

    private static String buildLeaveTeamNotification(String teamId, String fromAccount, String nickname) {
        return getMemberRichText(teamId, fromAccount, nickname) + "已退出家族";
    }

    /**
     * Walks the updated fields in the map's iteration order and stops at the first field that
     * produced text, so a notification that changes several fields shows only one of them.
     */
    private static String buildUpdateTeamNotification(String teamId, String fromAccount, String nickname, UpdateTeamAttachment u) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<TeamFieldEnum, Object> field : u.getUpdatedFields().entrySet()) {
            if (field.getKey() == TeamFieldEnum.Name) {
                sb.append("家族名称修改为").append(plainText(field.getValue()));
            } else if (field.getKey() == TeamFieldEnum.Introduce) {
                sb.append(getMemberRichText(teamId, fromAccount, nickname))
                        .append("修改了家族简介：").append(plainText(field.getValue()));
            } else if (field.getKey() == TeamFieldEnum.Announcement) {
                // The announcement shown is read from the local team info, not from the attachment
                // value; if the team ID is not numeric nothing is appended and the loop moves on
                // to the next field.
                Long tidL = safeParseLong(teamId);
                if (tidL != null) {
                    IMTeamBO t = TeamRepository.getInstance().getTeamInfoSync(tidL);
                    String announcement = t != null ? t.getAnnouncement() : "";
                    sb.append(getMemberRichText(teamId, fromAccount, nickname)).append("发布了新公告 ").append(getNoticeRichText(announcement));
                }
            } else if (field.getKey() == TeamFieldEnum.VerifyType) {
                // Any verify type other than Free or Apply, including null, is shown as letting
                // nobody join.
                VerifyTypeEnum v = (VerifyTypeEnum) field.getValue();
                if (v == VerifyTypeEnum.Free) {
                    sb.append("家族验证方式修改为").append("允许任何人加入");
                } else if (v == VerifyTypeEnum.Apply) {
                    sb.append("家族验证方式修改为").append("需要身份验证");
                } else {
                    sb.append("家族验证方式修改为").append("不允许任何人加入");
                }
            } else if (field.getKey() == TeamFieldEnum.ICON) {
                sb.append(getMemberRichText(teamId, fromAccount, nickname)).append("修改了家族头像");
            } else if (field.getKey() == TeamFieldEnum.InviteMode) {
                TeamInviteModeEnum mode = (TeamInviteModeEnum) field.getValue();
                // Any mode other than All, including null, is shown as managers only; the
                // update-mode branch below follows the same rule.
                sb.append("家族邀请权限修改为").append(mode == TeamInviteModeEnum.All ? "所有人" : "管理员");
            } else if (field.getKey() == TeamFieldEnum.TeamUpdateMode) {
                TeamUpdateModeEnum mode = (TeamUpdateModeEnum) field.getValue();
                sb.append("家族资料修改权限修改为").append(mode == TeamUpdateModeEnum.All ? "所有人" : "管理员");
            } else if (field.getKey() == TeamFieldEnum.BeInviteMode) {
                TeamBeInviteModeEnum mode = (TeamBeInviteModeEnum) field.getValue();
                // Only NeedAuth reads as needing verification; every other value reads as no
                // verification.
                sb.append("被邀请人验证权限修改为").append(mode == TeamBeInviteModeEnum.NeedAuth ? "需要验证" : "无需验证");
            } else if (field.getKey() == TeamFieldEnum.AllMute) {
                TeamAllMuteModeEnum mode = (TeamAllMuteModeEnum) field.getValue();
                // Only Cancel reads as lifting the team-wide mute; any other value reads as
                // turning it on.
                sb.append(mode == TeamAllMuteModeEnum.Cancel ? "家族已取消全员禁言" : "家族已开启全员禁言");
            }
            // Fields with no branch, or an announcement with an unparsable team ID, leave the
            // builder empty, so the loop keeps looking.
            if (sb.length() > 0) break;
        }
        // Fallback used when the map is empty or no recognised field produced text.
        if (sb.length() == 0) sb.append("家族资料已更新");
        return sb.toString();
    }

    private static String buildPassApplyNotification(String teamId, String fromAccount, String nickname, MemberChangeAttachment notification) {
        return buildInviteMemberNotification(teamId, fromAccount, nickname, notification);
    }

    /**
     * Only the first target is treated as the new owner, and the sender is named as the former
     * owner. Null or empty targets fall back to a generic identity-change label.
     */
    private static String buildTransferOwnerNotification(String teamId, String fromAccount, String nickname, MemberChangeAttachment notification) {
        List<String> targets = notification.getTargets();
        if (targets != null && !targets.isEmpty()) {
            return "原族长" + getMemberRichText(teamId, fromAccount, nickname) + "退出家族，" + getMemberRichText(teamId, targets.get(0), null) + "成为新族长";
        }
        return "家族身份变更";
    }

    /**
     * Only the first target is named as the new manager, with the sender shown as the owner who
     * appointed them; with no targets a generic label is returned.
     */
    private static String buildAddTeamManagerNotification(String teamId, String fromAccount, String nickname, MemberChangeAttachment notification) {
        List<String> targets = notification.getTargets();
        if (targets != null && !targets.isEmpty()) {
            return getMemberRichText(teamId, targets.get(0), null) + "被族长" + getMemberRichText(teamId, fromAccount, nickname) + "设置为副族长";
        }
        return "家族身份变更";
    }

    /**
     * Mirrors the add-manager text, naming the first target as removed from the manager role.
     */
    private static String buildRemoveTeamManagerNotification(String teamId, String fromAccount, String nickname, MemberChangeAttachment notification) {
        List<String> targets = notification.getTargets();
        if (targets != null && !targets.isEmpty()) {
            return getMemberRichText(teamId, targets.get(0), null) + "被族长" + getMemberRichText(teamId, fromAccount, nickname) + "免除副族长";
        }
        return "家族身份变更";
    }

    private static String buildAcceptInviteNotification(String teamId, String fromAccount, String nickname, MemberChangeAttachment notification) {
        return buildInviteMemberNotification(teamId, fromAccount, nickname, notification);
    }

    /**
     * Joins all targets as member spans separated by "、", then picks the muted or unmuted phrase
     * from isMute, so one notification covers both directions.
     */
    private static String buildMuteTeamNotification(String teamId, String fromAccount, String nickname, MuteMemberAttachment m) {
        StringBuilder sb = new StringBuilder();
        List<String> targets = m.getTargets();
        for (int i = 0; i < targets.size(); i++) {
            sb.append(getMemberRichText(teamId, targets.get(i), null));
            if (i < targets.size() - 1) sb.append("、");
        }
        sb.append(m.isMute() ? "已被禁言" : "已被解除禁言");
        return sb.toString();
    }

    /**
     * Passing a null nickname makes the sender's name come from the repository lookups.
     */
    public static String getTeamNotificationText(IMMessage message) {
        return getTeamNotificationText(message, null);
    }

    /**
     * The session ID is used as the team ID and must parse as a long for any spans to appear. The
     * nickname applies only to the sender, never to targets. A null message or a non-notification
     * attachment gives an empty string.
     */
    public static String getTeamNotificationText(IMMessage message, String nickname) {
        if (message == null || !(message.getAttachment() instanceof NotificationAttachment)) return "";
        try {
            return buildNotification(message.getSessionId(), message.getFromAccount(), nickname,
                    (NotificationAttachment) message.getAttachment());
        } catch (Exception e) {
            // A failure such as a bad cast or a null target list is logged with its stack trace,
            // and the caller gets an empty string rather than an exception.
            Log.e(TAG, "buildNotification failed", e);
            return "";
        }
    }
}
