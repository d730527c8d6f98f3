// Stand-in for the NetEase IM SDK: teams and their members, kept in memory.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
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
        Team team = new Team(UUID.randomUUID().toString(), name, extension);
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
}
