// Stand-in for the NetEase IM SDK: a team (group chat), with its creator and its settings.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

/**
 * A class built by its constructor here; in the NetEase IM SDK, Team is an interface whose objects
 * the SDK supplies.
 */
public class Team implements Serializable {
    private final String id;
    private final String name;
    private final String extension;
    private final String creator;
    private boolean allMute;
    private TeamMessageNotifyTypeEnum messageNotifyType = TeamMessageNotifyTypeEnum.All;

    public Team(String id, String name, String extension, String creator) {
        this.id = id;
        this.name = name;
        this.extension = extension;
        this.creator = creator;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExtension() {
        return extension;
    }

    public String getCreator() {
        return creator;
    }

    public boolean isAllMute() {
        return allMute;
    }

    public void setAllMute(boolean allMute) {
        this.allMute = allMute;
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }

    public void setMessageNotifyType(TeamMessageNotifyTypeEnum type) {
        this.messageNotifyType = type;
    }
}
