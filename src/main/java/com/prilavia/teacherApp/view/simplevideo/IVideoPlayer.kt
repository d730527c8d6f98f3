package com.prilavia.teacherApp.view.simplevideo

import com.netease.neliveplayer.playerkit.sdk.VodPlayer

/**
 * A simple video player: one url at a time, controlled through an [IVideoCtrl].
 */
interface IVideoPlayer {
    fun setCtrl(ctrl: IVideoCtrl)
    fun release()
    fun setUp(url: String)
    fun isPlaying(): Boolean
    fun start()
    fun pause()
    fun seekTo(position: Long)
    fun changeSpeed(speed: Float)
    fun player(): VodPlayer?
}
