/*
 * Maps UserInfoEntity objects to rows of tab_user_info for greenDAO. createTable and dropTable
 * manage the schema. The ordinals in Properties fix each column's position: bindValues writes a
 * field to statement parameter ordinal + 1, and readEntity reads it from cursor column offset +
 * ordinal. After an insert, updateKeyAfterInsert stores the new row id in _id. UserInfoDao builds
 * its uid-based upsert on this class. The Properties order, the CREATE TABLE column order, the
 * bind indexes and the cursor reads must stay in step.
 */
package com.fennedex.android.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennedex.android.data.db.entity.UserInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tab_user_info".
*/
public class UserInfoEntityDao extends AbstractDao<UserInfoEntity, Long> {

    /**
     * Must match the table name hard-coded in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "tab_user_info";

    /**
     * Properties of entity UserInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks _id as the primary key. The first argument is the column
         * ordinal used by bindValues and readEntity.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Nullable Long in a UNIQUE column. A second row with the same non-null uid fails on
         * insert, while several NULL uids are allowed by SQLite.
         */
        public final static Property Uid = new Property(1, Long.class, "uid", false, "uid");
        public final static Property ClientId = new Property(2, Integer.class, "clientId", false, "clientId");
        /**
         * Primitive int between nullable fields. Its column is NOT NULL, so it is always bound
         * (parameter 4) and read without a null check.
         */
        public final static Property Priority = new Property(3, int.class, "priority", false, "priority");
        public final static Property Nick = new Property(4, String.class, "nick", false, "nick");
        public final static Property Alias = new Property(5, String.class, "alias", false, "alias");
        public final static Property Gender = new Property(6, Integer.class, "gender", false, "gender");
        public final static Property Avatar = new Property(7, String.class, "avatar", false, "avatar");
        public final static Property Birth = new Property(8, String.class, "birth", false, "birth");
        /**
         * Lat and Lng are nullable Doubles stored as REAL, bound with bindDouble and read with
         * getDouble.
         */
        public final static Property Lat = new Property(9, Double.class, "lat", false, "lat");
        public final static Property Lng = new Property(10, Double.class, "lng", false, "lng");
        public final static Property Location = new Property(11, String.class, "location", false, "location");
        public final static Property Vip = new Property(12, String.class, "vip", false, "vip");
        public final static Property ActiveTime = new Property(13, String.class, "activeTime", false, "activeTime");
        /**
         * Primitive long timestamps in NOT NULL columns, always bound and read directly.
         */
        public final static Property CreatedTime = new Property(14, long.class, "createdTime", false, "createdTime");
        public final static Property UpdatedTime = new Property(15, long.class, "updatedTime", false, "updatedTime");
    }


    public UserInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session given here is what getSession() returns, which UserInfoDao uses to run its batch
     * transaction.
     */
    public UserInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creation is skipped when the table already exists instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps row ids of deleted rows from being reused. Columns follow the
        // Properties ordinals 0 to 15.
        db.execSQL("CREATE TABLE " + constraint + "\"tab_user_info\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"uid\" INTEGER UNIQUE ," + // 1: uid
                "\"clientId\" INTEGER," + // 2: clientId
                "\"priority\" INTEGER NOT NULL ," + // 3: priority
                "\"nick\" TEXT," + // 4: nick
                "\"alias\" TEXT," + // 5: alias
                "\"gender\" INTEGER," + // 6: gender
                "\"avatar\" TEXT," + // 7: avatar
                "\"birth\" TEXT," + // 8: birth
                "\"lat\" REAL," + // 9: lat
                "\"lng\" REAL," + // 10: lng
                "\"location\" TEXT," + // 11: location
                "\"vip\" TEXT," + // 12: vip
                "\"activeTime\" TEXT," + // 13: activeTime
                "\"createdTime\" INTEGER NOT NULL ," + // 14: createdTime
                "\"updatedTime\" INTEGER NOT NULL );"); // 15: updatedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tab_user_info\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfoEntity entity) {
        // Bindings persist on a reused statement. Clearing keeps a null field of this entity from
        // carrying over the previous entity's value.
        stmt.clearBindings();
 
        // A null _id stays unbound (NULL), so an insert gets a fresh row id from SQLite.
        Long _id = entity.get_id();
        if (_id != null) {
            // The parameter index is the ordinal + 1: _id (ordinal 0) binds to 1, and activeTime
            // (ordinal 13) binds to 14.
            stmt.bindLong(1, _id);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            // The Integer is widened to long, since statements bind only long integers.
            stmt.bindLong(3, clientId);
        }
        // Priority is bound unconditionally in the middle of the nullable fields. Moving it would
        // shift parameters 5 to 16 out of line with the columns.
        stmt.bindLong(4, entity.getPriority());
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(5, nick);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(6, alias);
        }
 
        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(7, gender);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }
 
        String birth = entity.getBirth();
        if (birth != null) {
            stmt.bindString(9, birth);
        }
 
        Double lat = entity.getLat();
        if (lat != null) {
            // Doubles use bindDouble so the value is stored as REAL without rounding to an
            // integer.
            stmt.bindDouble(10, lat);
        }
 
        Double lng = entity.getLng();
        if (lng != null) {
            stmt.bindDouble(11, lng);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(12, location);
        }
 
        String vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(13, vip);
        }
 
        String activeTime = entity.getActiveTime();
        if (activeTime != null) {
            stmt.bindString(14, activeTime);
        }
        // The NOT NULL timestamps are always bound, as parameters 15 and 16.
        stmt.bindLong(15, entity.getCreatedTime());
        stmt.bindLong(16, entity.getUpdatedTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfoEntity entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
 
        Integer clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(3, clientId);
        }
        stmt.bindLong(4, entity.getPriority());
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(5, nick);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(6, alias);
        }
 
        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(7, gender);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }
 
        String birth = entity.getBirth();
        if (birth != null) {
            stmt.bindString(9, birth);
        }
 
        Double lat = entity.getLat();
        if (lat != null) {
            stmt.bindDouble(10, lat);
        }
 
        Double lng = entity.getLng();
        if (lng != null) {
            stmt.bindDouble(11, lng);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(12, location);
        }
 
        String vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(13, vip);
        }
 
        String activeTime = entity.getActiveTime();
        if (activeTime != null) {
            stmt.bindString(14, activeTime);
        }
        stmt.bindLong(15, entity.getCreatedTime());
        stmt.bindLong(16, entity.getUpdatedTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfoEntity readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and lets the three-argument overload fill all sixteen fields.
        UserInfoEntity entity = new UserInfoEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfoEntity entity, int offset) {
        // Nullable columns are checked with isNull first, because getLong, getInt, getDouble or
        // getString on NULL is implementation-defined. The check keeps a missing value null in the
        // entity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setClientId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        // Priority is NOT NULL, so it is read directly with getInt at offset + 3.
        entity.setPriority(cursor.getInt(offset + 3));
        entity.setNick(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlias(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGender(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setAvatar(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBirth(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Coordinates keep null rather than collapsing to 0.0, so a missing position stays
        // distinguishable from a real one.
        entity.setLat(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setLng(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setLocation(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVip(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setActiveTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // The NOT NULL timestamps are read directly at offsets 14 and 15.
        entity.setCreatedTime(cursor.getLong(offset + 14));
        entity.setUpdatedTime(cursor.getLong(offset + 15));
     }
    
    @Override
    public final Long updateKeyAfterInsert(UserInfoEntity entity, long rowId) {
        // Stores the inserted row id in the entity, so later updates or deletes of the same object
        // reach that row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfoEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoEntity entity) {
        // A non-null _id marks the entity as already stored, for example when greenDAO's save
        // chooses update over insert.
        return entity.get_id() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true permits update and refresh operations on this entity type.
        return true;
    }
    
}
