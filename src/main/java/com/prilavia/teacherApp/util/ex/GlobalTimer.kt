/*
 * Process-wide timer, started on first access of the object, that posts the remaining milliseconds
 * to tickLiveData about once a second.
 */
package com.prilavia.teacherApp.util.ex

import android.os.CountDownTimer
import com.prilavia.teacherApp.util.livedata.SingleLiveData

object GlobalTimer {

    val tickLiveData = SingleLiveData<Long>()

    private val countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(tick: Long) {
            tickLiveData.postValue(tick)
        }

        override fun onFinish() {
        }
    }

    init {
        countDownTimer.start()
    }
}
