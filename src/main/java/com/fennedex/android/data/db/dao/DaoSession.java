/*
 * Builds one greenDAO DAO per entity for a single session and ties them to it. Each config is
 * cloned from the DaoMaster map before its identity scope is set up, so every session gets its own
 * entity cache. Registering the entity classes lets the session's generic insert, update and
 * delete, which BaseDao calls, dispatch to the right DAO by the entity's class. clear empties all
 * five caches.
 */
package com.fennedex.android.data.db.dao;

import com.fennedex.android.data.db.entity.Message1v1Entity;
import com.fennedex.android.data.db.entity.RecentContactEntity;
import com.fennedex.android.data.db.entity.TeamInfoEntity;
import com.fennedex.android.data.db.entity.TeamMemberEntity;
import com.fennedex.android.data.db.entity.UserInfoEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    public final Message1v1EntityDao message1v1EntityDao;
    public final RecentContactEntityDao recentContactEntityDao;
    public final TeamInfoEntityDao teamInfoEntityDao;
    public final TeamMemberEntityDao teamMemberEntityDao;
    public final UserInfoEntityDao userInfoEntityDao;
    public final DaoConfig message1v1Config;
    public final DaoConfig recentContactConfig;
    public final DaoConfig teamInfoConfig;
    public final DaoConfig teamMemberConfig;
    public final DaoConfig userInfoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // clone runs before initIdentityScope, so this session's cache is not put into the config
        // held in DaoMaster's map. With IdentityScopeType.None no cache is created.
        this.message1v1Config = daoConfigMap.get(Message1v1EntityDao.class).clone();
        this.message1v1Config.initIdentityScope(type);
        this.recentContactConfig = daoConfigMap.get(RecentContactEntityDao.class).clone();
        this.recentContactConfig.initIdentityScope(type);
        this.teamInfoConfig = daoConfigMap.get(TeamInfoEntityDao.class).clone();
        this.teamInfoConfig.initIdentityScope(type);
        this.teamMemberConfig = daoConfigMap.get(TeamMemberEntityDao.class).clone();
        this.teamMemberConfig.initIdentityScope(type);
        this.userInfoConfig = daoConfigMap.get(UserInfoEntityDao.class).clone();
        this.userInfoConfig.initIdentityScope(type);
        // The DAOs are built only after their configs have identity scopes, because each DAO takes
        // its scope from the config when it is constructed.
        this.message1v1EntityDao = new Message1v1EntityDao(this.message1v1Config, this);
        this.recentContactEntityDao = new RecentContactEntityDao(this.recentContactConfig, this);
        this.teamInfoEntityDao = new TeamInfoEntityDao(this.teamInfoConfig, this);
        this.teamMemberEntityDao = new TeamMemberEntityDao(this.teamMemberConfig, this);
        this.userInfoEntityDao = new UserInfoEntityDao(this.userInfoConfig, this);
        // Without these entries, calls such as insert(entity) on the session could not find a DAO
        // for the entity's class.
        this.registerDao(Message1v1Entity.class, this.message1v1EntityDao);
        this.registerDao(RecentContactEntity.class, this.recentContactEntityDao);
        this.registerDao(TeamInfoEntity.class, this.teamInfoEntityDao);
        this.registerDao(TeamMemberEntity.class, this.teamMemberEntityDao);
        this.registerDao(UserInfoEntity.class, this.userInfoEntityDao);
    }

    /**
     * Drops cached entities so later loads read current rows. This matters after changes made by
     * raw SQL or by a delete that did not detach entities.
     */
    public void clear() {
        this.message1v1Config.clearIdentityScope();
        this.recentContactConfig.clearIdentityScope();
        this.teamInfoConfig.clearIdentityScope();
        this.teamMemberConfig.clearIdentityScope();
        this.userInfoConfig.clearIdentityScope();
    }

    public Message1v1EntityDao getMessage1v1EntityDao() {
        return this.message1v1EntityDao;
    }

    public RecentContactEntityDao getRecentContactEntityDao() {
        return this.recentContactEntityDao;
    }

    public TeamInfoEntityDao getTeamInfoEntityDao() {
        return this.teamInfoEntityDao;
    }

    public TeamMemberEntityDao getTeamMemberEntityDao() {
        return this.teamMemberEntityDao;
    }

    public UserInfoEntityDao getUserInfoEntityDao() {
        return this.userInfoEntityDao;
    }
}
