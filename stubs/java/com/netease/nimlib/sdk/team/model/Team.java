// Stand-in for the NetEase IM SDK: a team (group chat).
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public class Team implements Serializable {
    private final String id;
    private final String name;
    private final String extension;

    public Team(String id, String name, String extension) {
        this.id = id;
        this.name = name;
        this.extension = extension;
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
}
