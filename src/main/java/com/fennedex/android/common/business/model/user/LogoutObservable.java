/*
 * Keeps a list of logout observers, and notifyLogout calls logout on each of them on a thread from
 * MultipleThreadExecutor; both methods share the object's lock.
 */
package com.fennedex.android.common.business.model.user;

import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * 登出被观察者
 */
public class LogoutObservable {

    private final List<LogoutObserver> observers = new ArrayList<>();

    /**
     * Adds or removes depending on register, and ignores null; adding the same observer twice
     * means it is notified twice.
     */
    public synchronized void registerObserver(LogoutObserver observer, boolean register) {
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

    public synchronized void notifyLogout() {
        // The list is copied under the lock, so register calls made during delivery cannot change
        // the list being iterated on the other thread.
        final List<LogoutObserver> snapshot = new ArrayList<>(observers);
        MultipleThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (LogoutObserver observer : snapshot) {
                    observer.logout();
                }
            }
        });
    }

}
