/*
 * Keeps one process-wide registry of four observer lists (messages, recent contacts, teams and
 * user info) and fans each event out to every observer on the matching list. Callers register
 * observers; other code then calls a notify method, which logs the event and hands a loop over the
 * list to MultipleThreadExecutor's runOnUiThread, so the observers are called from inside that
 * runnable. The lists are CopyOnWriteArrayList, so registering or unregistering while a dispatch
 * loop runs is allowed and does not change the snapshot that loop is walking.
 */
package com.fennedex.android.im.core.observer;

import android.util.Log;

import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.model.UserInfoBO;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p>====================================================================================</p></br>
 * <p>
 * Description: 通知 事件 分发
 * <p>
 * <p>====================================================================================</p></br>
 */
public class IMObserverManager {

    private static final String TAG = "IMObserverManager";

    /**
     * Volatile so that a thread that sees a non-null reference in the unsynchronized first check
     * also sees a fully constructed manager.
     */
    private static volatile IMObserverManager sInstance = null;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each building a manager.
     */
    public static IMObserverManager getInstance() {
        if (sInstance == null) {
            synchronized (IMObserverManager.class) {
                if (sInstance == null) {
                    sInstance = new IMObserverManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private so that getInstance is the only way to obtain the manager, and all callers share the
     * same observer lists.
     */
    private IMObserverManager() {
    }

    /**
     * Each list holds observers in registration order, which is the order a dispatch calls them;
     * iterating gives a snapshot taken when the loop starts.
     */
    private final CopyOnWriteArrayList<IIMRecentContactObserver> mRecentObservers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IIMTeamObserver> mTeamObservers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IIMMessageObserver> mMessageObservers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IIMUserInfoObserver> mUserInfoObservers = new CopyOnWriteArrayList<>();

    public void notifyCustomNotification(Object notification) {
        Log.e(TAG, "【BUG】>>> notifyCustomNotification：" + notification);
        // The lambda captures the notification object and delivers it to each message observer
        // inside the runnable; observers that keep the interface's empty default method ignore it.
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            for (IIMMessageObserver observer : mMessageObservers) {
                observer.onCustomNotification(notification);
            }
        });
    }

    public void notifyMessageUpdate(Object notification) {
        Log.e(TAG, "【BUG】>>> notifyMessageUpdate：" + notification);
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            for (IIMMessageObserver observer : mMessageObservers) {
                observer.onMessageUpdate(notification);
            }
        });
    }

    public void notifyReceiveMessages(List<Object> notification) {
        // An empty batch is dropped before logging or posting, so observers never get an empty
        // list from this path; a null list throws on isEmpty.
        if (notification.isEmpty()) {
            return;
        }

        Log.e(TAG, "【BUG】>>> notifyReceiveMessages：" + notification.size());
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            for (IIMMessageObserver observer : mMessageObservers) {
                observer.onReceiveMessages(notification);
            }
        });
    }

    public void notifyRecentDelete(RecentContactBO recentContact) {
        Log.e(TAG, "【BUG】>>> notifyRecentDelete：" + recentContact);
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            for (IIMRecentContactObserver observer : mRecentObservers) {
                observer.onDelete(recentContact);
            }
        });
    }

    /**
     * Unlike notifyRecentUpdate, there is no empty check: an empty list is still posted to every
     * recent observer's onDeleteAll, and the size() call means a null list throws here.
     */
    public void notifyRecentDeleteAll(List<RecentContactBO> recentContacts) {
        Log.e(TAG, "【BUG】>>> notifyRecentDeleteAll：" + recentContacts.size());
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            for (IIMRecentContactObserver observer : mRecentObservers) {
                observer.onDeleteAll(recentContacts);
            }
        });
    }

    public void notifyRecentUpdate(List<RecentContactBO> recentContacts) {
        // Empty updates return early, so onUpdate only ever receives at least one contact from
        // this path.
        if (recentContacts.isEmpty()) {
            return;
        }

        Log.e(TAG, "【BUG】>>> notifyRecentUpdate：" + recentContacts);
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            for (IIMRecentContactObserver observer : mRecentObservers) {
                observer.onUpdate(recentContacts);
            }
        });
    }

    public void notifyTeamMemberRemove(IMTeamMemberBO member) {
        Log.e(TAG, "【BUG】>>> notifyTeamMemberRemove：" + member);
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            for (IIMTeamObserver observer : mTeamObservers) {
                observer.onMemberRemove(member);
            }
        });
    }

    public void notifyTeamMemberUpdate(IMTeamMemberBO member) {
        Log.e(TAG, "【BUG】>>> notifyTeamMemberUpdate：" + member);
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            for (IIMTeamObserver observer : mTeamObservers) {
                observer.onMemberUpdate(member);
            }
        });
    }

    public void notifyTeamRemove(IMTeamBO team) {
        Log.e(TAG, "【BUG】>>> notifyTeamRemove：" + team);
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            for (IIMTeamObserver observer : mTeamObservers) {
                observer.onTeamRemove(team);
            }
        });
    }

    public void notifyTeamUpdate(IMTeamBO team) {
        Log.e(TAG, "【BUG】>>> notifyTeamUpdate：" + team);
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            for (IIMTeamObserver observer : mTeamObservers) {
                observer.onTeamUpdate(team);
            }
        });
    }

    /**
     * Passes the list straight through with no empty check; the log line prints the whole list,
     * not only its size.
     */
    public void notifyUserInfoUpdate(List<UserInfoBO> team) {
        Log.e(TAG, "【BUG】>>> notifyUserInfoUpdate：" + team);
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            for (IIMUserInfoObserver observer : mUserInfoObservers) {
                observer.onUpdate(team);
            }
        });
    }

    public void registerMessageObserver(IIMMessageObserver observer) {
        Log.e(TAG, "【BUG】>>> registerMessageObserver：" + observer);
        // Duplicates, judged by equals, are skipped, so registering the same observer twice still
        // yields one callback per event and one unregister removes it.
        if (!mMessageObservers.contains(observer)) {
            mMessageObservers.add(observer);
        }
    }

    public void registerRecentObserver(IIMRecentContactObserver observer) {
        Log.e(TAG, "【BUG】>>> registerRecentObserver：" + observer);
        if (!mRecentObservers.contains(observer)) {
            mRecentObservers.add(observer);
        }
    }

    public void registerTeamObserver(IIMTeamObserver observer) {
        Log.e(TAG, "【BUG】>>> registerTeamObserver：" + observer);
        if (!mTeamObservers.contains(observer)) {
            mTeamObservers.add(observer);
        }
    }

    public void registerUserInfoObserver(IIMUserInfoObserver observer) {
        Log.e(TAG, "【BUG】>>> registerUserInfoObserver：" + observer);
        if (!mUserInfoObservers.contains(observer)) {
            mUserInfoObservers.add(observer);
        }
    }

    /**
     * Removing an observer that was never registered leaves the list unchanged; a dispatch already
     * walking its snapshot may still call the removed observer once.
     */
    public void unregisterMessageObserver(IIMMessageObserver observer) {
        Log.e(TAG, "【BUG】>>> unregisterMessageObserver：" + observer);
        mMessageObservers.remove(observer);
    }

    public void unregisterRecentObserver(IIMRecentContactObserver observer) {
        Log.e(TAG, "【BUG】>>> unregisterRecentObserver：" + observer);
        mRecentObservers.remove(observer);
    }

    public void unregisterTeamObserver(IIMTeamObserver observer) {
        Log.e(TAG, "【BUG】>>> unregisterTeamObserver：" + observer);
        mTeamObservers.remove(observer);
    }

    public void unregisterUserInfoObserver(IIMUserInfoObserver observer) {
        Log.e(TAG, "【BUG】>>> unregisterUserInfoObserver：" + observer);
        mUserInfoObservers.remove(observer);
    }
}
