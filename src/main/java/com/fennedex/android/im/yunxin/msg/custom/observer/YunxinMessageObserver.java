/*
 * Connects SDK message events to local storage and app listeners. register(true/false) adds or
 * removes four observers together. On true it also installs a filter that drops messages whose
 * remote extension lists owner uids that exclude the logged-in user. Received batches go to a
 * ReceivedMessagesTask on the DB thread, and status changes count sent messages, refresh the
 * session's recent-contact row and notify listeners. Revokes may save a local hint, and custom
 * notifications go to the notification manager and then to listeners. Every observer ignores
 * events while the user is logged out.
 */
package com.fennedex.android.im.yunxin.msg.custom.observer;

import android.text.TextUtils;
import android.util.Log;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.notification.NotificationHandlerManager;
import com.fennedex.android.data.db.entity.RecentContactEntity;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.bean.MessageExtBean;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.im.core.provider.IIMMessageProvider;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.im.yunxin.msg.custom.constants.ChatConfigConstants;
import com.fennedex.android.im.yunxin.msg.custom.converter.YunxinConverter;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.kit.common.libs.thread.DBThread;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 消息通信观测者
 * 职责：监听消息收发、状态变更、撤回提醒及系统自定义通知。
 */
public class YunxinMessageObserver {

    static final String TAG = YunxinMessageObserver.class.getSimpleName();

    public void register(boolean register) {
        Log.e(TAG, "【BUG】>>> register: " + register);

        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(mMsgObserver, register);
        service.observeMsgStatus(mMsgStatusObserver, register);
        service.observeCustomNotification(customNotificationObserver, register);
        service.observeRevokeMessage(mRevokeObserver, register);


        // The filter is installed only on true; a false call leaves any installed filter in place.
        if (register) {
            registerFilter();
        }
    }

    /**
     * 【本地过滤】消息归属权校验
     * @param message 云信基础消息实体
     * @return true:放行 false:拦截
     */
    private boolean isOwnerMessage(IMMessage message) {
        // 解析远程扩展字段中的归属列表
        MessageExtBean bean = MessageUtils.parseRemoteExt(message);
        // Missing extension data or a missing owner list keeps the message. Example: owners [7, 9]
        // with uid "9" is kept; with uid "8" it is dropped.
        if (bean != null && bean.getOwnerUids() != null) {
            List<Long> ownerUids = bean.getOwnerUids();

            // 若名单为空则放行
            if (ownerUids.isEmpty()) {
                return true;
            }

            String currentUid = AppKit.getUid();

            // 当前登录账号为空时放行
            if (TextUtils.isEmpty(currentUid)) {
                return true;
            }

            for (Long uid : ownerUids) {
                // The current uid is parsed on each pass through the loop, and a non-numeric uid
                // makes Long.valueOf throw.
                if (uid != null && uid.equals(Long.valueOf(currentUid))) {
                    // 使用 equals 比较而非 == 比较，避免包装类型数值缓存池越界导致 == 失效；
                    // 一旦在名单中找到目标，立即短路放行判定。
                    return true;
                }
            }
            // 遍历全名单未命中，判定为不属于当前登录账号，执行拦截
            return false;
        }

        // 缺省情况放行
        return true;
    }

    /**
     * 消息过滤器注册逻辑
     */
    private void registerFilter() {
        // Returning true tells the SDK to ignore the message, so only messages failing the owner
        // check are dropped.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(it -> {
            if (!isOwnerMessage(it)) {
                Log.d(TAG, "【BUG】>>> shouldIgnore: " + it.getContent());
                return true;
            }
            return false;
        });
    }

    /**
     * 消息接收监听逻辑
     */
    private final Observer<List<IMMessage>> mMsgObserver = imMessages -> {
        // Batches received while logged out are discarded, not queued for later.
        if (AppKit.isLogin()) {
            DBThread.getInstance().execute(new ReceivedMessagesTask(imMessages));
        }
    };

    private final Observer<IMMessage> mMsgStatusObserver = imMessage -> {

        // A null message or a logged-out user stops here, before the recent-contact query.
        if (imMessage == null || !AppKit.isLogin()) {
            return;
        }

        // The recent contact is looked up on the observer's own thread, before the DB task runs.
        RecentContact recentContact = NIMClient.getService(MsgService.class)
                .queryRecentContact(imMessage.getSessionId(), imMessage.getSessionType());

        DBThread.getInstance().execute(() -> {

            Log.e(TAG, "【BUG】>>> mMsgStatusObserver");

            // 更新消息数量: received messages are counted on arrival, a sent one once, when it has
            // gone out; other status changes count nothing.
            if (imMessage.getDirect() == MsgDirectionEnum.Out && imMessage.getStatus() == MsgStatusEnum.success) {
                YunxinContactWorker.handleMessageCount(imMessage);
            }

            // Without a recent contact the row is not refreshed, but the message update below is
            // still sent.
            if (recentContact != null) {

                // The single entity goes through the same synchronous write as batch updates, with
                // a one-entry map recording whether it has a message id.
                RecentContactEntity entity = YunxinConverter.toRecentContactEntity(recentContact, imMessage);
                if (entity != null) {
                    HashMap<Long, Boolean> longBooleanMap = new HashMap<>();
                    // 记录会话是否带有消息 ID
                    longBooleanMap.put(entity.getSessionId(), entity.getMsgId() != null);
                    // 执行物理落库并等待回执，确保进入分发阶段前本地已就绪。
                    List bos = RecentContactRepository.getInstance().updateRecentContactSync(Collections.singletonList(entity), longBooleanMap);
                    Log.e(TAG, "【BUG】>>> mMsgStatusObserver bos: " + bos);

                    IMObserverManager.getInstance().notifyRecentUpdate(bos);
                }
            }

            // 通知消息观察者
            IMObserverManager.getInstance().notifyMessageUpdate(imMessage);
        });
    };

    /**
     * 消息撤回通知逻辑
     */
    private final Observer<RevokeMsgNotification> mRevokeObserver = revokeMsgNotification -> {
        if (AppKit.isLogin()) {

            Log.e(TAG, "【BUG】>>> mRevokeObserver notification: " + revokeMsgNotification);

            // 本地提醒插入预案
            if (ChatConfigConstants.enableInsertLocalMsgWhenRevoke) {
                // Session id and sender account are parsed with Long.valueOf and must be numeric;
                // with no message provider nothing is saved.
                IMMessage message = revokeMsgNotification.getMessage();
                IIMMessageProvider messageProvider = IMCoreService.getInstance().getMessageProvider();
                if (messageProvider != null) {
                    messageProvider.saveLocalRevokeHint(
                            Long.valueOf(message.getSessionId()),
                            MessageUtils.toBizSessionType(message.getSessionType().getValue()),
                            Long.valueOf(message.getFromAccount()),
                            message.getContent(),
                            message.getTime(),
                            false
                    );
                }
            }
        }
    };

    /**
     * 自定义协议通知监听逻辑
     * 职责：监听自定义通知，交由通知管理器处理并分发给观察者。
     */
    private final Observer<CustomNotification> customNotificationObserver = notification -> {

        if (notification == null || !AppKit.isLogin()) {
            return;
        }

        // 将接收到的自定义通知 Payload 移交通知管理器处理
        if (notification.getContent() != null) {
            // The content goes to the manager only when it is present, but listeners below are
            // notified either way.
            NotificationHandlerManager.getInstance().process(notification.getContent());
        }

        // 执行通知分发
        IMObserverManager.getInstance().notifyCustomNotification(notification);
    };
}
