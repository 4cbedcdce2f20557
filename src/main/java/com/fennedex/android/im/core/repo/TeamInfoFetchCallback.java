/*
 * Handles the result of the team-info fetch that TeamRepository.saveTeamInfoSync starts for team
 * ids the provider could not resolve directly. Each returned IMTeamBO becomes an entity, and the
 * whole batch goes back to the repository for one database write. Errors are only logged, and
 * nothing here retries the failed ids.
 */
package com.fennedex.android.im.core.repo;

import android.util.Log;

import com.fennedex.android.data.db.entity.TeamInfoEntity;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.provider.IIMCallback;

import java.util.ArrayList;
import java.util.List;

public final class TeamInfoFetchCallback implements IIMCallback {

    /**
     * The repository that performs the database write; the callback holds no other state.
     */
    public final TeamRepository repository;

    public TeamInfoFetchCallback(TeamRepository teamRepository) {
        this.repository = teamRepository;
    }

    @Override // com.fennedex.android.im.core.provider.IIMCallback
    public final void onError(int code, String reason) {
        Log.e(TeamRepository.TAG, "saveTeamInfoSync fetchTeamInfo onError: " + reason);
    }

    @Override // com.fennedex.android.im.core.provider.IIMCallback
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        // A null or empty result stops here, so no empty batch reaches insertOrReplaceInTx.
        if (list == null || list.isEmpty()) {
            return;
        }
        ArrayList<TeamInfoEntity> updateList = new ArrayList<>();
        // The payload must be a list of IMTeamBO; the raw cast means a list of another element
        // type would fail inside this loop.
        for (IMTeamBO teamBO : (List<IMTeamBO>) list) {
            updateList.add(teamBO.toEntity());
        }
        this.repository.saveTeamInfoDBSync(updateList);
    }
}
