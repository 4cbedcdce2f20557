/*
 * Describes a greenDAO schema at version 12 with five entity tables and opens sessions over it.
 * The constructor registers every DAO class, so newSession can give DaoSession a config map that
 * holds all five. createAllTables and dropAllTables walk the same five tables. DevOpenHelper
 * creates the tables in a new file and, on an upgrade, drops and recreates them, so stored rows do
 * not survive a schema version increase.
 */
package com.fennedex.android.data.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 12;

    public static DaoSession newDevSession(Context context, String name) {
        // Opens or creates the named database file, running onCreate or onUpgrade as needed, and
        // returns a session with the default Session identity scope.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Every DAO class must be registered here, because DaoSession looks each one up in
        // daoConfigMap and calls clone on it. A missing entry would throw NullPointerException.
        super(db, SCHEMA_VERSION);
        registerDaoClass(Message1v1EntityDao.class);
        registerDaoClass(RecentContactEntityDao.class);
        registerDaoClass(TeamInfoEntityDao.class);
        registerDaoClass(TeamMemberEntityDao.class);
        registerDaoClass(UserInfoEntityDao.class);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        Message1v1EntityDao.createTable(db, ifNotExists);
        RecentContactEntityDao.createTable(db, ifNotExists);
        TeamInfoEntityDao.createTable(db, ifNotExists);
        TeamMemberEntityDao.createTable(db, ifNotExists);
        UserInfoEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        Message1v1EntityDao.dropTable(db, ifExists);
        RecentContactEntityDao.dropTable(db, ifExists);
        TeamInfoEntityDao.dropTable(db, ifExists);
        TeamMemberEntityDao.dropTable(db, ifExists);
        UserInfoEntityDao.dropTable(db, ifExists);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so repeated loads in one session return the
        // same object until DaoSession.clear runs.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 12");
            // ifNotExists is false, so a plain CREATE TABLE is used. onCreate only runs on a
            // database that has no schema yet.
            DaoMaster.createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists set to true tolerates tables that the old schema lacked. onCreate then
            // rebuilds every table empty.
            DaoMaster.dropAllTables(db, true);
            this.onCreate(db);
        }
    }
}
