// Stand-in for the NetEase player SDK (com.netease.neliveplayer): what the player learnt of the media it prepared.
package com.netease.neliveplayer.playerkit.sdk.model;

public class MediaInfo {
    private final long duration;

    public MediaInfo(long duration) {
        this.duration = duration;
    }
}
