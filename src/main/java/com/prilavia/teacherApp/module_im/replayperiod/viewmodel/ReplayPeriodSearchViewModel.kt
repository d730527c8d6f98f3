/*
 * Turns one boolean into two opposite visibilities, one for a list and one for a recommendation
 * area. Calling empty(false) stores true, which makes listVisible VISIBLE and recommendVisible
 * GONE, and empty(true) flips both.
 */
package com.prilavia.teacherApp.module_im.replayperiod.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class ReplayPeriodSearchViewModel : ViewModel() {
    private val empty : MutableLiveData<Boolean> = MutableLiveData(false)
    val listVisible: LiveData<Int> = empty.map {
        if (it) View.VISIBLE else View.GONE
    }

    val recommendVisible: LiveData<Int> = empty.map {
        if (it) View.GONE else View.VISIBLE
    }

    fun empty(isEmpty : Boolean){
        // postValue hands the value to the main thread later, so this may be called from any
        // thread.
        empty.postValue(!isEmpty)
    }
}
