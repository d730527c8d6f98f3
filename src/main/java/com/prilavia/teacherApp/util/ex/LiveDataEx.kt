package com.prilavia.teacherApp.util.ex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Emits the latest value of whichever source changed last.
 */
fun <T> mergeLive(vararg sources: LiveData<T>): LiveData<T> = MediatorLiveData<T>().apply {
    sources.forEach { source -> addSource(source) { value = it } }
}

/**
 * Emits this LiveData's value whenever it or the LiveData from [other] changes.
 */
fun <T> LiveData<T>.withLive(other: () -> LiveData<*>): LiveData<T> = MediatorLiveData<T>().apply {
    val source = this@withLive
    addSource(source) { value = it }
    addSource(other()) { value = source.value }
}

/**
 * Runs [block] on the item at [position] and emits the list again, so observers redraw.
 */
fun <E> MutableLiveData<ArrayList<E>>.changeItem(position: Int, block: (E) -> Unit) {
    val list = value ?: return
    list.getOrNull(position)?.let(block)
    value = list
}

/**
 * Runs [block] on every item and emits the list again (when this LiveData can be set, as a
 * MutableLiveData or a map/switchMap result can).
 */
fun <E> LiveData<ArrayList<E>>.changeAllItems(block: (E) -> Unit) {
    val list = value ?: return
    list.forEach(block)
    (this as? MutableLiveData<ArrayList<E>>)?.value = list
}
