// Stand-in for the NetEase IM SDK: observers of team-member changes.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverSet;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class TeamServiceObserver {
    /**
     * Never called here, whereas the SDK calls them when members change.
     */
    private final ObserverSet<List<TeamMember>> removed = new ObserverSet<>();
    private final ObserverSet<List<TeamMember>> updated = new ObserverSet<>();

    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        removed.register(observer, register);
    }

    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        updated.register(observer, register);
    }
}
