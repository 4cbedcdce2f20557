/*
 * Handles one page of a message query for a session. On a successful, non-empty page it deletes,
 * on the DBThread executor, every message that MessageUtils.isHuman rejects. When the page holds
 * exactly 100 messages, it asks YunxinMessageProvider.clearNonHumanMessagesRecursively for the
 * next page, starting just past the last message's time.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.kit.common.libs.thread.DBThread;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.stream.Collectors;

@SuppressWarnings("rawtypes")
public final class ClearNonHumanMessagesCallback extends RequestCallbackWrapper {

    public final MsgService msgService;
    public final Long sessionId;
    public final ESessionType sessionType;
    public final YunxinMessageProvider provider;

    public ClearNonHumanMessagesCallback(YunxinMessageProvider provider,
                                         MsgService msgService,
                                         Long sessionId,
                                         ESessionType sessionType) {

        this.provider = provider;
        this.msgService = msgService;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }


    @Override
    public final void onResult(int code, Object result, Throwable exception) {
        // The untyped wrapper delivers result as Object, and it is treated here as the queried
        // message list.
        clearNonHumanMessages(code, (List<IMMessage>) result);
    }

    @SuppressWarnings("unchecked")
    public final void clearNonHumanMessages(int code, List<IMMessage> messages) {
        // 查询失败时不再递归查询，直接返回
        if (code != 200 || messages == null || messages.isEmpty()) {
            return;
        }

        DBThread dbThread = DBThread.getInstance();
        // Filtering, deletion and the request for the next page all run on DBThread rather than on
        // the thread that delivered the result.
        dbThread.execute(() -> {
            // 删除非人类消息
            List<IMMessage> nonHumanMessages = messages.stream()
                    .filter(message -> !MessageUtils.isHuman(message))
                    .collect(Collectors.toList());

            if (!nonHumanMessages.isEmpty()) {
                msgService.deleteChattingHistory(nonHumanMessages, false);
            }

            // 如果查询到的消息达到查询上限，继续递归查询
            if (messages.size() == 100) {
                // Example: a full page whose last message has time 5000 continues from 5001, so
                // that boundary message is not fetched again.
                long targetTime = messages.get(messages.size() - 1).getTime() + 1;
                provider.clearNonHumanMessagesRecursively(sessionId, sessionType, targetTime);
            }
        });
    }
}
