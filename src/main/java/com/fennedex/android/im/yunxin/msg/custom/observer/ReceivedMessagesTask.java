/*
 * Runnable that first updates the per-conversation message counts for each received message, then
 * hands a copy of the list to the registered message observers.
 */
package com.fennedex.android.im.yunxin.msg.custom.observer;

import com.fennedex.android.im.core.observer.IMObserverManager;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到消息后的处理：累加会话消息数，再分发给消息观察者
 */
public class ReceivedMessagesTask implements Runnable {

    private final List<IMMessage> messages;

    public ReceivedMessagesTask(List<IMMessage> messages) {
        this.messages = messages;
    }

    @Override
    public void run() {
        for (IMMessage message : messages) {
            YunxinContactWorker.handleMessageCount(message);
        }
        // Counts are updated before observers hear of the messages, and observers get a fresh list
        // rather than the caller's own.
        IMObserverManager.getInstance().notifyReceiveMessages(new ArrayList<>(messages));
    }
}
