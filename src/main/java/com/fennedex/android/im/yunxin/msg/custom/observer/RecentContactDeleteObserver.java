/*
 * Reacts to the IM SDK's recent-contact deletion event by removing the matching local conversation
 * on the database thread and then notifying observers with that conversation's data.
 */
package com.fennedex.android.im.yunxin.msg.custom.observer;

import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.kit.common.libs.thread.DBThread;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近会话删除：删除本地会话并通知观察者
 */
public class RecentContactDeleteObserver implements Observer<RecentContact> {

    @Override
    public void onEvent(RecentContact recentContact) {
        if (recentContact == null) {
            return;
        }
        DBThread.getInstance().execute(() -> {
            // The SDK contact id is parsed as a Long, so it must be numeric.
            Long sessionId = Long.valueOf(recentContact.getContactId());
            // Read before the delete so observers can still get the stored conversation.
            RecentContactBO bo = RecentContactRepository.getInstance().getBySessionId(sessionId);
            RecentContactRepository.getInstance().deleteLocal(sessionId);
            // When nothing was stored, observers get a minimal object holding only the session id
            // and the session type converted from the SDK's type.
            if (bo == null) {
                bo = new RecentContactBO();
                bo.setSessionId(sessionId);
                bo.setSessionType(MessageUtils.toBizSessionType(recentContact.getSessionType().getValue()).getCode());
            }
            IMObserverManager.getInstance().notifyRecentDelete(bo);
        });
    }
}
