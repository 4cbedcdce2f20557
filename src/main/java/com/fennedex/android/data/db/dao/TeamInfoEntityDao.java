/*
 * Maps TeamInfoEntity objects to rows of tab_team_info for greenDAO. createTable and dropTable
 * manage the schema. The ordinals in Properties fix each column's position: bindValues writes
 * fields to statement parameters at ordinal + 1, and readEntity reads them at cursor offset +
 * ordinal. After an insert, updateKeyAfterInsert writes the new row id back into _id. The
 * Properties order, the CREATE TABLE column order, the bind indexes and the cursor reads must all
 * stay aligned, or values land in the wrong columns.
 */
package com.fennedex.android.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennedex.android.data.db.entity.TeamInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tab_team_info".
*/
public class TeamInfoEntityDao extends AbstractDao<TeamInfoEntity, Long> {

    /**
     * Must match the table name hard-coded in the createTable and dropTable SQL strings.
     */
    public static final String TABLENAME = "tab_team_info";

    /**
     * Properties of entity TeamInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks _id as the primary key. The first argument is the column
         * ordinal that bindValues and readEntity rely on.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Nullable Long. The schema declares it UNIQUE, so a second row with the same non-null
         * teamId fails on insert, while SQLite still allows several NULLs.
         */
        public final static Property TeamId = new Property(1, Long.class, "teamId", false, "teamId");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "avatar");
        public final static Property Announcement = new Property(4, String.class, "announcement", false, "announcement");
        public final static Property Introduce = new Property(5, String.class, "introduce", false, "introduce");
        public final static Property Owner = new Property(6, Long.class, "owner", false, "owner");
        /**
         * Primitive int with a NOT NULL column, so bindValues always binds it and readEntity never
         * checks for NULL.
         */
        public final static Property MemberNum = new Property(7, int.class, "memberNum", false, "memberNum");
        public final static Property MemberLimit = new Property(8, int.class, "memberLimit", false, "memberLimit");
        /**
         * Primitive long timestamps. Like memberNum, they are always bound and read without a null
         * check.
         */
        public final static Property CreatedTime = new Property(9, long.class, "createdTime", false, "createdTime");
        public final static Property UpdatedTime = new Property(10, long.class, "updatedTime", false, "updatedTime");
    }


    public TeamInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session given here is what getSession() returns, which callers use to run transactions.
     */
    public TeamInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the call does nothing when the table already exists instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing row ids of deleted rows. The column list follows
        // the Properties ordinals 0 to 10.
        db.execSQL("CREATE TABLE " + constraint + "\"tab_team_info\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"teamId\" INTEGER UNIQUE ," + // 1: teamId
                "\"name\" TEXT," + // 2: name
                "\"avatar\" TEXT," + // 3: avatar
                "\"announcement\" TEXT," + // 4: announcement
                "\"introduce\" TEXT," + // 5: introduce
                "\"owner\" INTEGER," + // 6: owner
                "\"memberNum\" INTEGER NOT NULL ," + // 7: memberNum
                "\"memberLimit\" INTEGER NOT NULL ," + // 8: memberLimit
                "\"createdTime\" INTEGER NOT NULL ," + // 9: createdTime
                "\"updatedTime\" INTEGER NOT NULL );"); // 10: updatedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tab_team_info\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TeamInfoEntity entity) {
        // Bindings persist on a reused statement. Without clearing, a null field would keep the
        // previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null _id is left unbound, so it inserts as NULL and SQLite assigns the next row id.
        Long _id = entity.get_id();
        if (_id != null) {
            // The parameter index is the ordinal + 1: _id (ordinal 0) binds to 1, and updatedTime
            // (ordinal 10) binds to 11.
            stmt.bindLong(1, _id);
        }
 
        Long teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindLong(2, teamId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(5, announcement);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(6, introduce);
        }
 
        Long owner = entity.getOwner();
        if (owner != null) {
            stmt.bindLong(7, owner);
        }
        // The primitive NOT NULL fields are bound without null checks, in ordinal order 7 to 10
        // (parameters 8 to 11).
        stmt.bindLong(8, entity.getMemberNum());
        stmt.bindLong(9, entity.getMemberLimit());
        stmt.bindLong(10, entity.getCreatedTime());
        stmt.bindLong(11, entity.getUpdatedTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TeamInfoEntity entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Long teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindLong(2, teamId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(5, announcement);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(6, introduce);
        }
 
        Long owner = entity.getOwner();
        if (owner != null) {
            stmt.bindLong(7, owner);
        }
        stmt.bindLong(8, entity.getMemberNum());
        stmt.bindLong(9, entity.getMemberLimit());
        stmt.bindLong(10, entity.getCreatedTime());
        stmt.bindLong(11, entity.getUpdatedTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TeamInfoEntity readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and lets the three-argument overload fill every field.
        TeamInfoEntity entity = new TeamInfoEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TeamInfoEntity entity, int offset) {
        // Each nullable column is checked with isNull first, because what getLong or getString
        // returns for NULL is implementation-defined. The check preserves null in the entity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTeamId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAnnouncement(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIntroduce(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOwner(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        // These columns are NOT NULL in the schema, so they are read directly.
        entity.setMemberNum(cursor.getInt(offset + 7));
        entity.setMemberLimit(cursor.getInt(offset + 8));
        entity.setCreatedTime(cursor.getLong(offset + 9));
        entity.setUpdatedTime(cursor.getLong(offset + 10));
     }
    
    @Override
    public final Long updateKeyAfterInsert(TeamInfoEntity entity, long rowId) {
        // Writes the row id from the insert back into the entity, so later updates or deletes of
        // the same object target that row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TeamInfoEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TeamInfoEntity entity) {
        // An entity with a non-null _id is treated as already stored, for example when greenDAO's
        // save chooses update over insert.
        return entity.get_id() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true permits update and refresh operations on this entity type.
        return true;
    }
    
}
