/*
 * Implements IIMTeamProvider on top of the NIM SDK's TeamService. App ids arrive as Long and are
 * passed to the SDK as decimal strings. Each asynchronous operation wraps the caller's IIMCallback
 * in a per-operation adapter that reports the SDK's outcome. Name, icon, intro and announcement
 * edits share one private updateTeam helper. The synchronous queries use the SDK's blocking calls
 * and return null, zero or false when the SDK returns null.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMTeamProvider;
import com.fennedex.android.im.yunxin.msg.custom.converter.YunxinConverter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YunxinTeamProvider implements IIMTeamProvider {

    /**
     * Package-visible so that CreateTeamCallback and QuitTeamCallback log their errors under the
     * same tag.
     */
    static final String TAG = "YunxinTeamProvider";

    @Override
    public void createTeam(final String name,
                           final String icon,
                           final String brief,
                           final String customDesc,
                           final IIMCallback<IMTeamBO> callback) {
        // Name and icon are put as given, even when null, while intro and extension are added only
        // when non-null.
        HashMap<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, name);
        fields.put(TeamFieldEnum.ICON, icon);
        if (brief != null) {
            fields.put(TeamFieldEnum.Introduce, brief);
        }
        // Teams are created with the Apply verify type, so joins go through applyJoinTeam and are
        // settled by passApply or rejectApply below.
        fields.put(TeamFieldEnum.VerifyType, VerifyTypeEnum.Apply);
        if (customDesc != null) {
            fields.put(TeamFieldEnum.Extension, customDesc);
        }

        TeamService teamService = NIMClient.getService(TeamService.class);
        // Created as TeamTypeEnum.Advanced, the same type the synchronous queries below filter on,
        // so a new team counts toward getJoinedTeamCount.
        teamService.createTeam(fields, TeamTypeEnum.Advanced, "", null)
                .setCallback(new CreateTeamCallback(callback));
    }

    @Override
    public void fetchTeamInfo(final List<Long> teamIds,
                              final IIMCallback<List<IMTeamBO>> callback) {

        TeamService teamService = NIMClient.getService(TeamService.class);
        // The ids are also kept by FetchTeamInfoCallback so an empty search result can name them
        // in its error.
        teamService.searchTeam(teamIds)
                .setCallback(new FetchTeamInfoCallback(teamIds, callback));
    }


    @Override
    public void fetchTeamMembers(final Long teamId,
                                 final IIMCallback<List<IMTeamMemberBO>> callback) {

        TeamService teamService = NIMClient.getService(TeamService.class);
        // teamId must be non-null, because toString is called on it here, as in every other
        // teamId-taking method below.
        teamService.queryMemberList(teamId.toString())
                .setCallback(new FetchTeamMembersCallback(callback));
    }

    @Override
    public void addMember(final Long teamId,
                          final Long uid,
                          final IIMCallback<IMTeamMemberBO> callback) {

        TeamService teamService = NIMClient.getService(TeamService.class);
        // The single uid is wrapped in a one-element account list; a null uid throws before the
        // SDK is called.
        teamService.addMembers(teamId.toString(), List.of(uid.toString()))
                .setCallback(new AddMemberCallback(callback));
    }

    @Override
    public void removeMember(final Long teamId,
                             final Long uid,
                             final IIMCallback<IMTeamMemberBO> callback) {

        TeamService teamService = NIMClient.getService(TeamService.class);
        teamService.removeMember(teamId.toString(), uid.toString())
                .setCallback(new RemoveMemberCallback(callback));
    }

    @Override
    public void passApply(final Long teamId,
                          final Long uid,
                          final IIMCallback<IMTeamMemberBO> callback) {

        TeamService teamService = NIMClient.getService(TeamService.class);
        // PassApplyCallback reports null on success rather than a member, even though the callback
        // is typed for IMTeamMemberBO.
        teamService.passApply(teamId.toString(), uid.toString()).setCallback(new PassApplyCallback(callback));
    }

    @Override
    public void rejectApply(final Long teamId,
                            final Long uid,
                            final IIMCallback<IMTeamMemberBO> callback) {

        TeamService teamService = NIMClient.getService(TeamService.class);
        // No rejection reason is sent with the rejection.
        teamService.rejectApply(teamId.toString(), uid.toString(), null)
                .setCallback(new RejectApplyCallback(callback));
    }

    @Override
    public void joinTeam(final Long teamId,
                         final String msg,
                         final IIMCallback<IMTeamBO> callback) {

        TeamService teamService = NIMClient.getService(TeamService.class);
        // msg is sent as the application text with the join request.
        teamService.applyJoinTeam(teamId.toString(), msg)
                .setCallback(new JoinTeamCallback(callback));
    }

    @Override
    public void quitTeam(final Long teamId,
                         final IIMCallback<IMTeamMemberBO> callback) {
        TeamService teamService = NIMClient.getService(TeamService.class);
        teamService.quitTeam(teamId.toString())
                .setCallback(new QuitTeamCallback(callback));
    }

    @Override
    public void dismissTeam(final Long teamId, final IIMCallback<IMTeamMemberBO> callback) {

        TeamService teamService = NIMClient.getService(TeamService.class);
        teamService.dismissTeam(teamId.toString())
                .setCallback(new DismissTeamCallback(callback));
    }

    @Override
    public void addManager(Long teamId, Long uid, IIMCallback<IMTeamMemberBO> callback) {

        // The single uid becomes a one-element account list; AddManagerCallback reports null on
        // success and discards the updated member list.
        List<String> accounts = new ArrayList<>();
        accounts.add(uid.toString());

        TeamService teamService = NIMClient.getService(TeamService.class);
        teamService.addManagers(teamId.toString(), accounts)
                .setCallback(new AddManagerCallback(callback));
    }

    @Override
    public void removeManager(Long teamId, Long uid, IIMCallback<IMTeamMemberBO> callback) {

        List<String> accounts = new ArrayList<>();
        accounts.add(uid.toString());

        TeamService teamService = NIMClient.getService(TeamService.class);
        teamService.removeManagers(teamId.toString(), accounts)
                .setCallback(new RemoveManagerCallback(callback));
    }

    @Override
    public void updateNotice(Long teamId, String notice, IIMCallback<IMTeamBO> callback) {
        // Announcement edits share updateTeam with the avatar, name and intro setters; only the
        // field differs.
        updateTeam(teamId, TeamFieldEnum.Announcement, notice, callback);
    }

    @Override
    public void muteTeam(Long teamId, boolean mute, IIMCallback<IMTeamBO> callback) {
        // true selects Mute and false selects All, so unmuting restores notification for every
        // team message; the flag is also handed to MuteTeamCallback.
        TeamMessageNotifyTypeEnum notifyTypeEnum =
                mute ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All;

        TeamService teamService = NIMClient.getService(TeamService.class);
        teamService.muteTeam(teamId.toString(), notifyTypeEnum)
                .setCallback(new MuteTeamCallback(callback, mute));
    }

    @Override
    public int getJoinedTeamCount() {
        TeamService teamService = NIMClient.getService(TeamService.class);
        // Only advanced teams are counted, and a null list counts as 0; the call blocks until the
        // SDK returns.
        List<Team> teams = teamService.queryTeamListByTypeBlock(TeamTypeEnum.Advanced);
        return teams == null ? 0 : teams.size();
    }

    @Override
    public boolean isJoined(Long teamId) {
        TeamService teamService = NIMClient.getService(TeamService.class);
        List<Team> teams = teamService.queryTeamListByTypeBlock(TeamTypeEnum.Advanced);
        if (teams == null) {
            return false;
        }

        for (Team team : teams) {
            // Matches on the string form of teamId, so 1001 matches team id "1001"; even then, the
            // team counts only when isMyTeam is true.
            if (team.getId().equals(teamId.toString()) && team.isMyTeam()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public IMTeamBO getTeamInfo(Long teamId) {
        TeamService teamService = NIMClient.getService(TeamService.class);
        // A null Team is returned as null rather than being passed to the converter.
        Team nimTeam = teamService.queryTeamBlock(teamId.toString());
        return nimTeam == null ? null : YunxinConverter.toTeamBO(nimTeam);
    }

    @Override
    public IMTeamMemberBO getTeamMemberSync(Long teamId, Long uid) {
        TeamService teamService = NIMClient.getService(TeamService.class);
        // A null member is returned as null rather than being passed to the converter.
        TeamMember member = teamService.queryTeamMemberBlock(teamId.toString(), uid.toString());
        return member == null ? null : YunxinConverter.toTeamMemberBO(member);
    }

    @Override
    public void updateTeamAvatar(Long teamId, String iconUrl, IIMCallback<IMTeamBO> callback) {
        updateTeam(teamId, TeamFieldEnum.ICON, iconUrl, callback);
    }

    @Override
    public void updateTeamName(Long teamId, String name, IIMCallback<IMTeamBO> callback) {
        updateTeam(teamId, TeamFieldEnum.Name, name, callback);
    }

    @Override
    public void updateTeamIntro(Long teamId, String intro, IIMCallback<IMTeamBO> callback) {
        updateTeam(teamId, TeamFieldEnum.Introduce, intro, callback);
    }

    private void updateTeam(final Long teamId,
                            final TeamFieldEnum field,
                            final String value,
                            final IIMCallback<IMTeamBO> callback) {

        TeamService teamService = NIMClient.getService(TeamService.class);

        // Every single-field edit arrives here with its value as a string, and UpdateTeamCallback
        // handles the result.
        teamService.updateTeam(teamId.toString(), field, value)
                .setCallback(new UpdateTeamCallback(callback));
    }
}
