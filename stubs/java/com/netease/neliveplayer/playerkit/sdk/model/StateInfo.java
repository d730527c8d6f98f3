// Stand-in for the NetEase player SDK (com.netease.neliveplayer): the state a player has moved to.
package com.netease.neliveplayer.playerkit.sdk.model;

public class StateInfo {

    public enum State { IDLE, PREPARING, PREPARED, PLAYING, PAUSED, STOPPED, COMPLETED, ERROR }

    private final State state;
    private final int causeCode;

    public StateInfo(State state, int causeCode) {
        this.state = state;
        this.causeCode = causeCode;
    }

    public State getState() {
        return state;
    }
}
