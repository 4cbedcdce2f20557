/*
 * Adds team data to the shared chat view-model. Two methods each ask the NIM TeamService for one
 * team's profile or its member list and publish the result into their own LiveData, which the page
 * observes. The two requests are independent, so they can be issued in any order or repeated. Each
 * successful reply replaces the previous value. Failures and exceptions are ignored, so observers
 * simply keep the last value they had, or none at all.
 */
package com.fennedex.im.chat.ui.kit.page.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * 群（家族）聊天页数据：另含群资料与群成员
 */
public class ChatTeamViewModel extends ChatBaseViewModel {

    /**
     * Read-only to callers through getTeamLiveData; only requestTeamInfo writes it.
     */
    private final MutableLiveData<Team> teamLiveData = new MutableLiveData<>();
    /**
     * Replaced as a whole list on each successful requestTeamMembers call, never merged with the
     * previous one.
     */
    private final MutableLiveData<List<TeamMember>> teamMemberListLiveData = new MutableLiveData<>();

    public LiveData<Team> getTeamLiveData() {
        return teamLiveData;
    }

    public LiveData<List<TeamMember>> getTeamMemberListLiveData() {
        return teamMemberListLiveData;
    }

    public void requestTeamInfo(String teamId) {
        // postValue rather than setValue, so the SDK may deliver the callback on any thread;
        // observers receive it later on the main thread.
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team param) {
                teamLiveData.postValue(param);
            }

            // A failed query posts nothing, so the LiveData keeps whatever team was last
            // delivered.
            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    public void requestTeamMembers(String teamId) {
        // If teamId is unknown or the query fails, nothing is posted and observers see no change.
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallback<List<TeamMember>>() {
            @Override
            public void onSuccess(List<TeamMember> param) {
                teamMemberListLiveData.postValue(param);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }
}
