package com.prilavia.teacherApp.util.ex

import com.prilavia.teacherApp.AppTest
import com.prilavia.teacherApp.net.APIManager
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** A request as a flow: its answer, then the end; or, when no answer comes, the request's error. */
class HttpFlowExTest : AppTest() {

    @Test
    fun answerIsEmittedAndAFailedRequestEndsTheFlowWithItsError() = runBlocking {
        login()
        val results = APIManager.getInstance().apiService.userIdentity.asHttpFlow().toList()
        assertEquals("规划师", results.single().data.identity)

        val nowhere = APIManager.getInstance().getAPIService(System.getProperty("teacherApp.host") + "nowhere/")
        try {
            nowhere.userIdentity.asHttpFlow().toList()
            fail("a 404 ended in no error")
        } catch (e: Exception) {
            assertTrue(e.message, e.message!!.contains("404"))
        }
    }
}
