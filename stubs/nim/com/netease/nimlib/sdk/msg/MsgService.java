// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    String MSG_CHATTING_ACCOUNT_ALL = "all";
    String MSG_CHATTING_ACCOUNT_NONE = null;

    interface MsgAttachmentParser {
        MsgAttachment parse(String attach);
    }

    interface IMMessageFilter {
        boolean shouldIgnore(IMMessage message);
    }

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);

    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);

    InvocationFuture<Void> revokeMessage(IMMessage message);

    InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time);

    void updateIMMessage(IMMessage message);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    void registerIMMessageFilter(IMMessageFilter filter);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType);

    List<RecentContact> queryRecentContactsBlock();

    RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB);

    void deleteRecentContact2(String contactId, SessionTypeEnum sessionType);

    void deleteChattingHistory(IMMessage message);

    void deleteChattingHistory(List<IMMessage> messages, boolean ignore);

    void clearChattingHistory(String contactId, SessionTypeEnum sessionType);

    /** ignore: leave no record of the clearing (this store keeps none, so both forms clear alike). */
    void clearChattingHistory(String contactId, SessionTypeEnum sessionType, boolean ignore);

    void clearUnreadCount(String contactId, SessionTypeEnum sessionType);

    void clearAllUnreadCount();

    int getTotalUnreadCount();

    void setChattingAccount(String account, SessionTypeEnum sessionType);
}
