/*
 * Handles the result of the member fetch that TeamRepository.saveTeamMembersSync starts for one
 * team. It converts each IMTeamMemberBO to an entity and passes the list to the repository's
 * package-private member save, which writes it in one transaction. Failures are logged under the
 * repository's tag, and nothing is written or retried.
 */
package com.fennedex.android.im.core.repo;

import android.util.Log;

import com.fennedex.android.data.db.entity.TeamMemberEntity;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMCallback;

import java.util.ArrayList;
import java.util.List;

public final class TeamMemberFetchCallback implements IIMCallback {

    public final TeamRepository repository;

    public TeamMemberFetchCallback(TeamRepository teamRepository) {
        this.repository = teamRepository;
    }

    @Override // com.fennedex.android.im.core.provider.IIMCallback
    public final void onError(int code, String reason) {
        Log.e(TeamRepository.TAG, "saveTeamMembersSync fetchTeamMembers onError: " + reason);
    }

    @Override // com.fennedex.android.im.core.provider.IIMCallback
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        // A null or empty result returns without touching the database.
        if (list == null || list.isEmpty()) {
            return;
        }
        ArrayList<TeamMemberEntity> updateList = new ArrayList<>();
        // The payload must be a list of IMTeamMemberBO; the unchecked cast is not verified before
        // this loop.
        for (IMTeamMemberBO member : (List<IMTeamMemberBO>) list) {
            updateList.add(member.toEntity());
        }
        this.repository.saveTeamMemberDBSync(updateList);
    }
}
