/*
 * Converts between the NIM SDK's message, recent-contact, team, team-member and user-info objects
 * and the app's business objects, using stateless static methods. Messages convert both ways.
 * Incoming IMMessages become IMMessageBO with the business attachment unwrapped from
 * CustomAttachmentWrapper, and outgoing IMMessageBOs are rebuilt as NIM messages with the
 * attachment wrapped again. toRecentContactEntity is the heaviest path: it may block on a NIM
 * history query and a team-member lookup to choose which message summarises a conversation. Ids
 * read from NIM strings are parsed as longs, so a non-numeric id throws NumberFormatException.
 */
package com.fennedex.android.im.yunxin.msg.custom.converter;

import android.text.TextUtils;
import android.util.Log;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.data.db.entity.RecentContactEntity;
import com.fennedex.android.im.core.bean.MessageExtBean;
import com.fennedex.android.im.core.bean.TeamMemberExtBean;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.core.model.IMMessageBO;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.model.UserInfoBO;
import com.fennedex.android.im.core.repo.TeamRepository;
import com.fennedex.android.im.core.utils.IMAccountUtils;
import com.fennedex.android.im.yunxin.msg.custom.attachment.CustomAttachmentWrapper;
import com.fennedex.android.im.yunxin.msg.custom.model.YunxinUserInfoExtension;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;
import com.fennedex.base.base.BaseApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import java.util.List;

/**
 * Yunxin Converter — model：Mapper between Biz and NIM
 */
public class YunxinConverter {
    private static final String TAG = "YunxinConverter";

    /**
     * Session id and sender are parsed as longs. Session type and status go through MessageUtils
     * mappings to business codes, while msgType keeps the raw NIM value.
     */
    public static IMMessageBO toMessageBO(IMMessage message) {
        IMMessageBO msg = new IMMessageBO();
        msg.setSessionId(Long.valueOf(message.getSessionId()));
        msg.setSessionType(MessageUtils.toBizSessionType(message.getSessionType().getValue()).getCode());
        msg.setMsgId(message.getUuid());
        msg.setFromUid(Long.valueOf(message.getFromAccount()));
        msg.setBody(message.getContent());
        msg.setMsgTime(message.getTime());
        msg.setStatus(MessageUtils.toBizMsgStatus(message.getStatus().getValue()).getCode());
        msg.setMsgType(message.getMsgType().getValue());
        // custom message
        MsgAttachment attachment = message.getAttachment();
        // Only attachments decoded by CustomAttachmentParser arrive as the wrapper; any other
        // attachment leaves attach unset on the BO.
        if (attachment instanceof CustomAttachmentWrapper) {
            msg.setAttach(((CustomAttachmentWrapper) attachment).getBizAttachment());
        }
        // remote extension
        MessageExtBean messageExtBean = MessageUtils.parseRemoteExt(message);
        // When there is no parsable remote extension, scene type, expiry, intimacy and tips stay
        // at the BO defaults.
        if (messageExtBean != null) {
            msg.setSceneType(messageExtBean.getSceneType());
            msg.setExpireAt(messageExtBean.getExpireAt());
            msg.setIntimacy(messageExtBean.getIntimacy());
            msg.setTextTips(messageExtBean.getBottomTips());
        }
        return msg;
    }

    /**
     * Builds the NIM message from an empty one keyed by session id, NIM session type and the BO's
     * time. It then copies sender, body and status across.
     */
    public static IMMessage toNimMessage(IMMessageBO item) {
        IMMessage message = MessageBuilder.createEmptyMessage(String.valueOf(item.getSessionId()),
                MessageUtils.toNimSessionType(item.getSessionType()), item.getMsgTime());
        message.setFromAccount(String.valueOf(item.getFromUid()));
        message.setContent(item.getBody());
        message.setStatus(MessageUtils.toNimMsgStatus(item.getStatus()));
        // remote extension
        message.setRemoteExtension(MessageUtils.buildRemoteExtMap(item.getSceneType()));
        // custom message
        message.setAttachment(new CustomAttachmentWrapper(item.getAttach()));
        // The remote extension carries only the scene type. The business attachment is wrapped in
        // CustomAttachmentWrapper, whose packData serialises it.
        return message;
    }

    /**
     * Builds the local row for one conversation. A non-null newMsg that
     * MessageUtils.shouldHandleMessage rejects yields null, so callers must skip null. A null
     * newMsg skips that check and the message selection below, and gives a placeholder summary.
     */
    public static RecentContactEntity toRecentContactEntity(RecentContact recentContact, IMMessage newMsg) {
        if (newMsg != null) {
            if (!MessageUtils.shouldHandleMessage(newMsg)) {
                return null;
            }
        }

        RecentContactEntity entity = new RecentContactEntity();
        Long sessionId = Long.parseLong(recentContact.getContactId());
        entity.setSessionId(sessionId);
        entity.setSessionType(MessageUtils.toBizSessionType(recentContact.getSessionType().getValue()).getCode());
        entity.setUnread(recentContact.getUnreadCount());

        boolean isSystemMessage = IMAccountUtils.isAssistant(sessionId);
        // hasNewMsg makes newMsg be shown as it is in assistant sessions and in sessions
        // IMAccountUtils flags as unreplied, even when newMsg isn't human.
        boolean hasNewMsg = newMsg != null && (isSystemMessage || IMAccountUtils.isUnReplyMsg(sessionId));
        IMMessage lastHumanMessage = newMsg;

        boolean isHuman = newMsg != null && MessageUtils.isHuman(newMsg);
        // 最新消息不是真人消息时，尝试从消息列表查找最新的真人消息来处理
        if (!isHuman && !hasNewMsg && newMsg != null) {
            // A synchronous NIM query of at most 20 messages older than newMsg; the first human
            // message in the returned list becomes the summary. If none of them is human, the
            // placeholder branch below runs.
            List<IMMessage> msgList = NIMClient.getService(MsgService.class).queryMessageListExBlock(newMsg, QueryDirectionEnum.QUERY_OLD, 20, false);
            if (msgList != null) {
                for (IMMessage message : msgList) {
                    if (MessageUtils.isHuman(message)) {
                        lastHumanMessage = message;
                        isHuman = true;
                        break;
                    }
                }
            }
        }
        // Message type, last message id and last time always come from the recent contact itself.
        // They can therefore point to a different message than msgId and body when an older human
        // message was chosen.
        entity.setMsgType(recentContact.getMsgType().getValue());
        entity.setLastMsgId(recentContact.getRecentMessageId());
        entity.setLastMsgTime(recentContact.getTime());
        entity.setIntimacy(0.0);
        // Reached when no human message was found and hasNewMsg is false, which covers every call
        // with a null newMsg.
        if (!isHuman && !hasNewMsg) {
            entity.setMsgId(null);
            entity.setMsgTime(recentContact.getTime());
            entity.setBody("");
            entity.setFromUid(null);
            entity.setSceneType(IMSceneType.UNKNOWN.getCode());
        } else {
            // lastHumanMessage is non-null here, because this branch needs isHuman or hasNewMsg
            // and both of them require a non-null newMsg.
            entity.setMsgId(lastHumanMessage.getUuid());
            entity.setMsgTime(lastHumanMessage.getTime());
            entity.setSceneType(MessageUtils.getSceneType(lastHumanMessage));

            String body;
            body = MessageUtils.getMsgBody(BaseApplication.getInstance(), lastHumanMessage);
            entity.setBody(body);

            Long fromUid;
            boolean isReceived = MessageUtils.isReceived(lastHumanMessage);
            // An outgoing message is credited to the logged-in uid from AppKit, or to null when no
            // uid is stored; a received message uses its sender account.
            if (!isReceived) {
                String uid = AppKit.getUid();
                if (!TextUtils.isEmpty(uid)) {
                    fromUid = Long.valueOf(uid);
                } else {
                    fromUid = null;
                }
            } else {
                fromUid = Long.valueOf(lastHumanMessage.getFromAccount());
            }
            entity.setFromUid(fromUid);

            boolean isRevokeMsg = MessageUtils.isRevokeMsg(lastHumanMessage);
            // Team summaries get a sender-name prefix, except for revoked messages.
            if (entity.getSessionType() == ESessionType.TEAM.getCode() && !isRevokeMsg) {
                String displayName = body;
                String teamMemberNickname = null;
                if (fromUid != null) {
                    IMTeamMemberBO teamMember = TeamRepository.getInstance()
                            .queryTeamMemberSync(entity.getSessionId(), fromUid);
                    if (teamMember != null) {
                        teamMemberNickname = teamMember.getNickname();
                    }
                }
                // The contact's fromNick describes its latest message, so it is used only when the
                // chosen message is that same message.
                if (TextUtils.isEmpty(teamMemberNickname)
                        && TextUtils.equals(lastHumanMessage.getUuid(), recentContact.getRecentMessageId())) {
                    teamMemberNickname = recentContact.getFromNick();
                }

                // Example: nickname "Ann" and body "hi" give "Ann:hi", a TEAM_GIFT scene gives
                // "Ann hi", and a TEAM_RED_PACKET scene gives "Annhi". With no nickname, the body
                // stays unprefixed.
                if (!TextUtils.isEmpty(teamMemberNickname)) {
                    IMSceneType imSceneType = IMSceneType.parseValue(entity.getSceneType());
                    String separator;
                    if (imSceneType == IMSceneType.TEAM_GIFT) {
                        separator = " ";
                    } else if (imSceneType == IMSceneType.TEAM_RED_PACKET) {
                        separator = "";
                    } else {
                        separator = ":";
                    }

                    displayName = teamMemberNickname + separator + displayName;
                }
                entity.setBody(displayName);
            }
        }

        // 亲密度变化
        if (newMsg != null) {
            // Intimacy stays 0.0 unless newMsg itself carries a value; an older message chosen
            // above is not consulted.
            Double intimacy = MessageUtils.getIntimacy(newMsg);
            if (intimacy != null) {
                entity.setIntimacy(intimacy);
            }
        }
        // 自定义消息
        if (recentContact.getMsgType() == MsgTypeEnum.custom && recentContact.getAttachment() instanceof CustomAttachment) {
            // The sub-type is the custom attachment's type for custom messages and 0 for every
            // other message.
            entity.setMsgSubType(((CustomAttachment) recentContact.getAttachment()).getType());
        } else {
            entity.setMsgSubType(0);
        }

        // Status stays at the entity default when the contact has none.
        if (recentContact.getMsgStatus() != null) {
            entity.setStatus(recentContact.getMsgStatus().getValue());
        }

        // Created and updated times both get the same current time on every conversion.
        long current = System.currentTimeMillis();
        entity.setUpdatedTime(current);
        entity.setCreatedTime(current);

        return entity;
    }


    /**
     * Team id and creator account are parsed as longs.
     */
    public static IMTeamBO toTeamBO(Team team) {
        IMTeamBO teamBO = new IMTeamBO();
        teamBO.setTeamId(Long.valueOf(team.getId()));
        teamBO.setName(team.getName());
        teamBO.setAvatar(team.getIcon());
        teamBO.setIntroduce(team.getIntroduce());
        teamBO.setAnnouncement(team.getAnnouncement());
        teamBO.setOwner(Long.valueOf(team.getCreator()));
        teamBO.setMemberNum(team.getMemberCount());
        return teamBO;
    }

    public static IMTeamMemberBO toTeamMemberBO(TeamMember item) {
        Log.d(TAG, "【BUG】>>> member extension: " + item.getExtension());
        // Members whose extension has no non-null uid are dropped as null, so callers must handle
        // null.
        if (item.getExtension() == null || !item.getExtension().containsKey("uid") || item.getExtension().get("uid") == null) {
            return null;
        }

        // The extension map is serialised to JSON with Gson and read back as TeamMemberExtBean, so
        // fields map by their JSON names.
        TeamMemberExtBean extBean = GsonUtils.fromLocalJson(GsonUtils.toJson(item.getExtension()), TeamMemberExtBean.class);
        IMTeamMemberBO bo = new IMTeamMemberBO();
        bo.setTeamId(Long.valueOf(item.getTid()));
        bo.setUid(extBean.getUid());
        bo.setAvatar(extBean.getAvatar());
        bo.setNickname(extBean.getNick());
        bo.setGender(extBean.getGender());
        bo.setBirth(extBean.getBirth());
        bo.setRole(extBean.getRole());
        return bo;
    }

    /**
     * Extension values win over plain NIM fields: nick and avatar fall back to the NIM name and
     * avatar only when the extension's values are empty.
     */
    public static UserInfoBO toUserInfoBO(NimUserInfo info) {
        UserInfoBO infoBO = new UserInfoBO();
        infoBO.setUid(Long.valueOf(info.getAccount()));
        YunxinUserInfoExtension ex = YunxinUserInfoExtension.create(info);
        String alias = MessageUtils.getAlias(info.getAccount());
        if (!TextUtils.isEmpty(alias)) {
            infoBO.setAlias(alias);
        }

        infoBO.setNick(!TextUtils.isEmpty(ex.getNick()) ? ex.getNick() : info.getName());
        if (!TextUtils.isEmpty(ex.getGender())) {
            try {
                // A non-numeric gender string is ignored, and gender is left unset.
                infoBO.setGender(Integer.valueOf(ex.getGender()));
            } catch (NumberFormatException ignored) {

            }
        }
        infoBO.setAvatar(!TextUtils.isEmpty(ex.getAvatar()) ? ex.getAvatar() : info.getAvatar());
        infoBO.setBirth(ex.getBirth());
        // Priority is kept only when positive; 0 or a negative value becomes 9, so 0 gives 9 and 3
        // gives 3.
        if (ex.getPriority() > 0) {
            infoBO.setPriority(ex.getPriority());
        } else {
            infoBO.setPriority(9);
        }

        infoBO.setClientId(ex.getClientId());
        infoBO.setLat(ex.getLat());
        infoBO.setLng(ex.getLng());
        infoBO.setLocation(ex.getLocation());

        infoBO.setVip(ex.getVip());
        infoBO.setActiveTime(ex.getActive());
        infoBO.setStatus(ex.getStatus());
        return infoBO;
    }

}
