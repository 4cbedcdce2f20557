// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The message object kept by the in-memory server; one copy per account that holds it. */
public class NimMessage implements IMMessage {
    private String uuid = UUID.randomUUID().toString().replace("-", "");
    private String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private String fromAccount;
    private String fromNick;
    private String content;
    private long time = System.currentTimeMillis();
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgAttachment attachment;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private CustomMessageConfig config;
    boolean remoteRead;
    private boolean msgAck;
    long serverId;
    String callbackExtension;
    int subtype;

    public NimMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    /** The copy another account holds: same uuid, seen from that account side. */
    NimMessage copyFor(String ownerSessionId, MsgAttachment attach) {
        NimMessage m = new NimMessage(ownerSessionId, sessionType, msgType);
        m.uuid = uuid;
        m.fromAccount = fromAccount;
        m.fromNick = fromNick;
        m.content = content;
        m.time = time;
        m.status = MsgStatusEnum.success;
        m.direct = MsgDirectionEnum.In;
        m.attachment = attach;
        m.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
        m.pushContent = pushContent;
        m.pushPayload = pushPayload;
        m.config = config;
        m.msgAck = msgAck;
        m.subtype = subtype;
        m.serverId = serverId;
        m.callbackExtension = callbackExtension;
        return m;
    }

    public void setTime(long time) { this.time = time; }
    void setFromNick(String nick) { this.fromNick = nick; }

    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public void setFromAccount(String account) { this.fromAccount = account; }
    @Override public String getFromNick() { return fromNick; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    @Override public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }
    @Override public long getTime() { return time; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    @Override public void setRemoteExtension(Map<String, Object> ext) { this.remoteExtension = ext; }
    @Override public Map<String, Object> getLocalExtension() { return localExtension; }
    @Override public void setLocalExtension(Map<String, Object> ext) { this.localExtension = ext; }
    @Override public String getPushContent() { return pushContent; }
    @Override public void setPushContent(String pushContent) { this.pushContent = pushContent; }
    @Override public Map<String, Object> getPushPayload() { return pushPayload; }
    @Override public void setPushPayload(Map<String, Object> payload) { this.pushPayload = payload; }
    @Override public CustomMessageConfig getConfig() { return config; }
    @Override public void setConfig(CustomMessageConfig config) { this.config = config; }
    @Override public boolean isRemoteRead() { return remoteRead; }
    /**
     * Only sets the flag, which copies carry along; the SDK uses it to ask for team read receipts,
     * which NimServer here never tracks.
     */
    @Override public void setMsgAck() { this.msgAck = true; }
    @Override public int getSubtype() { return subtype; }
    @Override public void setSubtype(int subtype) { this.subtype = subtype; }
    @Override public boolean needMsgAck() { return msgAck; }
    @Override public long getServerId() { return serverId; }
    @Override public String getCallbackExtension() { return callbackExtension; }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }

    @Override
    public String toString() {
        return "NimMessage{" + uuid + ", " + sessionType + ":" + sessionId + ", from=" + fromAccount + ", "
                + msgType + ", " + status + ", " + direct + ", content=" + content + "}";
    }
}
