/*
 * Plays a video URL in a VOD player that renders onto the texture view from the inflated layout,
 * and implements IVideoPlayer by forwarding each playback call to that player. The constructor
 * initializes the player manager. The first setUp builds the player and wires the render view and
 * the controller's observer; later setUp calls switch the URL. start, pause and seekTo do nothing
 * while no player exists.
 */
package com.prilavia.teacherApp.view.simplevideo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.util.ToastHelper
import com.netease.neliveplayer.playerkit.sdk.PlayerManager
import com.netease.neliveplayer.playerkit.sdk.VodPlayer
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView
import com.netease.neliveplayer.proxy.config.NEPlayerConfig

class VideoPlayerImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), IVideoPlayer {


    /**
     * Also returned by player(). Null until the first setUp and again after release.
     */
    var player: VodPlayer? = null
    /**
     * The observer handed to the player comes only from here, so call setCtrl before setUp;
     * without a controller, null is passed.
     */
    private var videoCtrl: IVideoCtrl? = null
    private var mLiveTexture: AdvanceTextureView? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_simple_video_player_impl, this, true)
        mLiveTexture = view.findViewById(R.id.live_texture)
        // Runs for every constructed view, so the manager is initialized before setUp can build a
        // player.
        initPlayer()
    }

    private fun initPlayer() {
        val options = SDKOptions()
        val config = NEPlayerConfig()
        options.privateConfig = config
        PlayerManager.init(context, options)
    }

    override fun setCtrl(ctrl: IVideoCtrl) {
        this.videoCtrl = ctrl
    }

    /**
     * Stops playback, passes the observer with false and unbinds the render view, then clears both
     * references. Afterwards player() returns null and the next setUp builds a new player.
     */
    override fun release() {
        player?.stop()
        player?.registerPlayerObserver(videoCtrl?.vodPlayerObserver(), false)
        player?.setupRenderView(null, VideoScaleMode.NONE)
        mLiveTexture = null
        player = null
    }

    override fun setUp(url: String) {
        if (player == null) {
            val option = VideoOptions()
            option.hardwareDecode = true
            option.isPlayLongTimeBackground = false
            option.bufferStrategy = VideoBufferStrategy.ANTI_JITTER
            player = PlayerManager.buildVodPlayer(context, url, option)
            player?.setupRenderView(mLiveTexture, VideoScaleMode.FIT)
            player?.registerPlayerObserver(videoCtrl?.vodPlayerObserver(), false)
            player?.registerPlayerObserver(videoCtrl?.vodPlayerObserver(), true)
        } else {
            // An existing player keeps its options, render view and observers; only the content
            // path changes.
            player?.switchContentPath(url)
        }
    }

    override fun isPlaying(): Boolean {
        // A null player counts as not playing.
        return player?.isPlaying == true
    }

    override fun start() {
        player?.start()
    }

    override fun pause() {
        player?.pause()
    }

    override fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    override fun changeSpeed(speed: Float) {
        player?.setPlaybackSpeed(speed)
        // For example, changeSpeed(1.5f) sets the rate to 1.5 and shows 1.5 in the toast.
        ToastHelper.showToast(context, "当前倍速为${speed}倍速")
    }

    override fun player(): VodPlayer? {
        return player
    }
}
