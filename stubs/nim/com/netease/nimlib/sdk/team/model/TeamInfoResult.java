// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk.team.model;

import java.util.List;

public class TeamInfoResult {
    private final List<Team> teamInfoList;
    private final List<Long> failedTeamIdList;

    public TeamInfoResult(List<Team> teamInfoList, List<Long> failedTeamIdList) {
        this.teamInfoList = teamInfoList;
        this.failedTeamIdList = failedTeamIdList;
    }

    public List<Team> getTeamInfoList() {
        return teamInfoList;
    }

    public List<Long> getFailedTeamIdList() {
        return failedTeamIdList;
    }
}
