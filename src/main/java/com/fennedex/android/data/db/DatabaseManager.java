/*
 * Keeps the signed-in user id and the application context as process-wide static state, and that
 * state decides which per-user database the DAO accessors open. init must run before any accessor,
 * or checkInitialized throws IllegalStateException. Calling init with a different user first
 * releases every cached DAO singleton, so the next accessor call builds DAOs bound to the new
 * user. init and release change this state only while holding lock.
 */
package com.fennedex.android.data.db;

import android.content.Context;
import android.util.Log;

import com.fennedex.android.data.db.dao.Message1v1Dao;
import com.fennedex.android.data.db.dao.RecentContactDao;
import com.fennedex.android.data.db.dao.RecentContactViewDao;
import com.fennedex.android.data.db.dao.TeamInfoDao;
import com.fennedex.android.data.db.dao.TeamMemberDao;
import com.fennedex.android.data.db.dao.UserInfoDao;

public class DatabaseManager {
    private static final String TAG = "DatabaseManager";
    public static volatile Context context;
    public static volatile Long userId;
    public static final Object lock = new Object();

    public static void checkInitialized() {
        if (userId == null) {
            synchronized (lock) {
                if (userId == null) {
                    throw new IllegalStateException("DatabaseManager accessed before initialization! Please ensure init() is called.");
                }
            }
        }

    }

    public static void init(Context context, Long userId) {
        synchronized (lock) {
            Log.e(TAG, "【BUG】>>> init database: " + userId);
            // Calling init again for the same user does nothing. userId must not be null, because
            // equals is called on it.
            if (userId.equals(DatabaseManager.userId) && DatabaseManager.context != null) return;

            if (DatabaseManager.userId != null && !DatabaseManager.userId.equals(userId)) {
                // The DAO singletons keep the user id they were first built with. They must be
                // cleared before switching users, or getInstance would keep returning DAOs for the
                // previous user's database.
                release();
            }
            // Keeps the application context, so the static field does not hold on to the caller's
            // own context.
            DatabaseManager.context = context.getApplicationContext();
            DatabaseManager.userId = userId;
        }
    }

    public static Message1v1Dao message1v1Dao() {
        checkInitialized();
        return Message1v1Dao.getInstance(context, userId);
    }

    public static RecentContactDao recentContactDao() {
        checkInitialized();
        return RecentContactDao.getInstance(context, userId);
    }

    public static RecentContactViewDao recentContactViewDao() {
        checkInitialized();
        return RecentContactViewDao.getInstance();
    }

    public static void release() {
        synchronized (lock) {
            // Only the DAO singletons and userId are reset, and context stays set. After this
            // every accessor throws until init runs again.
            if (userId!=null) {
                Log.e(TAG, "【BUG】>>> release database: " + userId);
                UserInfoDao.clear();
                TeamInfoDao.clear();
                TeamMemberDao.clear();
                RecentContactDao.clear();
                Message1v1Dao.clear();
                RecentContactViewDao.clear();
                // 重置状态，允许重新初始化
                userId = null;
            }
        }
    }

    public static TeamInfoDao teamInfoDao() {
        checkInitialized();
        return TeamInfoDao.getInstance(context, userId);
    }

    public static TeamMemberDao teamMemberDao() {
        checkInitialized();
        return TeamMemberDao.getInstance(context, userId);
    }

    public static UserInfoDao userInfoDao() {
        checkInitialized();
        return UserInfoDao.getInstance(context, userId);
    }
}
