package com.fennedex.android.im.yunxin.msg.custom.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.bean.MessageExtBean;
import com.fennedex.android.im.core.enums.EMsgStatus;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.core.utils.IMAccountUtils;
import com.fennedex.android.im.yunxin.R;
import com.fennedex.android.im.yunxin.msg.custom.model.YunxinCheckCallbackExt;
import com.fennedex.base.base.BaseApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 封装无法通过 sdk 提供能力获取的工具方法
 */
public class MessageUtils {

    /**
     * 封装私聊对象的备注名，若不存在则返回 null
     *
     * @param sessionId 对象 Id
     */
    public static String getAlias(String sessionId) {
        // Looks up the friend in the local friend list synchronously. A missing friend and an
        // empty alias both give null, so callers must fall back to another name themselves.
        Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(sessionId);
        if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
            return friend.getAlias();
        }
        return null;
    }

    /**
     * 封装获取消息列表内容显示方法，部分类型消息 getContent 方法获取内容为空，需要特别处理
     */
    public static String getContent(RecentContact recentContact) {
        // For custom messages the recent contact's own content can be empty, so the text comes
        // from the CustomAttachment instead. Other attachment types fall through to getContent,
        // and both paths return "" rather than null.
        if (recentContact.getMsgType() == MsgTypeEnum.custom) {
            MsgAttachment attachment = recentContact.getAttachment();
            if (attachment instanceof CustomAttachment) {
                String content = ((CustomAttachment) attachment).getContent();
                return content != null ? content : "";
            }
        }
        String content = recentContact.getContent();
        return content != null ? content : "";
    }

    /**
     * 获取自定义消息类型，非自定义消息返回 -1
     */
    public static int getCustomMsgType(IMMessage imMessage) {
        if (imMessage != null && imMessage.getMsgType() == MsgTypeEnum.custom) {
            // A custom message whose attachment is not a CustomAttachment also gives -1, the same
            // as a null or non-custom message.
            CustomAttachment customAttachment = imMessage.getAttachment() instanceof CustomAttachment ? (CustomAttachment) imMessage.getAttachment() : null;
            if (customAttachment != null) {
                return customAttachment.getType();
            }
        }
        return -1;
    }

    public static IMMessage getImMessage(String uuId) {
        if (TextUtils.isEmpty(uuId)) {
            return null;
        }

        // The ...Block query runs synchronously and looks up only this one uuid, and the first
        // match is returned. An empty or null uuid returns null before any query is made.
        List<IMMessage> imMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(Collections.singletonList(uuId));
        if (imMessages != null && !imMessages.isEmpty()) {
            return imMessages.get(0);
        }
        return null;
    }

    /**
     * 封装获取云信消息体中亲密度字段，兼容新老消息
     */
    public static Double getIntimacy(IMMessage imMessage) {
        // The remote extension is read first. Only when it is missing, or has no intimacy value,
        // is the server callback extension JSON parsed into YunxinCheckCallbackExt. Null means
        // neither source has a value.
        MessageExtBean messageExtBean = parseRemoteExt(imMessage);
        if (messageExtBean != null && messageExtBean.getIntimacy() != null) {
            return messageExtBean.getIntimacy();
        }

        String callbackExtension = imMessage.getCallbackExtension();
        if (TextUtils.isEmpty(callbackExtension)) {
            return null;
        }
        YunxinCheckCallbackExt ext = GsonUtils.fromJson(callbackExtension, YunxinCheckCallbackExt.class);
        return ext != null ? ext.getIntimacy() : null;
    }

    /**
     * Builds the one-line summary shown for a message. The order is: revoke handling, then the
     * provider's text for custom messages, then a fixed label per NIM type.
     */
    public static String getMsgBody(Context mContext, IMMessage message) {
        // 兼容老的撤回消息通知，防止content为空
        if (getSceneType(message) == IMSceneType.REVOKE_HINT.getCode() || isRevokeMsg(message)) {
            // A message counts as revoked if it has the REVOKE_HINT scene type or the local revoke
            // flag. Its stored content is used first. Only when that content is empty is a text
            // built from the direction: "对方" (other party) when received, "你" (you) when sent.
            String tips = message.getContent();
            if (!TextUtils.isEmpty(tips)) {
                return tips;
            } else {
                String who = (isReceived(message) ? "对方" : "你");
                return who + "撤回了一条消息";
            }
        } else {
            MsgTypeEnum type = message.getMsgType();
            boolean isReceived = isReceived(message);

            // 自定义消息类型走全局的展示逻辑
            if (type == MsgTypeEnum.custom && IMCoreService.getInstance().getMessageProvider() != null) {
                // Custom messages go to the global message provider first. If the provider's
                // attachment text is empty, or contains the "[提示信息]" marker, the generic no-tips
                // string is shown instead. If the provider returns no attachment, control falls
                // into the switch, where custom reaches the default branch.
                IMAttachment attachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(message);
                if (attachment != null) {
                    String tips = attachment.getContent(isReceived);
                    if (!TextUtils.isEmpty(tips) && !tips.contains("[提示信息]")) {
                        return tips;
                    } else {
                        return mContext.getString(R.string.msg_type_no_tips);
                    }
                }
            }
            switch (type) {
                case text:
                    // 获取消息内容
                    String content = message.getContent();
                    return content != null ? content : "";
                case image:
                    return mContext.getString(R.string.msg_type_image);
                case audio:
                    return mContext.getString(R.string.msg_type_audio);
                case video:
                    return mContext.getString(R.string.msg_type_video);
                case location:
                    return mContext.getString(R.string.msg_type_location);
                case file:
                    return mContext.getString(R.string.msg_type_file);
                case tip:
                    return mContext.getString(R.string.msg_type_tip);
                case notification:
                    return mContext.getString(R.string.msg_type_notification);
                case nrtc_netcall:
                    MsgAttachment attachment = message.getAttachment();
                    if (attachment instanceof NetCallAttachment) {
                        NetCallAttachment callAttachment = (NetCallAttachment) attachment;
                        // Call type 1 counts as voice and any other type as video. Status 1 shows
                        // the plain call label. Any other status shows "missed" for received calls
                        // and "cancelled" for calls this side placed. Example: type 2, status 0,
                        // received gives "[未接视频通话]".
                        boolean isVideo = callAttachment.getType() != 1;
                        if (callAttachment.getStatus() == 1) {
                            return isVideo ? "[视频通话]" : "[语音通话]";
                        } else {
                            if (isReceived) {
                                return isVideo ? "[未接视频通话]" : "[未接语音通话]";
                            } else {
                                return isVideo ? "[取消视频通话]" : "[取消语音通话]";
                            }
                        }
                    }
                    // Reached by a netcall message whose attachment is not a NetCallAttachment.
                    return mContext.getString(R.string.msg_type_no_tips);
                default:
                    return mContext.getString(R.string.msg_type_no_tips);
            }

        }
    }

    /**
     * 获取消息 ext sceneType
     */
    public static int getSceneType(IMMessage imMessage) {
        // If the remote extension parses to a non-null bean, its scene type is used. Only messages
        // without a remote extension read the local "sceneType" key.
        MessageExtBean messageExtBean = parseRemoteExt(imMessage);
        if (messageExtBean != null) {
            return messageExtBean.getSceneType();
        }
        // The local value counts only when it is stored as an Integer. Any other type, or a
        // missing key, gives UNKNOWN's code.
        Map<String, Object> localExtMap = imMessage.getLocalExtension();
        if (localExtMap != null && localExtMap.containsKey("sceneType")) {
            Object sceneType = localExtMap.get("sceneType");
            if (sceneType instanceof Integer) {
                return (int) sceneType;
            }
        }

        return IMSceneType.UNKNOWN.getCode();
    }

    public static boolean isBizHuman(int sceneType) {
        // Silent scenes are checked first, so a scene in both lists counts as not human. After
        // that, a fixed set of scenes plus the raw code 1001 count as human.
        if (isSilentBizScene(sceneType)) {
            return false;
        }

        IMSceneType imSceneType = IMSceneType.parseValue(sceneType);
        return imSceneType == IMSceneType.GIFT ||
                imSceneType == IMSceneType.GIFT_BREAK_THE_ICE ||
                imSceneType == IMSceneType.BREAK_THE_ICE_MALE ||
                imSceneType == IMSceneType.BREAK_THE_ICE_FEMALE ||
                imSceneType == IMSceneType.TEXT_MALE_MATCH ||
                imSceneType == IMSceneType.TEXT_FEMALE_MATCH ||
                imSceneType == IMSceneType.TEAM_GIFT ||
                imSceneType == IMSceneType.TEAM_RED_PACKET ||
                imSceneType == IMSceneType.LOCATION ||
                imSceneType == IMSceneType.REVOKE_HINT
                || sceneType == 1001;
    }

    public static boolean isCurrentSessionMessage(IMMessage imMessage, String sessionId) {
        // Compares only the sender account with sessionId; the message's own session id is not
        // consulted.
        return imMessage != null && TextUtils.equals(imMessage.getFromAccount(), sessionId);
    }

    /**
     * 判断消息是否是礼物消息类型
     *
     * @param imMessage 消息实体
     * @return true - 礼物消息，false - 普通消息
     */
    public static boolean isGiftMessageType(IMMessage imMessage) {
        // Custom types 17 and 3001 both count as gifts. getCustomMsgType runs twice, so the
        // attachment is read twice.
        return getCustomMsgType(imMessage) == 17 || getCustomMsgType(imMessage) == 3001;
    }

    public static boolean isHuman(IMMessage imMessage) {
        String fromId = imMessage.getFromAccount();
        // The sender must be all digits before it is parsed as a long. Empty or non-numeric
        // senders give false instead of throwing.
        if (TextUtils.isEmpty(fromId) || !TextUtils.isDigitsOnly(fromId)) {
            return false;
        }

        // Assistant accounts, unreplied-message accounts and revoked messages return true before
        // any type check, so they are never silenced.
        long fromAccount = Long.parseLong(fromId);
        // 小助手、未回复消息账号、撤回消息一律不静默
        if (IMAccountUtils.isAssistant(fromAccount)
                || IMAccountUtils.isUnReplyMsg(fromAccount)
                || isRevokeMsg(imMessage)
                || getSceneType(imMessage) == IMSceneType.REVOKE_HINT.getCode()) {
            return true;
        }

        // A custom message whose business attachment has type 3010 is silent. This check needs the
        // message provider to be set. After it, text, image, audio, video, location and call
        // messages pass through isNIMHuman; anything else is decided by scene type.
        if (imMessage.getMsgType() == MsgTypeEnum.custom) {
            IMAttachment imAttachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(imMessage);
            if (imAttachment != null) {
                if (imAttachment.getMsgType() == 3010) {
                    return false;
                }
            }
        }

        // nim 消息类型判断
        if (isNIMHuman(imMessage)) {
            return true;
        }

        // 按业务 sceneType 判断
        return isBizHuman(getSceneType(imMessage));
    }

    /**
     * 判断是否为 Loc 类型的自定义消息
     *
     * @param imMessage 消息实体
     */
    public static boolean isLocMessageType(IMMessage imMessage) {
        return getCustomMsgType(imMessage) == 2007;
    }

    public static boolean isMessageExpired(IMMessage imMessage) {
        MessageExtBean messageExtBean = parseRemoteExt(imMessage);
        if (messageExtBean != null && messageExtBean.getExpireAt() != null) {
            long expireAt = messageExtBean.getExpireAt();
            // An expireAt of zero or below means the message never expires. Otherwise it is
            // compared with System.currentTimeMillis, so it must be in epoch milliseconds.
            // Example: expireAt 1000 and now 1000 gives expired, because the bound is inclusive.
            if (expireAt > 0 && System.currentTimeMillis() >= expireAt) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMuted(String sessionId, SessionTypeEnum sessionType) {
        // 仅群消息会判断
        if (!TextUtils.isEmpty(sessionId) && sessionType == SessionTypeEnum.Team) {
            // Looks up the team synchronously; an unknown team counts as not muted. P2P and other
            // session types always give false.
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
            return team != null && team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute;
        }
        return false;
    }

    public static boolean isNIMHuman(IMMessage imMessage) {
        MsgTypeEnum type = imMessage.getMsgType();
        if (type == MsgTypeEnum.text) {
            // 获取消息内容，处理空串、空格串消息
            String content = imMessage.getContent();
            // Null, empty and whitespace-only text such as "  " do not count as human content.
            return !TextUtils.isEmpty(content) && !TextUtils.isEmpty(content.trim());
        } else {
            return type == MsgTypeEnum.image || type == MsgTypeEnum.audio || type == MsgTypeEnum.video || type == MsgTypeEnum.location || type == MsgTypeEnum.nrtc_netcall;
        }
    }

    public static boolean isReceived(IMMessage imMessage) {
        // Compares the direction's int values. In means received; any other direction means sent
        // from this account.
        return imMessage.getDirect().getValue() == MsgDirectionEnum.In.getValue();
    }

    public static boolean isRevokeMsg(IMMessage message) {
        Map<String, Object> localExtension = message.getLocalExtension();
        if (localExtension == null) {
            return false;
        }
        // A message is revoked only when the local "revoke_message_local" value is a Boolean true.
        // A missing key or a value of another type means not revoked.
        Object revoke = localExtension.get("revoke_message_local");
        return revoke instanceof Boolean ? (boolean) revoke : false;
    }

    public static boolean isSilentBizScene(int sceneType) {
        // Scenes in this list count as silent tips or system notices. isBizHuman checks them
        // before its own list.
        IMSceneType imSceneType = IMSceneType.parseValue(sceneType);
        return imSceneType == IMSceneType.TIPS
                || imSceneType == IMSceneType.TIPS_AUDIO_CALL
                || imSceneType == IMSceneType.TIPS_VIDEO_CALL
                || imSceneType == IMSceneType.TIPS_RTC_CALL
                || imSceneType == IMSceneType.TIPS_RECHARGE
                || imSceneType == IMSceneType.TIPS_NEW_POST
                || imSceneType == IMSceneType.TIPS_PROFILE_CARD
                || imSceneType == IMSceneType.TIPS_REAL_PERSON_CARD
                || imSceneType == IMSceneType.SYSTEM_NOTIFICATION;
    }

    /**
     * 是否为群聊消息
     */
    public static boolean isTeam(int sessionType) {
        // toBizSessionType maps unknown codes to P2P, so those codes read as not a team.
        return toBizSessionType(sessionType).getCode() == ESessionType.TEAM.getCode();
    }

    /**
     * 解析消息的远程扩展字段，为空时返回 null
     */
    public static MessageExtBean parseRemoteExt(IMMessage imMessage) {
        Map<String, Object> messageRemoteExt = imMessage.getRemoteExtension();
        if (messageRemoteExt == null || messageRemoteExt.isEmpty()) {
            return null;
        }

        // Converts the map to JSON and back so that Gson fills the typed fields of MessageExtBean.
        // Keys with no matching field are ignored.
        String ext = GsonUtils.toJson(messageRemoteExt);
        return GsonUtils.fromJson(ext, MessageExtBean.class);
    }

    /**
     * 是否要处理消息
     */
    public static boolean shouldHandleMessage(IMMessage imMessage) {
        // 撤回消息需要处理
        if (isRevokeMsg(imMessage) || getSceneType(imMessage) == IMSceneType.REVOKE_HINT.getCode()) {
            // The checks run in this order: revoke, team session, call attachment, sent by this
            // side, then any remote extension. The first match returns true. For the last check,
            // any non-null remote extension map counts, even an empty one, whereas parseRemoteExt
            // treats an empty map as absent.
            return true;
        }
        // 群聊需要处理
        if (ESessionType.TEAM.getCode() == imMessage.getSessionType().getValue()) {
            // Relies on ESessionType.TEAM's code being equal to the NIM session value it is
            // compared against.
            return true;
        }

        // 音视频通话需要处理
        if (imMessage.getAttachment() instanceof NetCallAttachment) {
            return true;
        }

        // 自身发送的消息需要处理
        if (!isReceived(imMessage)) {
            return true;
        }

        // 包含远程扩展的消息需要处理
        return imMessage.getRemoteExtension() != null || isRevokeMsg(imMessage);
    }

    /**
     * Any code not in the list falls back to SENDING. toNimMsgStatus uses the same fallback, so an
     * unknown value reads as sending in both directions.
     */
    public static EMsgStatus toBizMsgStatus(int msgStatus) {
        if (msgStatus == MsgStatusEnum.draft.getValue()) {
            return EMsgStatus.DRAFT;
        }
        if (msgStatus == MsgStatusEnum.sending.getValue()) {
            return EMsgStatus.SENDING;
        }
        if (msgStatus == MsgStatusEnum.success.getValue()) {
            return EMsgStatus.SUCCESS;
        }
        if (msgStatus == MsgStatusEnum.fail.getValue()) {
            return EMsgStatus.FAIL;
        }
        if (msgStatus == MsgStatusEnum.read.getValue()) {
            return EMsgStatus.READ;
        }
        if (msgStatus == MsgStatusEnum.unread.getValue()) {
            return EMsgStatus.UNREAD;
        }
        return EMsgStatus.SENDING;
    }

    /**
     * Any code other than the NIM team value, including unknown codes, maps to P2P.
     */
    public static ESessionType toBizSessionType(int sessionType) {
        if (sessionType == SessionTypeEnum.P2P.getValue()) {
            return ESessionType.P2P;
        }
        if (sessionType == SessionTypeEnum.Team.getValue()) {
            return ESessionType.TEAM;
        }
        return ESessionType.P2P;
    }

    /**
     * Maps business status codes back to NIM statuses; unmatched codes become sending.
     */
    public static MsgStatusEnum toNimMsgStatus(int status) {
        if (status == EMsgStatus.DRAFT.getCode()) {
            return MsgStatusEnum.draft;
        }
        if (status == EMsgStatus.SENDING.getCode()) {
            return MsgStatusEnum.sending;
        }
        if (status == EMsgStatus.SUCCESS.getCode()) {
            return MsgStatusEnum.success;
        }
        if (status == EMsgStatus.FAIL.getCode()) {
            return MsgStatusEnum.fail;
        }
        if (status == EMsgStatus.READ.getCode()) {
            return MsgStatusEnum.read;
        }
        if (status == EMsgStatus.UNREAD.getCode()) {
            return MsgStatusEnum.unread;
        }
        return MsgStatusEnum.sending;
    }

    public static SessionTypeEnum toNimSessionType(int sessionType) {
        if (sessionType == ESessionType.P2P.getCode()) {
            return SessionTypeEnum.P2P;
        }
        if (sessionType == ESessionType.TEAM.getCode()) {
            return SessionTypeEnum.Team;
        }
        // Here unknown codes become None, unlike toBizSessionType, which returns P2P.
        return SessionTypeEnum.None;
    }

    /**
     * 构建业务方的远程扩展字段 map
     *
     * @param sceneType 场景类型
     */
    public static Map<String, Object> buildRemoteExtMap(int sceneType) {
        // Passes the bean through Gson into a plain Map. Gson reads JSON numbers in a raw Map as
        // Double, so a sceneType of 5 comes back as 5.0.
        return GsonUtils.fromJson(GsonUtils.toJson(buildRemoteExtension(sceneType)), Map.class);
    }

    public static MessageExtBean buildRemoteExtension(int sceneType) {
        // Each extension built here carries this app's client id from AppUtils together with the
        // scene type.
        return MessageExtBean.builder()
                .clientId(AppUtils.getClientId(BaseApplication.getInstance()))
                .sceneType(sceneType)
                .build();
    }
}
