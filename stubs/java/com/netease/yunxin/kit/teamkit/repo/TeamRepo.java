// Stand-in for the NetEase XKit team kit repository: reads teams from the in-memory SDK.
package com.netease.yunxin.kit.teamkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallbacks;
import com.netease.yunxin.kit.teamkit.model.TeamWithCurrentMember;

public class TeamRepo {
    public static void queryTeamWithMember(String teamId, String account, FetchCallback<TeamWithCurrentMember> callback) {
        TeamService service = NIMClient.getService(TeamService.class);
        RequestCallback<TeamWithCurrentMember> result = FetchCallbacks.of(callback);
        service.queryTeam(teamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                service.queryTeamMember(teamId, account).setCallback(new RequestCallback<TeamMember>() {
                    @Override
                    public void onSuccess(TeamMember member) {
                        result.onSuccess(new TeamWithCurrentMember(team, member));
                    }

                    @Override
                    public void onFailed(int code) {
                        result.onFailed(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        result.onException(exception);
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                result.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                result.onException(exception);
            }
        });
    }
}
