/*
 * Stores one-to-one chat messages in the user's database through one shared instance. getInstance
 * builds that instance on its first call and afterwards returns it whatever the arguments are, so
 * it stays bound to the first user id until clear runs; DatabaseManager calls clear on release.
 * Lookups and updates match messages by msgId, and getMsgList pages through messages newest first.
 */
package com.fennedex.android.data.db.dao;

import android.content.Context;

import com.fennedex.android.data.db.entity.Message1v1Entity;

import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.Query;

/**
 * 1v1聊天消息表
 */
public class Message1v1Dao extends BaseDao<Message1v1Entity> {

	public static final String TABLE_NAME = "tab_message_1v1";
	public final Message1v1EntityDao entityDao;

	public static Message1v1Dao instance;
	public static Message1v1Dao getInstance(Context context, Long userId) {
		synchronized (Message1v1Dao.class) {
			if (instance == null) {
				// With userId 42, BaseDao turns this into the file name "42_user.db".
				instance = new Message1v1Dao(context, "_user.db", userId);
			}
			return instance;
		}
	}

	public Message1v1Dao(Context context, String dbName, Long userId) {
		super(context, dbName, userId);
		entityDao = greenDaoFactory.getDaoSession().getMessage1v1EntityDao();
	}

	public static void clear() {
		synchronized (Message1v1Dao.class) {
			if (instance != null) {
				instance = null;
			}
		}
	}

	public synchronized boolean addOrUpdate(Message1v1Entity message) {
		Message1v1Entity entity =  getByMsgId(message.getMsgId());
		if (entity != null) {
			// Copying the stored primary key makes update rewrite the existing row instead of
			// adding a duplicate. insert counts as success when the new row id is positive.
			message.set_id(entity.get_id());
			update(message);
			return true;
		}
		return insert(message) > 0;
	}

	public synchronized void deleteByMsgId(String msgId) {
		Message1v1Entity message = getByMsgId(msgId);
		if (message != null) {
			delete(message);
		}
	}

	public synchronized void deleteByUid(Long uid) {
		DeleteQuery<Message1v1Entity> deleteQuery = entityDao.queryBuilder().where(Message1v1EntityDao.Properties.ToUid.eq(uid))
				.buildDelete();
		// Deleted messages stay in the session's identity cache, so later loads by key can still
		// return them until the session cache is cleared.
		deleteQuery.executeDeleteWithoutDetachingEntities();
	}

	public List<Message1v1Entity> getByFromUid(Long fromUid) {
		return entityDao.queryBuilder().where(Message1v1EntityDao.Properties.FromUid.eq(fromUid)).list();
	}

	public Message1v1Entity getByMsgId(String msgId) {
		Query q = entityDao.queryBuilder().where(Message1v1EntityDao.Properties.MsgId.eq(msgId)).build();
		// unique returns null when no row matches and throws if more than one message has this
		// msgId.
		return (Message1v1Entity) q.unique();
	}

	public List<Message1v1Entity> getByToUid(Long toUid) {
		return entityDao.queryBuilder().where(Message1v1EntityDao.Properties.ToUid.eq(toUid)).list();
	}

	public List<Message1v1Entity> getMsgList(Long fromUid, Long toUid, int limit, int offset) {
		// Matches rows sent by fromUid or sent to toUid, newest first. For example, limit 20 and
		// offset 40 return the 41st to the 60th newest matches.
		return entityDao.queryBuilder()
				.whereOr(Message1v1EntityDao.Properties.FromUid.eq(fromUid), Message1v1EntityDao.Properties.ToUid.eq(toUid))
				.orderDesc(Message1v1EntityDao.Properties.MsgTime)
				.offset(offset).limit(limit).list();
	}
}
