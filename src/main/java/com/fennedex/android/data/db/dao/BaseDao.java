/*
 * Base for per-user DAOs. Each instance gets a GreenDaoFactory for a database file whose name
 * starts with the user id. Entity writes are synchronized on the DAO and go through the greenDAO
 * session, while raw SQL goes straight to the underlying database without that lock.
 */
package com.fennedex.android.data.db.dao;

import android.content.Context;
import android.database.Cursor;

import com.fennedex.android.data.db.entity.DBEntity;
import com.fennedex.android.data.db.internal.GreenDaoFactory;

public abstract class BaseDao <T extends DBEntity> {

	protected GreenDaoFactory greenDaoFactory;
	/**
	 * 数据库名称
	 */
	public final String dbName;

	public BaseDao(Context context, String dbName, Long userId) {
		// 不同的用户对应不同的db名
		this.dbName = userId + dbName;
		greenDaoFactory = GreenDaoFactory.getInstance(context, this.dbName);
	}

	public synchronized void delete(T entity) {
		greenDaoFactory.getDaoSession().delete(entity);
	}

	public void execSql(String sql) {
		greenDaoFactory.getDaoMaster().getDatabase().execSQL(sql);
	}

	public void execSql(String sql, Object[] bindArgs) {
		greenDaoFactory.getDaoMaster().getDatabase().execSQL(sql, bindArgs);
	}

	public String getDbName() {
		return dbName;
	}

	public synchronized long insert(T entity) {
		return greenDaoFactory.getDaoSession().insert(entity);
	}

	public synchronized long insertOrReplace(T entity) {
		return greenDaoFactory.getDaoSession().insertOrReplace(entity);
	}

	/**
	 * The caller owns the returned Cursor and must close it.
	 */
	public Cursor rawQuery(String sql, String[] selectionArgs) {
		return greenDaoFactory.getDaoMaster().getDatabase().rawQuery(sql, selectionArgs);
	}

	public synchronized void update(T entity) {
		greenDaoFactory.getDaoSession().update(entity);
	}

}
