/*
 * Keeps one recent-contact row per session in tab_recent_contact and offers per-session reads and
 * updates on top of BaseDao. Lookups go through getBySessionId, which queries the greenDAO
 * RecentContactEntityDao by sessionId; update methods change the fetched entity, stamp updatedTime
 * and write it back. Mutating methods are synchronized on the instance so read-modify-write steps
 * do not interleave, and getInstance and clear manage one shared instance.
 */
package com.fennedex.android.data.db.dao;

import android.content.Context;
import android.util.Log;

import com.fennedex.android.data.db.entity.RecentContactEntity;

import java.util.List;

public class RecentContactDao extends BaseDao<RecentContactEntity> {

    public final static String TABLE_NAME = "tab_recent_contact";
    public static RecentContactDao instance;

    /**
     * Instance field initializers run after the BaseDao constructor returns, so greenDaoFactory
     * must already be set up by super(...) when this line runs.
     */
    public final RecentContactEntityDao recentContactEntityDao = greenDaoFactory.getDaoSession().getRecentContactEntityDao();

    public RecentContactDao(Context context, Long currentUserId) {
        super(context, "_user.db", currentUserId);
    }

    /**
     * Only the first call creates the instance; later calls return it whatever context or userId
     * they pass, until clear() sets it back to null.
     */
    public static RecentContactDao getInstance(Context context, Long userId) {
        synchronized (RecentContactDao.class) {
            if (instance == null) {
                instance = new RecentContactDao(context, userId);
            }
            return instance;
        }
    }

    public static void clear() {
        synchronized (RecentContactDao.class) {
            if (instance != null) {
                instance = null;
            }
        }
    }
    
    public synchronized void updateContactMsgNum(Long sessionId) {
        // Read, increment and write happen under one lock, so two concurrent calls on this
        // instance raise the count by 2, not 1.
        RecentContactEntity entity = getBySessionId(sessionId);
        if (entity != null) {
            entity.setContactMsgNum(entity.getContactMsgNum() + 1);
            entity.setUpdatedTime(System.currentTimeMillis());
            update(entity);
        }
    }
    
    public synchronized void updateSelfMsgNum(Long sessionId) {
        RecentContactEntity entity = getBySessionId(sessionId);
        Log.d("RecentContactDao", "updateSelfMsgNum: entity = " + entity);
        if (entity != null) {
            entity.setSelfMsgNum(entity.getSelfMsgNum() + 1);
            entity.setUpdatedTime(System.currentTimeMillis());
            update(entity);
        }
    }
    
    /**
     * A session with no row reads as 0 messages.
     */
    public int getContactMsgNum(Long sessionId) {
        RecentContactEntity entity = getBySessionId(sessionId);
        if (entity != null) {
            return entity.getContactMsgNum();
        }
        return 0;
    }
    
    public int getSelfMsgNum(Long sessionId) {
        RecentContactEntity entity = getBySessionId(sessionId);
        if (entity != null) {
            return entity.getSelfMsgNum();
        }
        return 0;
    }
    
    public boolean getStickTop(Long sessionId) {
        RecentContactEntity entity = getBySessionId(sessionId);
        // Only a stored stickTop of exactly 1 counts as pinned; 0, 2 or a missing row give false.
        return entity != null && entity.getStickTop() == 1;
    }
    
    public synchronized boolean updateIntimacy(Long sessionId, Double intimacy) {
        RecentContactEntity entity = getBySessionId(sessionId);
        if (entity != null) {
            entity.setIntimacy(intimacy);
            entity.setUpdatedTime(System.currentTimeMillis());
            update(entity);
            return true;
        }
        return false;
    }
    
    public List<RecentContactEntity> listAll() {
        // Newest msgTime comes first.
        return recentContactEntityDao.queryBuilder()
                .orderDesc(RecentContactEntityDao.Properties.MsgTime).build().list();
    }
    
    public synchronized void insertOrReplaceInTx(final Iterable<RecentContactEntity> entities){
    // All addOrUpdate calls run in one transaction; addOrUpdate takes this lock again, which
    // Java's reentrant monitors allow on the same thread.
    recentContactEntityDao.getSession().runInTx(() -> {
        for (RecentContactEntity entity : entities) {
            addOrUpdate(entity);
        }
    });
}
    
    public RecentContactEntity getBySessionId(Long sessionId) {
        // unique() expects at most one row per sessionId, and greenDAO throws if more than one
        // matches.
        return recentContactEntityDao.queryBuilder()
                .where(RecentContactEntityDao.Properties.SessionId.eq(sessionId)).build().unique();
    }

    public synchronized boolean updateHidden(Long sessionId, int hidden) {
        RecentContactEntity entity = getBySessionId(sessionId);
        if (entity != null) {
            entity.setHidden(hidden);
            entity.setUpdatedTime(System.currentTimeMillis());
            update(entity);
            return true;
        }
        return false;
    }

    public synchronized boolean updateStickTop(Long sessionId, int stickTop) {
        RecentContactEntity entity = getBySessionId(sessionId);
        if (entity != null) {
            entity.setStickTop(stickTop);
            entity.setUpdatedTime(System.currentTimeMillis());
            update(entity);
            return true;
        }
        return false;
    }

    public synchronized boolean clearUnread(Long sessionId) {
        RecentContactEntity entity = getBySessionId(sessionId);
        if (entity != null) {
            entity.setUnread(0);
            entity.setUpdatedTime(System.currentTimeMillis());
            update(entity);
            return true;
        }
        return false;
    }

    public synchronized void clearAllUnread() {
        // Resets unread in one statement, skips rows whose hidden is not 0, and leaves updatedTime
        // unchanged.
        String sql = "UPDATE " + TABLE_NAME + " SET unread = 0 WHERE hidden = 0";
        execSql(sql);
    }

    public synchronized void delete(Long sessionId) {
        RecentContactEntity entity = getBySessionId(sessionId);
        if (entity != null) {
            delete(entity);
        }
    }

    public boolean add(RecentContactEntity entity) {
        synchronized (this) {
            long res = insert(entity);
            return res > 0;
        }
    }

    public boolean addOrUpdate(RecentContactEntity entity) {
        synchronized (this) {
            RecentContactEntity recentContactEntity = getBySessionId(entity.getSessionId());
            if (recentContactEntity != null) {
                // Copying the stored _id onto the incoming entity makes update overwrite the
                // existing row rather than add a second one for the session; the caller's entity
                // is changed in place.
                entity.set_id(recentContactEntity.get_id());
                update(entity);
                return true;
            } else {
                long res = insert(entity);
                return res > 0;
            }
        }
    }

}
