/*
 * Keeps a list of user-info observers and delivers each change to all of them on the main thread,
 * through a Handler bound to the main Looper.
 */
package com.fennedex.android.common.business.model.user;

import android.content.Context;
import android.os.Handler;

import com.fennedex.android.kit.common.api.bean.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserInfoObservable {

    private final List<UserInfoObserver> observers = new ArrayList<>();
    private final Handler mUiHandler;

    public UserInfoObservable(Context context) {
        // Binds to the context's main looper, so onUserInfoChanged runs on the UI thread no matter
        // which thread calls notifyUserInfoChanged.
        this.mUiHandler = new Handler(context.getMainLooper());

    }

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) {
            return;
        }

        if (register) {
            observers.add(observer);
        }
        else {
            observers.remove(observer);
        }
    }

    /**
     * Only posts the work; the observer list is read later on the UI thread, so an observer
     * unregistered before the post runs is skipped.
     */
    public synchronized void notifyUserInfoChanged(final UserInfo userInfo) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                List<UserInfoObserver> snapshot;
                // The lock is taken again because the runnable runs after the synchronized method
                // has returned; the copy lets an observer unregister from inside its callback
                // without a ConcurrentModificationException.
                synchronized (UserInfoObservable.this) {
                    snapshot = new ArrayList<>(observers);
                }
                for (UserInfoObserver observer : snapshot) {
                    observer.onUserInfoChanged(userInfo);
                }
            }
        });
    }

}
