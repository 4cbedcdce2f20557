// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

/** A conversation of one account, following its stored messages. */
class NimRecentContact implements RecentContact {
    final String contactId;
    final SessionTypeEnum sessionType;
    NimMessage last;
    int unread;
    long time;
    /**
     * Kept but not exposed: the SDK's RecentContact offers getTag and setTag, which this class
     * does not implement.
     */
    long tag;
    private Map<String, Object> extension;

    NimRecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    @Override public String getContactId() { return contactId; }
    @Override public String getFromAccount() { return last == null ? null : last.getFromAccount(); }
    @Override public String getFromNick() { return last == null ? null : last.getFromNick(); }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getRecentMessageId() { return last == null ? null : last.getUuid(); }
    @Override public MsgTypeEnum getMsgType() { return last == null ? MsgTypeEnum.undef : last.getMsgType(); }
    @Override public MsgStatusEnum getMsgStatus() { return last == null ? null : last.getStatus(); }
    @Override public int getUnreadCount() { return unread; }
    @Override public String getContent() { return last == null ? "" : last.getContent(); }
    @Override public long getTime() { return last == null ? time : last.getTime(); }
    @Override public MsgAttachment getAttachment() { return last == null ? null : last.getAttachment(); }
    @Override public Map<String, Object> getExtension() { return extension; }
    @Override public void setExtension(Map<String, Object> extension) { this.extension = extension; }

    @Override
    public String toString() {
        return "RecentContact{" + sessionType + ":" + contactId + ", unread=" + unread + ", last=" + getRecentMessageId() + "}";
    }
}
