package com.prilavia.teacherApp.view.simplevideo

import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver

/**
 * The controls of an [IVideoPlayer]; they follow the player through its observer.
 */
interface IVideoCtrl {
    fun vodPlayerObserver(): VodPlayerObserver?
}
