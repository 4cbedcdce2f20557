/*
 * Maps Message1v1Entity objects to rows of the tab_message_1v1 SQLite table through greenDAO's
 * AbstractDao, keyed by the Long _id column. createTable and dropTable manage the schema, the two
 * bindValues overloads write an entity's fields into an insert or update statement, and readEntity
 * rebuilds an entity from a cursor row. All of them share one column order: Properties ordinal n
 * is table column n, statement bind index n+1 and cursor column offset+n, so adding or moving a
 * column means changing all four places together.
 */
package com.fennedex.android.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennedex.android.data.db.entity.Message1v1Entity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tab_message_1v1".
*/
public class Message1v1EntityDao extends AbstractDao<Message1v1Entity, Long> {

    public static final String TABLENAME = "tab_message_1v1";

    /**
     * Properties of entity Message1v1Entity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is the only property flagged as primary key; it is null until the row is inserted,
         * when updateKeyAfterInsert fills it from SQLite's row id.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * msgId is declared UNIQUE in createTable, so inserting a second row with the same
         * non-null msgId fails on that constraint.
         */
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "msgId");
        public final static Property FromUid = new Property(2, Long.class, "fromUid", false, "fromUid");
        public final static Property ToUid = new Property(3, Long.class, "toUid", false, "toUid");
        public final static Property Body = new Property(4, String.class, "body", false, "body");
        public final static Property Attach = new Property(5, String.class, "attach", false, "attach");
        /**
         * The int and long properties map to NOT NULL columns, while the boxed Long and String
         * ones may hold null.
         */
        public final static Property SceneType = new Property(6, int.class, "sceneType", false, "sceneType");
        public final static Property MsgType = new Property(7, int.class, "msgType", false, "msgType");
        public final static Property Status = new Property(8, int.class, "status", false, "status");
        public final static Property MsgTime = new Property(9, long.class, "msgTime", false, "msgTime");
        public final static Property ExpireAt = new Property(10, Long.class, "expireAt", false, "expireAt");
        public final static Property CreatedTime = new Property(11, long.class, "createdTime", false, "createdTime");
        public final static Property UpdatedTime = new Property(12, long.class, "updatedTime", false, "updatedTime");
    }


    public Message1v1EntityDao(DaoConfig config) {
        super(config);
    }
    
    public Message1v1EntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on both index statements (fromUid and toUid,
        // ascending), so with ifNotExists true a repeated call leaves an existing schema in place
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tab_message_1v1\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"msgId\" TEXT UNIQUE ," + // 1: msgId
                "\"fromUid\" INTEGER," + // 2: fromUid
                "\"toUid\" INTEGER," + // 3: toUid
                "\"body\" TEXT," + // 4: body
                "\"attach\" TEXT," + // 5: attach
                "\"sceneType\" INTEGER NOT NULL ," + // 6: sceneType
                "\"msgType\" INTEGER NOT NULL ," + // 7: msgType
                "\"status\" INTEGER NOT NULL ," + // 8: status
                "\"msgTime\" INTEGER NOT NULL ," + // 9: msgTime
                "\"expireAt\" INTEGER," + // 10: expireAt
                "\"createdTime\" INTEGER NOT NULL ," + // 11: createdTime
                "\"updatedTime\" INTEGER NOT NULL );"); // 12: updatedTime
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_tab_message_1v1_fromUid ON \"tab_message_1v1\"" +
                " (\"fromUid\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_tab_message_1v1_toUid ON \"tab_message_1v1\"" +
                " (\"toUid\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tab_message_1v1\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Message1v1Entity entity) {
        // Statements are reused across entities, so clearing first makes every field skipped below
        // bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id is left unbound, i.e. NULL, so AUTOINCREMENT assigns a new key on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
 
        Long fromUid = entity.getFromUid();
        if (fromUid != null) {
            stmt.bindLong(3, fromUid);
        }
 
        Long toUid = entity.getToUid();
        if (toUid != null) {
            stmt.bindLong(4, toUid);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }
 
        String attach = entity.getAttach();
        if (attach != null) {
            stmt.bindString(6, attach);
        }
        // Primitive getters always bind a value, matching the NOT NULL columns; the index is the
        // property ordinal plus one, e.g. sceneType, ordinal 6, binds at 7.
        stmt.bindLong(7, entity.getSceneType());
        stmt.bindLong(8, entity.getMsgType());
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getMsgTime());
 
        Long expireAt = entity.getExpireAt();
        if (expireAt != null) {
            stmt.bindLong(11, expireAt);
        }
        stmt.bindLong(12, entity.getCreatedTime());
        stmt.bindLong(13, entity.getUpdatedTime());
    }

    /**
     * Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement; the
     * two must stay identical or rows written through the two paths will differ.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Message1v1Entity entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
 
        Long fromUid = entity.getFromUid();
        if (fromUid != null) {
            stmt.bindLong(3, fromUid);
        }
 
        Long toUid = entity.getToUid();
        if (toUid != null) {
            stmt.bindLong(4, toUid);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }
 
        String attach = entity.getAttach();
        if (attach != null) {
            stmt.bindString(6, attach);
        }
        stmt.bindLong(7, entity.getSceneType());
        stmt.bindLong(8, entity.getMsgType());
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getMsgTime());
 
        Long expireAt = entity.getExpireAt();
        if (expireAt != null) {
            stmt.bindLong(11, expireAt);
        }
        stmt.bindLong(12, entity.getCreatedTime());
        stmt.bindLong(13, entity.getUpdatedTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block; a NULL there gives null rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Message1v1Entity readEntity(Cursor cursor, int offset) {
        // Delegating to the filling overload keeps a single column mapping for both forms.
        Message1v1Entity entity = new Message1v1Entity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Message1v1Entity entity, int offset) {
        // offset is where this entity's columns start in the cursor row, non-zero when they follow
        // other columns; with offset 5, _id is read from column 5 and updatedTime from column 17.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFromUid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setToUid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setBody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAttach(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // NOT NULL columns are read without an isNull check, whereas nullable ones map SQL NULL
        // back to null so an absent value is not turned into 0.
        entity.setSceneType(cursor.getInt(offset + 6));
        entity.setMsgType(cursor.getInt(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setMsgTime(cursor.getLong(offset + 9));
        entity.setExpireAt(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCreatedTime(cursor.getLong(offset + 11));
        entity.setUpdatedTime(cursor.getLong(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Message1v1Entity entity, long rowId) {
        // Writing the assigned row id back lets later updates and deletes by key find the same
        // row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Message1v1Entity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Message1v1Entity entity) {
        // An entity with no _id counts as not yet stored.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao the entity objects may be changed, so it may write the
        // key back into them after an insert.
        return true;
    }
    
}
