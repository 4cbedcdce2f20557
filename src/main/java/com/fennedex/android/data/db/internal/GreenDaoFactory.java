/*
 * Keeps one factory per database name and, on first request, builds the greenDAO DaoMaster over
 * that database's writable connection and then a single DaoSession from it. getDaoSession goes
 * through getDaoMaster, which opens the database via LtOpenHelper, so the first call to either one
 * opens the file and creates or upgrades its schema if needed. Later calls return the cached
 * objects.
 */
package com.fennedex.android.data.db.internal;

import android.content.Context;

import com.fennedex.android.data.db.dao.DaoMaster;
import com.fennedex.android.data.db.dao.DaoSession;

import java.util.HashMap;

import org.greenrobot.greendao.query.QueryBuilder;

public final class GreenDaoFactory implements IGreenDao {
    /**
     * Keyed by database name; the Context from the first caller for a name is kept, and contexts
     * passed later for that name are ignored.
     */
    public final static HashMap<String, GreenDaoFactory> instances = new HashMap<>();
    public final Context context;
    public final String dbName;
    public volatile DaoMaster daoMaster;
    public volatile DaoSession daoSession;
    public final static boolean ENCRYPTED = false;

    public GreenDaoFactory(Context context, String dbName) {
        this.context = context;
        this.dbName = dbName;
    }

    public static GreenDaoFactory getInstance(Context context, String dbName) {
        if (!instances.containsKey(dbName)) {
            synchronized (GreenDaoFactory.class) {
                if (!instances.containsKey(dbName)) {
                    instances.put(dbName, new GreenDaoFactory(context, dbName));
                }
            }
        }
        return instances.get(dbName);
    }

    /**
     * Sets greenDAO's static QueryBuilder flags, so SQL and value logging changes for every query
     * builder in the process, not just this database.
     */
    public void debug(boolean on) {
        QueryBuilder.LOG_SQL = on;
        QueryBuilder.LOG_VALUES = on;
    }

    @Override
    public DaoMaster getDaoMaster() {
        if (null == daoMaster) {
            synchronized (this) {
                if (null == daoMaster) {
                    // Getting the writable database through the shared helper is what triggers
                    // onCreate or onUpgrade in LtOpenHelper.
                    DaoMaster.DevOpenHelper openHelper = LtOpenHelper.getInstance(context, dbName);
                    daoMaster = new DaoMaster(openHelper.getWritableDb());
                }
            }
        }
        return daoMaster;
    }

    @Override
    public DaoSession getDaoSession() {
        if (null == daoSession) {
            synchronized (this) {
                if (null == daoSession) {
                    daoSession = getDaoMaster().newSession();
                }
            }
        }
        return daoSession;
    }
}
