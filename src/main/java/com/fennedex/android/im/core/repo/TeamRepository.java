/*
 * Serves team and team-member data from the local database first and falls back to the IM core's
 * team provider when a row is missing. Lookups wrap a found entity in its business object or
 * otherwise ask the provider. Bulk saves resolve ids through the provider, write the hits in one
 * batch, and pass the misses to a provider fetch whose callback writes through the package-private
 * DB save methods. The provider is looked up on every call rather than stored.
 */
package com.fennedex.android.im.core.repo;

import android.util.Log;

import com.fennedex.android.data.db.DatabaseManager;
import com.fennedex.android.data.db.entity.TeamInfoEntity;
import com.fennedex.android.data.db.entity.TeamMemberEntity;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMTeamProvider;

import java.util.ArrayList;
import java.util.List;

public class TeamRepository {

    /**
     * Package-visible so both fetch callbacks log under the same tag.
     */
    static final String TAG = "TeamRepository";

    private static final TeamRepository INSTANCE = new TeamRepository();

    private TeamRepository() {
    }

    public static TeamRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the cached row if there is one. Otherwise it returns the provider's answer, or null
     * when no provider is registered. The provider result is returned as is and is not written to
     * the database here.
     */
    public IMTeamBO getTeamInfoSync(Long teamId) {
        Log.d(TAG, "【BUG】>>> getTeamInfo: " + teamId);
        IMTeamBO teamInfo = getTeamInfoDB(teamId);
        if (teamInfo != null) {
            // 数据库有，返回
            return teamInfo;
        }
        // 数据库没有，从provider获取
        IIMTeamProvider teamInfoProvider = IMCoreService.getInstance().getTeamProvider();
        if (teamInfoProvider == null) {
            return null;
        }
        return teamInfoProvider.getTeamInfo(teamId);
    }

    public void updateTeamInfoSync(IMTeamBO team) {
        DatabaseManager.teamInfoDao().addOrUpdate(team.toEntity());
    }

    public void updateTeamMemberSync(IMTeamMemberBO teamMember) {
        DatabaseManager.teamMemberDao().addOrUpdate(teamMember.toEntity());
    }

    /**
     * Uses the same cache-then-provider order as getTeamInfoSync, but a member found by the
     * provider is also stored through updateTeamMemberSync, so the next query is answered from the
     * database. A missing provider, a null answer or a provider exception all give null.
     */
    public IMTeamMemberBO queryTeamMemberSync(Long teamId, Long uid) {
        Log.e(TAG, "【BUG】>>> queryTeamMemberSync teamId: " + teamId + ", uid: " + uid);
        IMTeamMemberBO teamMember = getTeamMemberDB(teamId, uid);
        if (teamMember != null) {
            return teamMember;
        }
        // 查询teamMember
        IIMTeamProvider teamInfoProvider = IMCoreService.getInstance().getTeamProvider();
        if (teamInfoProvider != null) {
            try {
                teamMember = teamInfoProvider.getTeamMemberSync(teamId, uid);
                if (teamMember != null) {
                    updateTeamMemberSync(teamMember);
                    return teamMember;
                }
            } catch (Exception e) {
                Log.w(TAG, "queryTeamMemberSync failed: " + e.getMessage());
            }
        }
        return null;
    }

    public boolean existInFamily(Long uid) {
        return DatabaseManager.teamMemberDao().exist(uid);
    }

    /**
     * Example: for ids [1, 2, 3] where the provider knows only 1 and 3, entities for 1 and 3 are
     * written in one batch and [2] is passed to fetchTeamInfo. An empty list or a missing provider
     * does nothing.
     */
    public void saveTeamInfoSync(List<Long> teamIdList) {
        if (teamIdList.isEmpty()) {
            return;
        }
        Log.e(TAG, "【BUG】>>> saveTeamInfoSync: " + teamIdList);
        IIMTeamProvider teamInfoProvider = IMCoreService.getInstance().getTeamProvider();
        if (teamInfoProvider == null) {
            return;
        }
        List<Long> save = new ArrayList<>();
        List<TeamInfoEntity> list = new ArrayList<>();
        // The loop variable holds a team id despite its name; every id lands in exactly one of the
        // two lists.
        for (Long uid : teamIdList) {
            IMTeamBO teamInfo = teamInfoProvider.getTeamInfo(uid);
            if (teamInfo != null) {
                list.add(teamInfo.toEntity());
            } else {
                save.add(uid);
            }
        }
        // 保存数据
        if (!list.isEmpty()) {
            saveTeamInfoDBSync(list);
        }
        // 查询无数据Id不为空，需要重新拉取数据
        if (!save.isEmpty()) {
            // The callback keeps a reference to this repository and stores what arrives through
            // saveTeamInfoDBSync.
            teamInfoProvider.fetchTeamInfo(save, new TeamInfoFetchCallback(this));
        }
    }

    public void saveTeamMembersSync(Long teamId) {
        Log.e(TAG, "【BUG】>>> saveTeamMembersSync: " + teamId);
        IIMTeamProvider teamInfoProvider = IMCoreService.getInstance().getTeamProvider();
        if (teamInfoProvider == null) {
            return;
        }
        // No rows are written by this method itself; TeamMemberFetchCallback saves the members,
        // and nothing is saved if the provider reports an error.
        teamInfoProvider.fetchTeamMembers(teamId, new TeamMemberFetchCallback(this));
    }

    /**
     * Shared by saveTeamInfoSync and TeamInfoFetchCallback. It writes the whole list with
     * insertOrReplaceInTx, so rows whose key already exists are replaced rather than duplicated.
     */
    final void saveTeamInfoDBSync(List<TeamInfoEntity> teamInfoEntityList) {
        Log.e(TAG, "【BUG】>>> saveTeamInfoDBSync: " + teamInfoEntityList.size());
        DatabaseManager.teamInfoDao().insertOrReplaceInTx(teamInfoEntityList);
    }

    /**
     * Member counterpart of saveTeamInfoDBSync, called only from TeamMemberFetchCallback.
     */
    final void saveTeamMemberDBSync(List<TeamMemberEntity> teamMemberEntities) {
        Log.d(TAG, "【BUG】>>> saveTeamMemberDBSync: " + teamMemberEntities.size());
        DatabaseManager.teamMemberDao().insertOrReplaceInTx(teamMemberEntities);
    }

    /**
     * Returns null when no row exists, which getTeamInfoSync treats as the signal to ask the
     * provider.
     */
    public IMTeamBO getTeamInfoDB(Long teamId) {
        TeamInfoEntity info = DatabaseManager.teamInfoDao().getByTeamId(teamId);
        if (info != null) {
            return new IMTeamBO(info);
        }
        return null;
    }

    public IMTeamMemberBO getTeamMemberDB(Long teamId, Long uid) {
        TeamMemberEntity entity = DatabaseManager.teamMemberDao().getMemberInfo(teamId, uid);
        if (entity != null) {
            return new IMTeamMemberBO(entity);
        }
        return null;
    }
}
