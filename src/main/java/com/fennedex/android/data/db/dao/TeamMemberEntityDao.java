/*
 * Maps TeamMemberEntity objects to rows of tab_team_member for greenDAO. createTable builds the
 * table plus a unique index on (teamId, uid), which the upsert in TeamMemberDao relies on. The
 * Properties ordinals tie each field to its position: bindValues writes to statement parameter
 * ordinal + 1, and readEntity reads cursor column offset + ordinal. After an insert,
 * updateKeyAfterInsert stores the new row id in _id. The Properties order, the CREATE TABLE column
 * order, the bind indexes and the cursor reads must stay in step.
 */
package com.fennedex.android.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fennedex.android.data.db.entity.TeamMemberEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tab_team_member".
*/
public class TeamMemberEntityDao extends AbstractDao<TeamMemberEntity, Long> {

    /**
     * Must match the table name inside the createTable, dropTable and index SQL.
     */
    public static final String TABLENAME = "tab_team_member";

    /**
     * Properties of entity TeamMemberEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks _id as the primary key. The first argument is the column
         * ordinal used by bindValues and readEntity.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property TeamId = new Property(1, Long.class, "teamId", false, "teamId");
        public final static Property Uid = new Property(2, Long.class, "uid", false, "uid");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "avatar");
        public final static Property Nickname = new Property(4, String.class, "nickname", false, "nickname");
        /**
         * Gender and Role are nullable Integers stored in INTEGER columns, so they are bound with
         * bindLong and read back with getInt.
         */
        public final static Property Gender = new Property(5, Integer.class, "gender", false, "gender");
        public final static Property Birth = new Property(6, String.class, "birth", false, "birth");
        public final static Property Role = new Property(7, Integer.class, "role", false, "role");
        /**
         * Primitive long timestamps in NOT NULL columns, always bound and read without null
         * checks.
         */
        public final static Property CreatedTime = new Property(8, long.class, "createdTime", false, "createdTime");
        public final static Property UpdatedTime = new Property(9, long.class, "updatedTime", false, "updatedTime");
    }


    public TeamMemberEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session given here is what getSession() returns, which TeamMemberDao uses for its
     * transactions.
     */
    public TeamMemberEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index creation are skipped when they
        // already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // teamId and uid carry no column-level UNIQUE. Uniqueness applies only to the pair,
        // through the index created next.
        db.execSQL("CREATE TABLE " + constraint + "\"tab_team_member\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"teamId\" INTEGER," + // 1: teamId
                "\"uid\" INTEGER," + // 2: uid
                "\"avatar\" TEXT," + // 3: avatar
                "\"nickname\" TEXT," + // 4: nickname
                "\"gender\" INTEGER," + // 5: gender
                "\"birth\" TEXT," + // 6: birth
                "\"role\" INTEGER," + // 7: role
                "\"createdTime\" INTEGER NOT NULL ," + // 8: createdTime
                "\"updatedTime\" INTEGER NOT NULL );"); // 9: updatedTime
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_tab_team_member_teamId_uid ON \"tab_team_member\"" +
                " (\"teamId\" ASC,\"uid\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tab_team_member\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TeamMemberEntity entity) {
        // Bindings persist on a reused statement. Clearing keeps a null field of this entity from
        // inheriting the previous entity's value.
        stmt.clearBindings();
 
        // A null _id stays unbound (NULL), so an insert gets a fresh row id from SQLite.
        Long _id = entity.get_id();
        if (_id != null) {
            // The parameter index is the ordinal + 1: _id (ordinal 0) binds to 1, and updatedTime
            // (ordinal 9) binds to 10.
            stmt.bindLong(1, _id);
        }
 
        Long teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindLong(2, teamId);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(3, uid);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(5, nickname);
        }
 
        Integer gender = entity.getGender();
        if (gender != null) {
            // The Integer is widened to long, since statements only bind long integers.
            stmt.bindLong(6, gender);
        }
 
        String birth = entity.getBirth();
        if (birth != null) {
            stmt.bindString(7, birth);
        }
 
        Integer role = entity.getRole();
        if (role != null) {
            stmt.bindLong(8, role);
        }
        // createdTime and updatedTime are primitives and always bound, as parameters 9 and 10.
        stmt.bindLong(9, entity.getCreatedTime());
        stmt.bindLong(10, entity.getUpdatedTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TeamMemberEntity entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Long teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindLong(2, teamId);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(3, uid);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(5, nickname);
        }
 
        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(6, gender);
        }
 
        String birth = entity.getBirth();
        if (birth != null) {
            stmt.bindString(7, birth);
        }
 
        Integer role = entity.getRole();
        if (role != null) {
            stmt.bindLong(8, role);
        }
        stmt.bindLong(9, entity.getCreatedTime());
        stmt.bindLong(10, entity.getUpdatedTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TeamMemberEntity readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and lets the three-argument overload fill every field.
        TeamMemberEntity entity = new TeamMemberEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TeamMemberEntity entity, int offset) {
        // Nullable columns are checked with isNull first, because getLong, getInt or getString on
        // NULL is implementation-defined. The check keeps a missing value null in the entity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTeamId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGender(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setBirth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRole(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // The NOT NULL timestamp columns are read directly at offsets 8 and 9.
        entity.setCreatedTime(cursor.getLong(offset + 8));
        entity.setUpdatedTime(cursor.getLong(offset + 9));
     }
    
    @Override
    public final Long updateKeyAfterInsert(TeamMemberEntity entity, long rowId) {
        // Stores the inserted row id in the entity, so the same object can later be updated or
        // deleted by key.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TeamMemberEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TeamMemberEntity entity) {
        // A non-null _id marks the entity as already stored, for example when greenDAO's save
        // picks update over insert.
        return entity.get_id() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true permits update and refresh operations on this entity type.
        return true;
    }
    
}
