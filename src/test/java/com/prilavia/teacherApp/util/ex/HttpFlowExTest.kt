package com.prilavia.teacherApp.util.ex

import com.prilavia.teacherApp.AppTest
import com.prilavia.teacherApp.net.APIManager
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** A request as a flow: when no answer comes, the flow ends with the request's error. */
class HttpFlowExTest : AppTest() {

    @Test
    fun aFailedRequestEndsTheFlowWithItsError() = runBlocking {
        val nowhere = APIManager.getInstance().getAPIService(System.getProperty("teacherApp.host") + "nowhere/")
        try {
            nowhere.userIdentity.asHttpFlow().toList()
            fail("a 404 ended in no error")
        } catch (e: Exception) {
            assertTrue(e.message, e.message!!.contains("404"))
        }
    }
}
