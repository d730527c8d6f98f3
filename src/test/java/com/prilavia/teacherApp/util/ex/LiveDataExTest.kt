/*
 * Checks two LiveData combiners under Robolectric: mergeLive passes on whichever source was set
 * last, and withLive resends the receiver's value whenever the other source changes; each test
 * records every value delivered, in order.
 */
package com.prilavia.teacherApp.util.ex

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The combined LiveData the list screens filter with. */
@RunWith(RobolectricTestRunner::class)
class LiveDataExTest {

    @Test
    fun mergeLiveFollowsTheLatestSource() {
        val a = MutableLiveData<String>()
        val b = MutableLiveData<String>()
        val seen = ArrayList<String>()
        mergeLive(a, b).observeForever { seen.add(it) }
        a.value = "a1"
        b.value = "b1"
        a.value = "a2"
        assertEquals(listOf("a1", "b1", "a2"), seen)
    }

    @Test
    fun withLiveRepeatsItsValueWhenTheOtherChanges() {
        val keyword = MutableLiveData("数学")
        val filter = MutableLiveData(0)
        val seen = ArrayList<String>()
        keyword.withLive { filter }.observeForever { seen.add(it) }
        filter.value = 1
        keyword.value = "语文"
        // Both sources are set before observing, and three steps give four entries: the keyword
        // each time, unchanged until it is itself set.
        assertEquals(listOf("数学", "数学", "数学", "语文"), seen)
    }
}
