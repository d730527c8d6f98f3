// Stand-in for the NetEase player SDK (com.netease.neliveplayer): what a player reports to those registered.
package com.netease.neliveplayer.playerkit.sdk;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;

public interface VodPlayerObserver {
    void onStateChanged(StateInfo stateInfo);

    /**
     * The stub VodPlayer never calls this, nor the render, buffering, decryption, network or HTTP
     * callbacks.
     */
    void onVideoDecoderOpen(int value);

    void onPrepared(MediaInfo mediaInfo);

    void onFirstVideoRendered();

    void onFirstAudioRendered();

    void onAudioVideoUnsync();

    void onCompletion();

    void onBufferingStart();

    void onBufferingEnd();

    void onError(int code, int extra);

    void onDecryption(int ret);

    void onBuffering(int percent);

    void onCurrentPlayProgress(long currentPosition, long duration, float percent, long cachedPosition);

    void onSeekCompleted();

    void onNetStateBad();

    void onHttpResponseInfo(int code, String header);
}
