package com.prilavia.teacherApp.view.simplevideo.adapter

import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo

open class VodPlayerObserverAdapter : VodPlayerObserver {

    /**
     * 播放器状态转换通知
     *
     * @param stateInfo
     */
    override fun onStateChanged(stateInfo: StateInfo) {}

    /**
     * 解码器打开通知
     *
     * @param value 视频解码器类型
     */
    override fun onVideoDecoderOpen(value: Int) {}


    /**
     * 播放器加载完成
     *
     * @param mediaInfo
     */
    override fun onPrepared(mediaInfo: MediaInfo) {}

    /**
     * 首屏视频渲染完成通知
     */
    override fun onFirstVideoRendered() {}

    /**
     * 首屏音频渲染完成通知
     */
    override fun onFirstAudioRendered() {}

    /**
     * 音画不同步通知
     */
    override fun onAudioVideoUnsync() {}


    /**
     * 播放器播放完成
     */
    override fun onCompletion() {}


    /**
     * 播放器缓冲开始
     */
    override fun onBufferingStart() {}

    /**
     * 播放器缓冲结束
     */
    override fun onBufferingEnd() {}

    /**
     * 播放器异常
     *
     * @param code 错误码
     */
    override fun onError(code: Int, extra: Int) {}

    /**
     * 视频文件解密
     *
     * @param ret 解密错误码
     */
    override fun onDecryption(ret: Int) {}

    /**
     * 加载中的百分比
     *
     * @param percent 加载百分比
     */
    override fun onBuffering(percent: Int) {}

    /**
     * 当前播放进度:
     * currentPosition，当前播放进度
     * duration，文件总长度
     * cachedPosition，当前缓冲到那个点
     * percent 百分比
     */
    override fun onCurrentPlayProgress(
        currentPosition: Long,
        duration: Long,
        percent: Float,
        cachedPosition: Long
    ) {
    }

    /**
     * seek结束
     */
    override fun onSeekCompleted() {}

    /**
     * 播放过程网络状态不佳警告
     */
    override fun onNetStateBad() {}

    /**
     * HTTP响应信息通知
     *
     * @param code   HTTP响应码
     * @param header HTTP头信息
     */
    override fun onHttpResponseInfo(code: Int, header: String?) {}
}
