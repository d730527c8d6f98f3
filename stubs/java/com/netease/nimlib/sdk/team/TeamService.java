// Stand-in for the NetEase IM SDK: teams, their members and settings, kept in memory.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TeamService {
    private final Map<String, Team> teams = new HashMap<>();
    private final Map<String, List<TeamMember>> members = new HashMap<>();

    /** A new team of the logged-in account (its owner) and the given accounts. */
    public Team createTeam(String owner, String name, String extension, List<String> accounts) {
        // The id is a random UUID made on the spot, whereas the SDK takes the team's id from the
        // server, where it is a numeric string.
        Team team = new Team(UUID.randomUUID().toString(), name, extension, owner);
        List<TeamMember> list = new ArrayList<>();
        list.add(new TeamMember(team.getId(), owner));
        for (String account : accounts) {
            list.add(new TeamMember(team.getId(), account));
        }
        teams.put(team.getId(), team);
        members.put(team.getId(), list);
        return team;
    }

    /** Fails with 803 for a team this client does not hold. */
    public InvocationFuture<Team> queryTeam(String teamId) {
        Team team = teams.get(teamId);
        return team == null ? InvocationFuture.failed(803) : InvocationFuture.success(team);
    }

    public InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
        for (TeamMember member : members.getOrDefault(teamId, new ArrayList<>())) {
            if (member.getAccount().equals(account)) {
                return InvocationFuture.success(member);
            }
        }
        return InvocationFuture.failed(804);
    }

    /** The team's members, its creator first. */
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        List<TeamMember> list = members.get(teamId);
        return list == null ? InvocationFuture.failed(803) : InvocationFuture.success(new ArrayList<>(list));
    }

    /** Takes the logged-in account out of the team. */
    public InvocationFuture<Void> quitTeam(String teamId) {
        List<TeamMember> list = members.get(teamId);
        String account = NIMClient.getCurrentAccount();
        if (list == null || !list.removeIf(m -> m.getAccount().equals(account))) {
            return InvocationFuture.failed(803);
        }
        return InvocationFuture.success(null);
    }

    public InvocationFuture<Void> muteAllTeamMember(String teamId, boolean mute) {
        Team team = teams.get(teamId);
        if (team == null) {
            return InvocationFuture.failed(803);
        }
        // Any caller may mute here, whereas the SDK's server refuses members who are neither the
        // owner nor a manager.
        team.setAllMute(mute);
        return InvocationFuture.success(null);
    }

    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        Team team = teams.get(teamId);
        if (team == null) {
            return InvocationFuture.failed(803);
        }
        team.setMessageNotifyType(notifyType);
        return InvocationFuture.success(null);
    }
}
