// Stand-in for the NetEase XKit team kit: a team with the current user's member entry.
package com.netease.yunxin.kit.teamkit.model;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamWithCurrentMember {
    private final Team team;
    private final TeamMember teamMember;

    public TeamWithCurrentMember(Team team, TeamMember teamMember) {
        this.team = team;
        this.teamMember = teamMember;
    }

    public Team getTeam() {
        return team;
    }
}
