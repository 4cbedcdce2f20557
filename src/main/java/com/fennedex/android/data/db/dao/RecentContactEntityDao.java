/*
 * Maps RecentContactEntity objects to and from the tab_recent_contact table for greenDAO.
 * Properties, the CREATE TABLE column list, the bind positions in both bindValues methods and the
 * cursor offsets in readEntity all follow one column order, 0 to 20. A field with Property ordinal
 * n is bound at position n + 1 and read at offset + n. createTable and dropTable are static and
 * act on a given Database, while AbstractDao calls the instance methods as it inserts, updates and
 * loads rows. The key is the auto-incremented _id, which is written back to the entity after each
 * insert.
 */
package com.fennedex.android.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennedex.android.data.db.entity.RecentContactEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tab_recent_contact".
 */
public class RecentContactEntityDao extends AbstractDao<RecentContactEntity, Long> {

    /**
     * The SQL strings in createTable and dropTable repeat this name literally, so a rename has to
     * change them as well.
     */
    public static final String TABLENAME = "tab_recent_contact";

    /**
     * Properties of entity RecentContactEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is the only property marked as primary key (fourth argument true); its ordinal 0
         * makes it bind position 1 and cursor offset + 0.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * sessionId is a boxed Long and nullable, but its column is UNIQUE, so two rows cannot
         * share the same non-null sessionId.
         */
        public final static Property SessionId = new Property(1, Long.class, "sessionId", false, "sessionId");
        /**
         * Properties typed with primitives (int, long) match NOT NULL columns in the DDL; boxed
         * types (Long, Double, String) match nullable ones.
         */
        public final static Property SessionType = new Property(2, int.class, "sessionType", false, "sessionType");
        public final static Property Intimacy = new Property(3, Double.class, "intimacy", false, "intimacy");
        public final static Property StickTop = new Property(4, int.class, "stickTop", false, "stickTop");
        public final static Property Unread = new Property(5, int.class, "unread", false, "unread");
        public final static Property LastMsgId = new Property(6, String.class, "lastMsgId", false, "lastMsgId");
        public final static Property LastMsgTime = new Property(7, long.class, "lastMsgTime", false, "lastMsgTime");
        public final static Property MsgId = new Property(8, String.class, "msgId", false, "msgId");
        public final static Property MsgTime = new Property(9, long.class, "msgTime", false, "msgTime");
        public final static Property FromUid = new Property(10, Long.class, "fromUid", false, "fromUid");
        public final static Property SceneType = new Property(11, int.class, "sceneType", false, "sceneType");
        public final static Property MsgType = new Property(12, int.class, "msgType", false, "msgType");
        public final static Property MsgSubType = new Property(13, int.class, "msgSubType", false, "msgSubType");
        public final static Property Body = new Property(14, String.class, "body", false, "body");
        public final static Property Status = new Property(15, int.class, "status", false, "status");
        public final static Property Hidden = new Property(16, int.class, "hidden", false, "hidden");
        public final static Property ContactMsgNum = new Property(17, int.class, "contactMsgNum", false, "contactMsgNum");
        public final static Property SelfMsgNum = new Property(18, int.class, "selfMsgNum", false, "selfMsgNum");
        public final static Property CreatedTime = new Property(19, long.class, "createdTime", false, "createdTime");
        public final static Property UpdatedTime = new Property(20, long.class, "updatedTime", false, "updatedTime");
    }


    public RecentContactEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when a DaoSession creates this DAO; the session is handed on to AbstractDao.
     */
    public RecentContactEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the table and all four indexes get IF NOT EXISTS, so running
        // createTable on an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match Properties and the bind and read positions below;
        // AUTOINCREMENT on _id makes SQLite assign a new id whenever _id is inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tab_recent_contact\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"sessionId\" INTEGER UNIQUE ," + // 1: sessionId
                "\"sessionType\" INTEGER NOT NULL ," + // 2: sessionType
                "\"intimacy\" REAL," + // 3: intimacy
                "\"stickTop\" INTEGER NOT NULL ," + // 4: stickTop
                "\"unread\" INTEGER NOT NULL ," + // 5: unread
                "\"lastMsgId\" TEXT," + // 6: lastMsgId
                "\"lastMsgTime\" INTEGER NOT NULL ," + // 7: lastMsgTime
                "\"msgId\" TEXT," + // 8: msgId
                "\"msgTime\" INTEGER NOT NULL ," + // 9: msgTime
                "\"fromUid\" INTEGER," + // 10: fromUid
                "\"sceneType\" INTEGER NOT NULL ," + // 11: sceneType
                "\"msgType\" INTEGER NOT NULL ," + // 12: msgType
                "\"msgSubType\" INTEGER NOT NULL ," + // 13: msgSubType
                "\"body\" TEXT," + // 14: body
                "\"status\" INTEGER NOT NULL ," + // 15: status
                "\"hidden\" INTEGER NOT NULL ," + // 16: hidden
                "\"contactMsgNum\" INTEGER NOT NULL ," + // 17: contactMsgNum
                "\"selfMsgNum\" INTEGER NOT NULL ," + // 18: selfMsgNum
                "\"createdTime\" INTEGER NOT NULL ," + // 19: createdTime
                "\"updatedTime\" INTEGER NOT NULL );"); // 20: updatedTime
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_tab_recent_contact_sessionType ON \"tab_recent_contact\"" +
                " (\"sessionType\" ASC);");
        // Like the sessionType index, each of these covers one column in ascending order and does
        // not enforce uniqueness.
        db.execSQL("CREATE INDEX " + constraint + "IDX_tab_recent_contact_lastMsgId ON \"tab_recent_contact\" (\"lastMsgId\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_tab_recent_contact_msgId ON \"tab_recent_contact\" (\"msgId\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_tab_recent_contact_msgTime ON \"tab_recent_contact\" (\"msgTime\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its indexes; with ifExists false, a missing
        // table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tab_recent_contact\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecentContactEntity entity) {
        // The statement is reused across entities, so bindings are reset first; a nullable field
        // skipped below then stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id leaves position 1 NULL, so an insert gets a fresh AUTOINCREMENT id; a set _id
        // writes that exact key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(2, sessionId);
        }
        // Values from primitive-typed properties are bound without a null check because their
        // columns are NOT NULL.
        stmt.bindLong(3, entity.getSessionType());

        // intimacy is the only REAL column, bound with bindDouble only when present.
        Double intimacy = entity.getIntimacy();
        if (intimacy != null) {
            stmt.bindDouble(4, intimacy);
        }
        stmt.bindLong(5, entity.getStickTop());
        stmt.bindLong(6, entity.getUnread());

        String lastMsgId = entity.getLastMsgId();
        if (lastMsgId != null) {
            stmt.bindString(7, lastMsgId);
        }
        stmt.bindLong(8, entity.getLastMsgTime());

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(9, msgId);
        }
        stmt.bindLong(10, entity.getMsgTime());

        Long fromUid = entity.getFromUid();
        if (fromUid != null) {
            stmt.bindLong(11, fromUid);
        }
        stmt.bindLong(12, entity.getSceneType());
        stmt.bindLong(13, entity.getMsgType());
        stmt.bindLong(14, entity.getMsgSubType());

        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(15, body);
        }
        stmt.bindLong(16, entity.getStatus());
        stmt.bindLong(17, entity.getHidden());
        stmt.bindLong(18, entity.getContactMsgNum());
        stmt.bindLong(19, entity.getSelfMsgNum());
        stmt.bindLong(20, entity.getCreatedTime());
        stmt.bindLong(21, entity.getUpdatedTime());
    }

    /**
     * Same column mapping as the DatabaseStatement variant, for a plain SQLiteStatement; a change
     * to either method has to be made in the other at the same positions.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RecentContactEntity entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(2, sessionId);
        }
        stmt.bindLong(3, entity.getSessionType());

        Double intimacy = entity.getIntimacy();
        if (intimacy != null) {
            stmt.bindDouble(4, intimacy);
        }
        stmt.bindLong(5, entity.getStickTop());
        stmt.bindLong(6, entity.getUnread());

        String lastMsgId = entity.getLastMsgId();
        if (lastMsgId != null) {
            stmt.bindString(7, lastMsgId);
        }
        stmt.bindLong(8, entity.getLastMsgTime());

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(9, msgId);
        }
        stmt.bindLong(10, entity.getMsgTime());

        Long fromUid = entity.getFromUid();
        if (fromUid != null) {
            stmt.bindLong(11, fromUid);
        }
        stmt.bindLong(12, entity.getSceneType());
        stmt.bindLong(13, entity.getMsgType());
        stmt.bindLong(14, entity.getMsgSubType());

        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(15, body);
        }
        stmt.bindLong(16, entity.getStatus());
        stmt.bindLong(17, entity.getHidden());
        stmt.bindLong(18, entity.getContactMsgNum());
        stmt.bindLong(19, entity.getSelfMsgNum());
        stmt.bindLong(20, entity.getCreatedTime());
        stmt.bindLong(21, entity.getUpdatedTime());
    }

    /**
     * The key is column 0 of the row; a NULL _id comes back as null rather than a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public RecentContactEntity readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills every field from the row starting at offset.
        RecentContactEntity entity = new RecentContactEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, RecentContactEntity entity, int offset) {
        // offset lets this row's columns start anywhere in a wider cursor; nullable columns are
        // checked with isNull first so a NULL stays null instead of turning into a number.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // NOT NULL columns are read straight into the setters with no isNull check.
        entity.setSessionType(cursor.getInt(offset + 2));
        entity.setIntimacy(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setStickTop(cursor.getInt(offset + 4));
        entity.setUnread(cursor.getInt(offset + 5));
        entity.setLastMsgId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLastMsgTime(cursor.getLong(offset + 7));
        entity.setMsgId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMsgTime(cursor.getLong(offset + 9));
        entity.setFromUid(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setSceneType(cursor.getInt(offset + 11));
        entity.setMsgType(cursor.getInt(offset + 12));
        entity.setMsgSubType(cursor.getInt(offset + 13));
        entity.setBody(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus(cursor.getInt(offset + 15));
        entity.setHidden(cursor.getInt(offset + 16));
        entity.setContactMsgNum(cursor.getInt(offset + 17));
        entity.setSelfMsgNum(cursor.getInt(offset + 18));
        entity.setCreatedTime(cursor.getLong(offset + 19));
        entity.setUpdatedTime(cursor.getLong(offset + 20));
    }

    /**
     * After an insert, the SQLite row id becomes the _id, since an INTEGER PRIMARY KEY column
     * holds the rowid; the entity is changed in place and the same value is returned as its key.
     */
    @Override
    public final Long updateKeyAfterInsert(RecentContactEntity entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity and otherwise the entity's _id, which is null until the
     * entity has been inserted or loaded.
     */
    @Override
    public Long getKey(RecentContactEntity entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * True once _id is set, meaning the entity refers to a stored row.
     */
    @Override
    public boolean hasKey(RecentContactEntity entity) {
        return entity.get_id() != null;
    }

    /**
     * Returning true lets AbstractDao update rows in place by the entity's key.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
