// Stand-in for the NetEase player SDK (com.netease.neliveplayer): how a player buffers.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoBufferStrategy {
    ANTI_JITTER
}
