// Stand-in for the NetEase player SDK (com.netease.neliveplayer): the player device is a host the stand-in cannot
// be, so this player decodes nothing; it keeps the state of one (media, length, position, speed) and reports it to
// the registered observers as the device would.
package com.netease.neliveplayer.playerkit.sdk;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo.State;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VodPlayer {

    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<VodPlayerObserver> observers = new ArrayList<>();
    private final Runnable tick = this::tick;
    private String url;
    private State state = State.IDLE;
    private boolean playWhenPrepared;
    private long duration;
    private long position;
    private long lastTick;
    private float speed = 1f;
    private AdvanceTextureView renderView;

    VodPlayer(String url) {
        this.url = url;
    }

    /**
     * Only keeps the view and ignores the scale mode; no frame is ever drawn into it, since
     * nothing is decoded.
     */
    public void setupRenderView(AdvanceTextureView view, VideoScaleMode mode) {
        renderView = view;
    }

    public void registerPlayerObserver(VodPlayerObserver observer, boolean register) {
        if (observer == null) return;
        observers.remove(observer);
        if (register) observers.add(observer);
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    public void start() {
        if (state == State.PLAYING || state == State.PREPARING) {
            playWhenPrepared = true;
        } else if (state == State.PREPARED || state == State.PAUSED) {
            play();
        } else {
            playWhenPrepared = true;
            prepare();
        }
    }

    public void pause() {
        if (state != State.PLAYING) return;
        advance();
        handler.removeCallbacks(tick);
        setState(State.PAUSED, 0);
    }

    public void seekTo(long ms) {
        if (state == State.PLAYING) advance();
        position = Math.max(0, duration > 0 ? Math.min(ms, duration) : ms);
        // onSeekCompleted fires at once here, with no buffering before it.
        for (VodPlayerObserver o : new ArrayList<>(observers)) o.onSeekCompleted();
        report();
    }

    public void setPlaybackSpeed(float speed) {
        if (state == State.PLAYING) advance();
        this.speed = speed;
    }

    public void stop() {
        handler.removeCallbacks(tick);
        playWhenPrepared = false;
        position = 0;
        setState(State.STOPPED, 0);
    }

    public void switchContentPath(String url) {
        boolean play = state == State.PLAYING || playWhenPrepared;
        stop();
        this.url = url;
        playWhenPrepared = play;
        prepare();
    }

    /** Reads the media's length off the main thread, then reports the player prepared (or failed). */
    private void prepare() {
        setState(State.PREPARING, 0);
        String target = url;
        // Opens the media only through MediaMetadataRetriever to read its length, where the SDK
        // player decodes the stream itself.
        new Thread(() -> {
            long length = -1;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (target.startsWith("http")) retriever.setDataSource(target, new HashMap<>());
                else retriever.setDataSource(target);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                length = value == null ? 0 : Long.parseLong(value);
            } catch (RuntimeException e) {
                length = -1;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // Nothing more to free.
                }
            }
            long found = length;
            handler.post(() -> prepared(target, found));
        }).start();
    }

    private void prepared(String target, long length) {
        if (!target.equals(url) || state != State.PREPARING) return;
        if (length < 0) {
            setState(State.ERROR, -1);
            // The fixed codes -1 and 0 are reported for any failure to read the length, whatever
            // its cause.
            for (VodPlayerObserver o : new ArrayList<>(observers)) o.onError(-1, 0);
            return;
        }
        duration = length;
        position = 0;
        setState(State.PREPARED, 0);
        MediaInfo info = new MediaInfo(duration);
        for (VodPlayerObserver o : new ArrayList<>(observers)) o.onPrepared(info);
        if (playWhenPrepared) play();
    }

    private void play() {
        playWhenPrepared = false;
        lastTick = SystemClock.elapsedRealtime();
        setState(State.PLAYING, 0);
        handler.postDelayed(tick, TICK_MS);
    }

    /** Moves the position on by the time played since the last look, at the current speed. */
    private void advance() {
        long now = SystemClock.elapsedRealtime();
        // Position is reckoned from the clock and the speed, not from decoded frames; for example,
        // 1500 ms elapsed at speed 2 moves it on 3000 ms.
        position += (long) ((now - lastTick) * speed);
        lastTick = now;
        if (duration > 0 && position > duration) position = duration;
    }

    private void tick() {
        advance();
        report();
        if (duration > 0 && position >= duration) {
            setState(State.COMPLETED, 0);
            for (VodPlayerObserver o : new ArrayList<>(observers)) o.onCompletion();
        } else {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    private void report() {
        float percent = duration > 0 ? position * 100f / duration : 0f;
        for (VodPlayerObserver o : new ArrayList<>(observers)) o.onCurrentPlayProgress(position, duration, percent, duration);
    }

    private void setState(State newState, int cause) {
        state = newState;
        StateInfo info = new StateInfo(newState, cause);
        for (VodPlayerObserver o : new ArrayList<>(observers)) o.onStateChanged(info);
    }
}
