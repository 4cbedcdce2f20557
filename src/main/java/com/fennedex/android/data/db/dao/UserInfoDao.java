/*
 * Wraps the user info table behind one shared instance, keyed for upserts by uid. getInstance
 * creates the instance lazily on "_user.db", and clear drops the reference so the next call builds
 * a new one. addOrUpdate finds the row with the same uid, copies its _id onto the incoming entity
 * and updates it, or inserts when none exists. updateAlias edits one stored row, and
 * insertOrReplaceInTx upserts a batch in one transaction.
 */
package com.fennedex.android.data.db.dao;

import android.content.Context;

import com.fennedex.android.data.db.entity.UserInfoEntity;

/**
 * 用户信息表
 */
public class UserInfoDao extends BaseDao<UserInfoEntity> {

    public static final String TABLE_NAME = "tab_user_info";

    public static UserInfoDao instance;

    public final UserInfoEntityDao userInfoEntityDao;

    public UserInfoDao(Context context, String fileName, Long uid) {
        super(context, fileName, uid);
        userInfoEntityDao = greenDaoFactory.getDaoSession().getUserInfoEntityDao();
    }

    /**
     * Only the first call's context and uid are used. Later calls return the same instance until
     * clear runs.
     */
    public static UserInfoDao getInstance(Context context, Long uid) {
        synchronized (UserInfoDao.class) {
            if (instance == null) {
                instance = new UserInfoDao(context, "_user.db", uid);
            }
            return instance;
        }
    }

    public static void clear() {
        synchronized (UserInfoDao.class) {
            if (instance != null) {
                instance = null;
            }
        }
    }

    /**
     * Copying the stored _id makes update target the existing row. The method returns true after
     * any update, and on insert returns whether the returned row id is positive.
     */
    public synchronized boolean addOrUpdate(UserInfoEntity entity) {
        UserInfoEntity byUid = getByUid(entity.getUid());
        if (byUid != null) {
            entity.set_id(byUid.get_id());
            update(entity);
            return true;
        }
        return insert(entity) > 0L;
    }

    /**
     * uid is UNIQUE in the schema, so at most one non-null match exists. A missing user gives
     * null.
     */
    public UserInfoEntity getByUid(Long uid) {
        return userInfoEntityDao.queryBuilder()
                .where(UserInfoEntityDao.Properties.Uid.eq(uid))
                .build()
                .unique();
    }

    /**
     * Does nothing when uid has no row. Otherwise it sets the alias and stamps updatedTime with
     * the current epoch milliseconds before writing.
     */
    public synchronized void updateAlias(Long uid, String alias) {
        UserInfoEntity entity = getByUid(uid);
        if (entity == null) return;
        entity.setAlias(alias);
        entity.setUpdatedTime(System.currentTimeMillis());
        update(entity);
    }

    public synchronized void insertOrReplaceInTx(Iterable<UserInfoEntity> entities) {
        // runInTx runs on the calling thread, so the synchronized addOrUpdate re-enters the lock
        // already held. All upserts commit together or not at all.
        userInfoEntityDao.getSession().runInTx(() -> {
            for (UserInfoEntity entity : entities) {
                addOrUpdate(entity);
            }
        });
    }
}
