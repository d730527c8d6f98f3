package com.prilavia.teacherApp.net

import com.dylanc.longan.logDebug
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Logs each outgoing request as a cURL command line, then passes the same request on unchanged.
 */
class CurlLoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Logged before proceeding, so the command appears even when the call itself fails.
        logDebug("cURL ===> ${createCurlCommand(request)}")
        return chain.proceed(request)
    }

    private fun createCurlCommand(request: Request): String {
        val curlCommand = StringBuilder("curl -X ${request.method} ")
        curlCommand.append("'${request.url}' ")
        for ((name, value) in request.headers) {
            // The session token's value stays out of the log.
            curlCommand.append("-H '$name: ${if (name.equals("satoken", true)) "<omitted>" else value}' ")
        }
        val body = request.body
        if (body != null) {
            // The body (passwords and codes among its fields) stays out of the log: it is written
            // into a local buffer and only its size is given for the -d argument.
            val buffer = Buffer()
            body.writeTo(buffer)
            curlCommand.append("-d '<${buffer.size} bytes omitted>' ")
        }
        return curlCommand.toString()
    }
}
