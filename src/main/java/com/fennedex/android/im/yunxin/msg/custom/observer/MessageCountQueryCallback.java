/*
 * Takes the result of a message-list query for one conversation and, on the database thread,
 * counts incoming and outgoing messages. It then writes both counts onto that conversation's
 * stored recent-contact row. Nothing is written when the query fails, returns no messages, or no
 * row exists for the session.
 */
package com.fennedex.android.im.yunxin.msg.custom.observer;

import com.fennedex.android.data.db.DatabaseManager;
import com.fennedex.android.data.db.entity.RecentContactEntity;
import com.fennedex.android.kit.common.libs.thread.DBThread;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 首次同步：按拉取到的会话消息统计对方消息数与自发消息数
 */
public class MessageCountQueryCallback extends RequestCallbackWrapper<List<IMMessage>> {

    @Override
    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
        // Only a 200 result with at least one message goes on; messages.get(0) below depends on
        // the list being non-empty.
        if (code != 200 || messages == null || messages.isEmpty()) {
            return;
        }
        DBThread.getInstance().execute(() -> {
            int contact = 0;
            int self = 0;
            for (IMMessage message : messages) {
                if (message.getDirect() == MsgDirectionEnum.In) {
                    contact++;
                } else {
                    self++;
                }
            }
            // All messages are taken to share one session, so the first message's session id keys
            // the lookup; it is parsed as a Long and must be numeric.
            Long sessionId = Long.valueOf(messages.get(0).getSessionId());
            RecentContactEntity entity = DatabaseManager.recentContactDao().getBySessionId(sessionId);
            if (entity != null) {
                // The counts replace the stored values rather than add to them, so three In and
                // two Out messages store 3 and 2.
                entity.setContactMsgNum(contact);
                entity.setSelfMsgNum(self);
                entity.setUpdatedTime(System.currentTimeMillis());
                DatabaseManager.recentContactDao().update(entity);
            }
        });
    }
}
