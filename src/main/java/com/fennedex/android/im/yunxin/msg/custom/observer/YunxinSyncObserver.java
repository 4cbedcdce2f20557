/*
 * Runs a start-up sync on the DB thread. It loads all stored recent contacts, filtered by the
 * family gate, and queues a task to fill their related info. Unless an account-scoped flag says it
 * already ran, it also queues a task that asks the SDK, session by session, for up to 100 newer
 * messages after a fixed anchor time. Query results go to a MessageCountQueryCallback.
 */
package com.fennedex.android.im.yunxin.msg.custom.observer;

import android.util.Log;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.kit.common.libs.thread.DBThread;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

/**
 * 数据同步处理器
 * 负责处理与第三方 IM 服务的初步数据同步，包括会话关联信息组装与会话消息拉取。
 */
public class YunxinSyncObserver {

    private static final String TAG = YunxinSyncObserver.class.getSimpleName();

    /**
     * 核心同步任务：执行初始数据检索与同步
     */
    public void performInitialSync() {

        DBThread.getInstance().execute(() -> {

            Log.e(TAG, "【BUG】>>> performInitialSync");

            List<RecentContactBO> cloudRecentContacts = RecentContactRepository.getInstance().listPhysicalAllSync(familyJoinEntryEnabled());

            // 异步组装会话关联信息
            DBThread.getInstance().execute(() -> RecentContactRepository.getInstance().setupRelationInfo(cloudRecentContacts, familyJoinEntryEnabled()));

            // 检查 MMKV 中的标志位，若已执行过初始化分步查询，则跳过
            Boolean isQueryMessages = StorageUtils.accountMMKV().getObject("V1:IS:QUERY:MESSAGE:LIST", Boolean.class, Boolean.FALSE);
            // The relation-info task is queued before this check, so it runs whether or not the
            // message pull is skipped.
            if (isQueryMessages) {
                return;
            }
            Log.e(TAG, "【BUG】>>> performInitialSync: processing " + cloudRecentContacts.size() + " sessions");

            // 逐个会话拉取云端消息
            DBThread.getInstance().execute(() -> {
                // Sessions are pulled in list order, one query per stored recent contact.
                for (RecentContactBO rc : cloudRecentContacts) {
                    queryMessageListEx(rc.getSessionId(), rc.getSessionType());
                }
            });
        });
    }

    /**
     * 拉取锚点时间之后的会话消息
     */
    private void queryMessageListEx(Long sessionId, Integer sessionType) {
        // 构造指向目标锚点时间的空消息
        IMMessage anchor = MessageBuilder.createEmptyMessage(String.valueOf(sessionId), MessageUtils.toNimSessionType(sessionType), 1600941426000L);

        // 更新查询标记，表示當前账户已启动增量查询序列
        StorageUtils.accountMMKV().putObject("V1:IS:QUERY:MESSAGE:LIST", true);

        // The flag is written before each query and before any result arrives, so a later run
        // skips the pull even if a query fails.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_NEW, 100, false)
                .setCallback(new MessageCountQueryCallback());
    }

    /**
     * 检测是否开启家族加入
     */
    private boolean familyJoinEntryEnabled() {
        return AppKit.getImFamilyConfigProvider().familyJoinEntryEnabled();
    }
}
