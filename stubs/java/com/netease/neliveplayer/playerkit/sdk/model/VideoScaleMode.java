// Stand-in for the NetEase player SDK (com.netease.neliveplayer): how the picture fills its view.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoScaleMode {
    NONE, FIT
}
