/*
 * Queues custom notifications and runs their handlers one at a time on the UI thread, pairing each
 * handler with the Activity in front. process parses the raw string and appends one queue entry
 * per handler class registered for its type, and processNext starts the head entry. Only when
 * mRunning is false, the queue is non-empty and an Activity exists does processNext start an
 * entry. A handler ends its turn with notifyHandlerFinished, which can requeue it at the front.
 * Otherwise the turn ends when 30 seconds pass and the next call to processNext finds it stale.
 * Lifecycle callbacks restart the queue when an Activity resumes, so entries that arrive with no
 * Activity wait rather than being lost.
 */
package com.fennedex.android.common.notification;

import android.app.Activity;
import android.util.Pair;

import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.notification.enums.ECustomNotificationType;
import com.fennedex.android.common.notification.handler.AccountBlockedNotificationHandler;
import com.fennedex.android.common.notification.handler.AppNoticeNotificationHandler;
import com.fennedex.android.common.notification.handler.AppUpgradeNotificationHandler;
import com.fennedex.android.common.notification.handler.BehaviorGuideNotificationHandler;
import com.fennedex.android.common.notification.handler.CallReminderHandler;
import com.fennedex.android.common.notification.handler.CustomRedPacketNotificationHandler;
import com.fennedex.android.common.notification.handler.DailySignNotificationHandler;
import com.fennedex.android.common.notification.handler.DestinyNotificationHandler;
import com.fennedex.android.common.notification.handler.FirstRechargeNotificationHandler;
import com.fennedex.android.common.notification.handler.IntimacyNotificationHandler;
import com.fennedex.android.common.notification.handler.LevelUpNotificationHandler;
import com.fennedex.android.common.notification.handler.MarketRatingNotificationHandler;
import com.fennedex.android.common.notification.handler.NotificationBaseHandler;
import com.fennedex.android.common.notification.handler.PostNotificationHandler;
import com.fennedex.android.common.notification.handler.RedPacketNotificationHandler;
import com.fennedex.android.common.notification.handler.RpAvatarRejectedNotificationHandler;
import com.fennedex.android.common.notification.handler.TeamMemberMsgLockNotificationHandler;
import com.fennedex.android.common.notification.handler.TeamQuestChangedNotificationHandler;
import com.fennedex.android.common.notification.handler.UserVisitNotificationHandler;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.app.ActivityLifecycleManager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 各种通知业务处理的管理器
 * {@link NotificationBaseHandler}
 */

public class NotificationHandlerManager {
    private static final String TAG = "NotificationHandlerManager";

    /**
     * Loads the singleton only on the first getInstance call. JVM class initialization makes the
     * creation happen once without explicit locking.
     */
    private static class InstanceHolder {
        static NotificationHandlerManager handler = new NotificationHandlerManager();
    }

    /**
     * 30 seconds. A handler that never calls notifyHandlerFinished blocks the queue for at least
     * this long.
     */
    private static final long TASK_TIMEOUT = 30 * 1000L;

    /**
     * Filled by the static block below. List order is the order in which handlers for one type are
     * enqueued, and therefore the order in which they run.
     */
    private static final Map<ECustomNotificationType, List<Class<? extends NotificationBaseHandler>>> handlers = new HashMap<>();

    static {
        // 注册处理器

        register(ECustomNotificationType.RED_PACKET, RedPacketNotificationHandler.class);
        // 注册签到通知处理器
        register(ECustomNotificationType.DAILY_SIGN, DailySignNotificationHandler.class);
        // 注册缘分通知处理器
        register(ECustomNotificationType.DESTINY, DestinyNotificationHandler.class);
        // 注册升级通知处理器
        register(ECustomNotificationType.LEVEL_UP, LevelUpNotificationHandler.class);
        // 注册帖子通知处理器
        register(ECustomNotificationType.POST_NOTIFICATION, PostNotificationHandler.class);
        // 注册应用市场评分通知处理器
        register(ECustomNotificationType.MARKET_RATING, MarketRatingNotificationHandler.class);
        // 注册用户访问通知处理器
        register(ECustomNotificationType.USER_VISIT, UserVisitNotificationHandler.class);
        // 注册应用更新通知处理器
        register(ECustomNotificationType.APP_UPGRADE, AppUpgradeNotificationHandler.class);
        // 注册头像审核未通过通知处理器
        register(ECustomNotificationType.RP_AVATAR_REJECTED, RpAvatarRejectedNotificationHandler.class);
        // 注册行为指南通知处理器
        register(ECustomNotificationType.BEHAVIOR_GUIDE, BehaviorGuideNotificationHandler.class);
        // 注册亲密度变化通知处理器
        register(ECustomNotificationType.INTIMACY_CHANGED, IntimacyNotificationHandler.class);
        // 注册账号封禁通知处理器
        register(ECustomNotificationType.ACCOUNT_BLOCKED, AccountBlockedNotificationHandler.class);
        // 注册应用公告通知处理器
        register(ECustomNotificationType.APP_NOTICE, AppNoticeNotificationHandler.class);
        // 注册来电提醒处理器
        register(ECustomNotificationType.CALL_REMINDER, CallReminderHandler.class);
        // 注册自定义红包通知处理器
        register(ECustomNotificationType.CUSTOM_RED_PACKET, CustomRedPacketNotificationHandler.class);
        // 注册首充通知处理器
        register(ECustomNotificationType.FIRST_RECHARGE, FirstRechargeNotificationHandler.class);
        // 注册组队任务状态改变处理器
        register(ECustomNotificationType.TEAM_QUEST_STATUS_CHANGED, TeamQuestChangedNotificationHandler.class);
        // 注册组队成员消息锁定处理器
        register(ECustomNotificationType.TEAM_MEMBER_MSG_LOCKED, TeamMemberMsgLockNotificationHandler.class);
    }

    /**
     * Resuming an Activity, or coming to the foreground immediately, retries the queue. Entries
     * skipped while no Activity existed get processed here.
     */
    private final ActivityLifecycleManager.AppLifecycleListener mWakeUpListener = new ActivityLifecycleManager.AppLifecycleListener() {
        @Override
        public void onForeground(boolean isImmediate) {
            if (isImmediate) {
                processNext();
            }
        }

        @Override
        public void onResume(Activity activity) {
            processNext();
        }

        @Override
        public void onPause(Activity activity) {

        }
    };

    /**
     * True while a handler owns the queue. It is cleared by notifyHandlerFinished, a reflection
     * failure, a drained queue or the timeout check.
     */
    private final AtomicBoolean mRunning = new AtomicBoolean(false);

    /**
     * Records when the current handler started, and processNext compares it with TASK_TIMEOUT.
     */
    private final AtomicLong mLastProcessTime = new AtomicLong(0);

    /**
     * New entries go to the back and retried entries to the front, so a retry runs before anything
     * that arrived later.
     */
    private final ConcurrentLinkedDeque<Pair<Class<? extends NotificationBaseHandler>, CustomNotificationContent<?>>> notificationHandlerDeque = new ConcurrentLinkedDeque<>();

    /**
     * 注册消息处理器
     *
     * @param type              类型
     * @param notificationClass 处理器Class
     */
    public static void register(ECustomNotificationType type, Class<? extends NotificationBaseHandler> notificationClass) {
        // Creates the list on first registration of a type. Registering the same class twice
        // enqueues it twice for each message of that type.
        List<Class<? extends NotificationBaseHandler>> classList;
        if (!handlers.containsKey(type)) {
            classList = new ArrayList<>();
            handlers.put(type, classList);
        }
        classList = handlers.get(type);
        Objects.requireNonNull(classList).add(notificationClass);
    }

    private NotificationHandlerManager() {
        ActivityLifecycleManager.getInstance().registerLifecycleListener(mWakeUpListener, true);
    }

    /**
     * With isRetry, the same handler class and content are requeued at the head and rebuilt with
     * the then-current Activity. The queue then advances. The caller's handler is not compared
     * with the running one, so any handler's call clears mRunning.
     */
    public void notifyHandlerFinished(NotificationBaseHandler handler, boolean isRetry) {
        if (isRetry) {
            notificationHandlerDeque.addFirst(new Pair<>(handler.getClass(), handler.getNotificationContent()));
        }
        mRunning.set(false);
        processNext();
    }

    /**
     * 处理消息
     *
     * @param content 消息内容
     */
    public void process(String content) {
        // Input that is unparseable or has an unknown type is dropped here without touching the
        // queue.
        CustomNotificationContent<?> notificationContent = CustomNotificationContentParser.parse(content);
        if (notificationContent == null) {
            return;
        }
        ECustomNotificationType type = ECustomNotificationType.parseCode(notificationContent.getType());
        // A type with no registered handlers adds nothing, but processNext still runs so earlier
        // entries can make progress.
        List<Class<? extends NotificationBaseHandler>> classList = handlers.get(type);
        if (classList != null) {
            for (Class<? extends NotificationBaseHandler> clazz : classList) {
                notificationHandlerDeque.addLast(new Pair<>(clazz, notificationContent));
            }
        }

        processNext();
    }

    /**
     * 尝试处理下一个队列中的消息
     */
    private synchronized void processNext() {

        // This releases a handler that never reported back. Suppose it started at 10000 ms. At
        // 40001 ms the difference is 30001, above 30000, so the flag is cleared. At exactly 40000
        // ms the handler is still treated as running.
        if (mRunning.get()) {
            //如果队列还有任务在执行，而且最后执行已经比较超时，那么假设任务已经执行完成
            if ((System.currentTimeMillis() - mLastProcessTime.get()) > TASK_TIMEOUT) {
                mRunning.set(false);
            }
        }

        if (mRunning.get() || notificationHandlerDeque.isEmpty()) {
            return;
        }

        // Without a current Activity the entry stays queued until a lifecycle callback calls
        // processNext again.
        Activity activity = ActivityLifecycleManager.getInstance().getCurrentActivity();

        if (null == activity) {
            return;
        }

        // The flag and timestamp are set before polling, so a reentrant call cannot start a second
        // handler.
        mRunning.set(true);
        mLastProcessTime.set(System.currentTimeMillis());
        Pair<Class<? extends NotificationBaseHandler>, CustomNotificationContent<?>> poll = notificationHandlerDeque.poll();
        if (poll != null) {
            processNotification(poll.first, poll.second, activity);
        } else {
            // Reached if another thread emptied the queue after the isEmpty check. Clearing the
            // flag keeps the queue from stalling.
            mRunning.set(false);
        }

    }

    /**
     * 使用反射调用对应的通知
     *
     * @param handler NotificationBaseHandler
     */
    private void processNotification(Class<? extends NotificationBaseHandler> handler, CustomNotificationContent<?> data, Activity context) {
        try {
            // A handler class must declare a public (Activity, CustomNotificationContent)
            // constructor. getConstructor finds only public constructors and otherwise throws,
            // which drops the entry.
            Constructor<? extends NotificationBaseHandler> constructor = handler.getConstructor(Activity.class, CustomNotificationContent.class);
            constructor.setAccessible(true);
            NotificationBaseHandler instance = constructor.newInstance(context, data);
            // The handler runs later on the UI thread, and mRunning stays true until it reports
            // back through notifyHandlerFinished or the timeout passes.
            MultipleThreadExecutor.getInstance().runOnUiThread(instance::process);
        } catch (Throwable throwable) {
            // On any failure the entry is discarded and the next one is tried. The Java monitor is
            // reentrant, so this nested processNext call runs inside the outer synchronized call,
            // one level deeper for each failing entry.
            mRunning.set(false);
            processNext();
        }
    }

    public static NotificationHandlerManager getInstance() {
        return NotificationHandlerManager.InstanceHolder.handler;
    }

}
