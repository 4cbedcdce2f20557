/*
 * Wraps the family member table behind one shared instance, with upsert by team and user.
 * getInstance creates the instance lazily on "_user.db", and clear drops it so the next call
 * builds a new one. addOrUpdate looks up an existing row by the (teamId, uid) pair, copies its _id
 * onto the incoming entity and updates it, or inserts when none exists. insertOrReplaceInTx runs
 * addOrUpdate for each entity inside one session transaction.
 */
package com.fennedex.android.data.db.dao;

import android.content.Context;

import com.fennedex.android.data.db.entity.TeamMemberEntity;

/**
 * 家族成员表
 */
public class TeamMemberDao extends BaseDao<TeamMemberEntity> {

    public static final String TABLE_NAME = "tab_team_member";

    public static TeamMemberDao instance;

    public final TeamMemberEntityDao teamMemberEntityDao;

    public TeamMemberDao(Context context, String fileName, Long uid) {
        super(context, fileName, uid);
        teamMemberEntityDao = greenDaoFactory.getDaoSession().getTeamMemberEntityDao();
    }

    /**
     * Only the first call's context and uid are used. Later calls return the existing instance
     * until clear runs.
     */
    public static TeamMemberDao getInstance(Context context, Long uid) {
        synchronized (TeamMemberDao.class) {
            if (instance == null) {
                instance = new TeamMemberDao(context, "_user.db", uid);
            }
            return instance;
        }
    }

    public static void clear() {
        synchronized (TeamMemberDao.class) {
            if (instance != null) {
                instance = null;
            }
        }
    }

    /**
     * Copying the stored _id makes update target the existing row rather than a new one. The
     * method returns true after any update, and on insert returns whether the returned row id is
     * positive.
     */
    public synchronized boolean addOrUpdate(TeamMemberEntity entity) {
        TeamMemberEntity member = getMemberInfo(entity.getTeamId(), entity.getUid());
        if (member != null) {
            entity.set_id(member.get_id());
            update(entity);
            return true;
        }
        return insert(entity) > 0L;
    }

    /**
     * unique() returns null when no row matches and throws when more than one matches. The unique
     * (teamId, uid) index rules out duplicates for non-null pairs.
     */
    public TeamMemberEntity getMemberInfo(Long teamId, Long uid) {
        return teamMemberEntityDao.queryBuilder()
                .where(TeamMemberEntityDao.Properties.TeamId.eq(teamId), TeamMemberEntityDao.Properties.Uid.eq(uid))
                .build()
                .unique();
    }

    /**
     * Whether uid is a member of any family stored here.
     */
    public boolean exist(Long uid) {
        // Counts rows for uid across all teams, so any single membership makes this true.
        return teamMemberEntityDao.queryBuilder()
                .where(TeamMemberEntityDao.Properties.Uid.eq(uid))
                .count() > 0;
    }

    public synchronized void insertOrReplaceInTx(Iterable<TeamMemberEntity> entities) {
        // runInTx runs on the calling thread, so the nested synchronized addOrUpdate re-enters the
        // lock this method already holds. All upserts commit together or not at all.
        teamMemberEntityDao.getSession().runInTx(() -> {
            for (TeamMemberEntity entity : entities) {
                addOrUpdate(entity);
            }
        });
    }
}
