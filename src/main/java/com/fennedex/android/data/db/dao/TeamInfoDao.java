/*
 * Keeps one TeamInfoDao over the user database file "_user.db" and stores TeamInfoEntity rows
 * keyed in practice by teamId: writes look the team up first and reuse its _id, so an existing row
 * is updated rather than duplicated.
 */
package com.fennedex.android.data.db.dao;

import android.content.Context;

import com.fennedex.android.data.db.entity.TeamInfoEntity;

public class TeamInfoDao extends BaseDao<TeamInfoEntity> {

    public static final String TABLE_NAME = "tab_team_info";

    public static TeamInfoDao instance;

    public final TeamInfoEntityDao teamInfoEntityDao;

    public TeamInfoDao(Context context, String fileName, Long uid) {
        super(context, fileName, uid);
        teamInfoEntityDao = greenDaoFactory.getDaoSession().getTeamInfoEntityDao();
    }

    /**
     * context and uid only matter on the first call; later calls return the cached instance until
     * clear runs.
     */
    public static TeamInfoDao getInstance(Context context, Long uid) {
        synchronized (TeamInfoDao.class) {
            if (instance == null) {
                instance = new TeamInfoDao(context, "_user.db", uid);
            }
            return instance;
        }
    }

    public static void clear() {
        synchronized (TeamInfoDao.class) {
            if (instance != null) {
                instance = null;
            }
        }
    }

    public synchronized boolean addOrUpdate(TeamInfoEntity entity) {
        TeamInfoEntity byUid = getByTeamId(entity.getTeamId());
        if (byUid != null) {
            // Copying the stored _id makes update hit the existing row; otherwise success means
            // insert returned a row id above 0.
            entity.set_id(byUid.get_id());
            update(entity);
            return true;
        }
        return insert(entity) > 0L;
    }

    public void delete(Long teamId) {
        TeamInfoEntity entity = getByTeamId(teamId);
        if (entity == null) return;
        delete(entity);
    }

    /**
     * unique() returns null when no team matches and throws if more than one does.
     */
    public TeamInfoEntity getByTeamId(Long aLong) {
        return teamInfoEntityDao.queryBuilder()
                .where(TeamInfoEntityDao.Properties.TeamId.eq(aLong))
                .build()
                .unique();
    }

    public synchronized void insertOrReplaceInTx(Iterable<TeamInfoEntity> entities) {
        // All adds and updates run in one transaction.
        teamInfoEntityDao.getSession().runInTx(() -> {
            for (TeamInfoEntity entity : entities) {
                addOrUpdate(entity);
            }
        });
    }

}
