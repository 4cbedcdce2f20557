// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A team (family) kept by the in-memory server. */
class NimTeam implements Team {
    final String id;
    String name;
    String icon;
    String introduce;
    String announcement;
    String extension;
    String creator;
    TeamTypeEnum type = TeamTypeEnum.Advanced;
    VerifyTypeEnum verifyType = VerifyTypeEnum.Apply;
    final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
    final Set<String> applicants = new HashSet<>();
    final Set<String> muted = new HashSet<>();

    NimTeam(String id) {
        this.id = id;
    }

    @Override public String getId() { return id; }
    @Override public String getName() { return name; }
    @Override public String getIcon() { return icon; }
    @Override public TeamTypeEnum getType() { return type; }
    @Override public String getAnnouncement() { return announcement; }
    @Override public String getIntroduce() { return introduce; }
    @Override public String getCreator() { return creator; }
    @Override public int getMemberCount() { return members.size(); }
    @Override public VerifyTypeEnum getVerifyType() { return verifyType; }
    @Override public String getExtension() { return extension; }

    @Override
    public boolean isMyTeam() {
        return NimServer.current != null && members.containsKey(NimServer.current);
    }

    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return muted.contains(NimServer.current) ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All;
    }

    static class Member implements TeamMember {
        static final int NORMAL = 0, OWNER = 1, MANAGER = 2;
        final String tid;
        final String account;
        int role;
        final Map<String, Object> extension = new HashMap<>();

        Member(String tid, String account, int role) {
            this.tid = tid;
            this.account = account;
            this.role = role;
        }

        @Override public String getTid() { return tid; }
        @Override public String getAccount() { return account; }
        /**
         * Always true in this stub, so a member object never reports that it has left, unlike the
         * SDK, where this tells whether the account is still in the team.
         */
        @Override public boolean isInTeam() { return true; }
        @Override public Map<String, Object> getExtension() { return extension; }
    }
}
