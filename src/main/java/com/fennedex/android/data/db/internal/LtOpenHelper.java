/*
 * Opens each named database once per name and carries its schema forward on upgrade through a
 * chain of steps, each gated on the stored version, so one run applies every newer step in
 * ascending order. Columns are added through addColumn, which first asks checkColumnExists, and
 * tables are removed through dropTable; both log failures instead of throwing. The version 11 step
 * rebuilds tab_user_info with priorities merged from tab_recent_message and moves conversation
 * rows into tab_recent_contact before the old tables are dropped.
 */
package com.fennedex.android.data.db.internal;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.fennedex.android.data.db.dao.DaoMaster;
import com.fennedex.android.data.db.dao.RecentContactEntityDao;
import com.fennedex.android.data.db.dao.TeamInfoEntityDao;
import com.fennedex.android.data.db.dao.TeamMemberEntityDao;
import com.fennedex.android.data.db.dao.UserInfoEntityDao;

import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.greendao.database.Database;

public class LtOpenHelper extends DaoMaster.DevOpenHelper {

    public static final int VERSION = 12;
    /**
     * One helper per database name, filled by getInstance and used by GreenDaoFactory.
     */
    public final static HashMap<String, LtOpenHelper> instances = new HashMap<>();

    public LtOpenHelper(Context context, String name) {
        super(context, name);
    }

    public static LtOpenHelper getInstance(Context context, String dbName) {
        if (!instances.containsKey(dbName)) {
            synchronized (LtOpenHelper.class) {
                if (!instances.containsKey(dbName)) {
                    instances.put(dbName, new LtOpenHelper(context, dbName));
                }
            }
        }
        return Objects.requireNonNull(instances.get(dbName));
    }

    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
    }

    /**
     * Replaces the parent's upgrade, since super is never called. Example: from stored version 8
     * the steps gated on <=8, <=9, <=10, <11 and <12 run, and the earlier ones are skipped.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        if (oldVersion <= 4) {
            // Plain ALTER TABLE, without the existence check that addColumn performs.
            db.execSQL("ALTER TABLE tab_user_info ADD vip TEXT");
        }

        if (oldVersion < 6) {
            addColumn(db, "tab_recent_message", "accid", "TEXT");
            db.execSQL("CREATE UNIQUE INDEX index_recent_message_accid ON tab_recent_message (accid)");
        }

        if (oldVersion < 7) {
            addColumn(db, "tab_recent_message", "selfMsgNum", "INTEGER DEFAULT 0");
            addColumn(db, "tab_recent_message", "contactMsgNum", "INTEGER DEFAULT 0");
            addColumn(db, "tab_recent_message", "createdTime", "INTEGER DEFAULT 0");
            addColumn(db, "tab_recent_message", "updatedTime", "INTEGER DEFAULT 0");
        }

        if (oldVersion <= 8) {
            addColumn(db, "tab_user_info", "active", "TEXT");
        }

        if (oldVersion <= 9) {
            addColumn(db, "tab_recent_message", "sceneType", "INTEGER DEFAULT 0");
            db.execSQL("DELETE FROM tab_recent_message WHERE accid IS NULL AND uid IS NULL");
        }

        if (oldVersion <= 10) {
            addColumn(db, "tab_user_info", "alias", "TEXT");
        }

        // Rebuilds the user table instead of altering it, so _id values are regenerated and the
        // old age and active columns give way to birth and activeTime.
        if (oldVersion < 11) {
            try {
                // 1. 重命名旧表
                String tempTableName = "tab_user_info_temp";
                db.execSQL("ALTER TABLE tab_user_info RENAME TO " + tempTableName);

                // 2. 创建新表（使用 DAO 自动生成的方法）
                UserInfoEntityDao.createTable(db, false);

                // 3. 数据拷贝并合并 RecentMessage 的 priority
                String insertDataSql = "INSERT INTO tab_user_info " +
                        "(uid, clientId, priority, nick, alias, gender, avatar, birth, lat, lng, location, vip, activeTime, createdTime, updatedTime) " +
                        "SELECT " +
                        "U.uid, " +
                        "NULL, " +
                        "IFNULL(R.priority, 0), " +
                        "U.nick, " +
                        "U.alias, " +
                        "U.gender, " +
                        "U.avatar, " +
                        "(strftime('%Y','now') - IFNULL(U.age, 0)) || '-01-01', " +
                        "U.lat, " +
                        "U.lng, " +
                        "U.location, " +
                        "U.vip, " +
                        "U.active, " +
                        "0, " +
                        "0 " +
                        "FROM " + tempTableName + " AS U " +
                        "LEFT JOIN tab_recent_message AS R ON U.uid = R.accid OR U.uid = R.uid " +
                        "GROUP BY U.rowid";

                // clientId becomes NULL, and priority comes from a recent message matched by accid
                // or uid, or 0 if there is none. birth is the current year minus age, written as
                // year-01-01: age 30 in year Y gives Y-30, and a NULL age gives Y. active moves to
                // activeTime and both timestamps are set to 0. GROUP BY rowid keeps one row per
                // old user when several messages match.
                db.execSQL(insertDataSql);

                // 4. 删除旧表
                db.execSQL("DROP TABLE " + tempTableName);
                Log.e("LtOpenHelper", "UserInfo 迁移完成（_id 已重新生成，priority 已合并）");
            } catch (Exception e) {
                // A failure is only logged, and the upgrade goes on to the conversation migration.
                Log.e("LtOpenHelper", "UserInfo 迁移失败: " + e.getMessage());
            }

            // 清理旧消息表
            dropTable(db, "tab_message");

            // 将会话数据迁移到 tab_recent_contact
            try {
                // The true argument lets this pass when tab_recent_contact already exists.
                RecentContactEntityDao.createTable(db, true);

                // 检查旧表是否存在
                boolean oldTableExists = false;
                // A query error leaves oldTableExists false, which skips both the copy and the
                // drop.
                try (Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{"tab_recent_message"})) {
                    if (cursor != null && cursor.moveToFirst()) {
                        oldTableExists = cursor.getInt(0) > 0;
                    }
                } catch (Exception ignored) {
                }

                if (oldTableExists) {
                    Log.e("LtOpenHelper", "开始数据迁移: tab_recent_message -> tab_recent_contact");
                    // sessionId is uid when it is non-empty, otherwise accid when it is exactly 8
                    // characters long; rows that meet neither are not copied. Example: an empty
                    // uid with accid abcdefgh gives sessionId abcdefgh, while a 7-character accid
                    // with no uid leaves the row out. newNum, message and state land in unread,
                    // body and status, and sessionType is 0. OR IGNORE skips rows that break
                    // tab_recent_contact's constraints instead of aborting.
                    String migrationSql = "INSERT OR IGNORE INTO tab_recent_contact " +
                            "(sessionId, sessionType, intimacy, stickTop, unread, lastMsgId, lastMsgTime, " +
                            "msgId, msgTime, fromUid, sceneType, msgType, msgSubType, body, status, hidden, " +
                            "contactMsgNum, selfMsgNum, createdTime, updatedTime) " +
                            "SELECT " +
                            "CASE " +
                            "WHEN (uid IS NOT NULL AND uid != '') THEN uid " +
                            "WHEN (length(accid) = 8) THEN accid " +
                            "ELSE NULL END, " +
                            "0, intimacy, stickTop, newNum, lastMsgId, lastMsgTime, " +
                            "msgId, msgTime, fromUid, sceneType, msgType, msgSubType, " +
                            "message, state, hidden, contactMsgNum, selfMsgNum, createdTime, updatedTime " +
                            "FROM tab_recent_message " +
                            "WHERE (uid IS NOT NULL AND uid != '') OR (length(accid) = 8)";

                    db.execSQL(migrationSql);

                    // Reached only when the copy did not throw, so the old table is kept if the
                    // insert fails.
                    dropTable(db, "tab_recent_message");
                    Log.e("LtOpenHelper", "数据迁移成功！");
                }
            } catch (Exception e) {
                Log.e("LtOpenHelper", "迁移失败: " + e.getMessage());
            }
        }

        if (oldVersion < 12) {
            // With false the create fails if the table already exists, and onUpgrade does not
            // catch that error.
            TeamInfoEntityDao.createTable(db, false);
            TeamMemberEntityDao.createTable(db, false);
        }
    }

    /**
     * IF EXISTS makes a missing table a no-op, and every exception is caught and logged, so
     * callers never receive one.
     */
    public static void dropTable(Database db, String tableName) {
        try {
            String sql = "DROP TABLE IF EXISTS " + tableName;
            db.execSQL(sql);
            Log.e("LtOpenHelper", "已成功删除表: " + tableName);
        } catch (Exception e) {
            Log.e("LtOpenHelper", "删除表 " + tableName + " 失败: " + e.getMessage());
        }
    }

    /**
     * 判断数据库表中是否存在指定的列
     *
     * @param db         数据库对象
     * @param tableName  表名
     * @param columnName 列名
     * @return 如果列存在返回 true，否则返回 false
     */
    public static boolean checkColumnExists(Database db, String tableName, String columnName) {
        boolean exists = false;

        // 通过查询 SQLite 系统主表 (sqlite_master) 中的建表语句来判断
        String sql = "select * from sqlite_master where name = ? and sql like ?";
        // The pattern matches the name anywhere in a stored CREATE statement for that name, so
        // longer names that contain it also count, and checking active matches activeTime.
        // SQLite's default LIKE ignores ASCII case.
        String[] selectionArgs = {tableName, "%" + columnName + "%"};

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, selectionArgs);
            // 结果集不为空说明建表语句中包含该列名，返回 true；否则返回 false
            exists = cursor.moveToFirst();
        } catch (Exception ignored) {
            // 查询异常时返回 false
        } finally {
            // 确保 Cursor 被关闭
            if (cursor != null) {
                cursor.close();
            }
        }

        return exists;
    }


    /**
     * Skips the ALTER when checkColumnExists already finds the name, so a repeated step does
     * nothing. A failed ALTER is logged with its stack trace and not rethrown.
     */
    public static void addColumn(Database db, String tableName, String columnName, String columnType) {
        if (!checkColumnExists(db, tableName, columnName)) {
            try {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType);
            } catch (Exception e) {
                Log.e("LtOpenHelper", "add column failed: " + tableName + "." + columnName, e);
            }
        }
    }
}
