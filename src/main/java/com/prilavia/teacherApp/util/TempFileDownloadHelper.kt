/*
 * Manages files stored by name in the app's internal files directory: it checks whether one
 * exists, deletes it, downloads one over HTTP, and tests whether a download URL is reachable. Each
 * asynchronous method launches a coroutine on appGlobalScope and does its blocking work inside a
 * flow moved to Dispatchers.IO by flowOn. Each of those flows emits exactly one value, which
 * reaches the callback in the collecting coroutine's context. All methods resolve fileName against
 * the same filesDir, so a name written by downloadFile is what isFileExists and removeFile look
 * up.
 */
package com.prilavia.teacherApp.util

import android.content.Context
import android.util.Log
import com.prilavia.teacherApp.util.ex.appGlobalScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 已下载的文件存储在[Context.getFilesDir]下
 */
object TempFileDownloadHelper {

    private fun log(log: String?) = Log.d("TempFileDownloadHelper", log ?: "--")

    /**
     * 查询指定命名的文件是否存在
     */
    fun isFileExists(
        context: Context,
        fileName: String
    ): Boolean {
        // Runs synchronously on the caller's thread and only checks for the file; it never creates
        // one.
        return File(context.filesDir, fileName).exists()
    }

    /**
     * 删除指定命名的文件，删除结果通过[callback]回调
     */
    fun removeFile(
        context: Context,
        fileName: String,
        callback: ((Boolean) -> Unit)? = null
    ) {
        appGlobalScope.launch {
            flowOf(fileName)
                .map {
                    // delete() returns false instead of throwing when the file is absent, so a
                    // missing file reports false to the callback.
                    File(context.filesDir, fileName).delete()
                }
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    log("file remove fileName:$fileName , result:$it")
                    callback?.invoke(it)
                }
        }
    }

    /**
     * 下载[fileUrl]指向的文件，以[fileName]命名，下载成功后，[callback]返回文件的绝对路径；请求不成功返回null
     */
    fun downloadFile(
        context: Context,
        fileUrl: String,
        fileName: String,
        callback: ((String?) -> Unit)? = null
    ) {
        log("file download start fileUrl:$fileUrl")
        // launch returns immediately, so the callback fires later, after the request finishes.
        appGlobalScope.launch {
            flow {
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(fileUrl)
                    .build()
                // Network errors such as an unreachable host or a timeout arrive as IOException
                // and become a null result rather than an exception.
                val response = try {
                    client.newCall(request).execute()
                } catch (e: IOException) {
                    log("file download onFailure: ${e.message}")
                    emit(null)
                    return@flow
                }
                // Any status outside 200–299, for example 404, counts as a failure; the response
                // is closed because its body is never read on this path.
                if (!response.isSuccessful) {
                    log("file download onFailure: ${response.body}")
                    response.close()
                    emit(null)
                    return@flow
                }
                val file = File(context.filesDir, fileName)
                // FileOutputStream truncates by default, so an existing file with the same name is
                // replaced.
                val outputStream = FileOutputStream(file)
                response.body?.let {
                    outputStream.use { stream ->
                        val byteArray = it.bytes()
                        stream.write(byteArray)
                    }
                }
                log("file download success absolutePath:${file.absolutePath}")
                // For fileName "a.pdf" the callback receives filesDir's absolute path followed by
                // "/a.pdf".
                emit(file.absolutePath)
            }
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    callback?.invoke(it)
                }
        }
    }

    /**
     * 通过'HEAD'请求来判断下载链接是否可达，结果通过[callback]回调
     */
    fun isFileDownloadLinkAvailable(
        fileUrl: String,
        callback: (Boolean) -> Unit
    ) {
        appGlobalScope.launch {
            flow {
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(fileUrl)
                    .head()
                    .build()
                val isAvailable = try {
                    // HEAD returns only the status and headers; use closes the response, and any
                    // 2xx status counts as reachable.
                    client.newCall(request).execute().use { it.isSuccessful }
                } catch (e: IOException) {
                    // An IOException is reported as false, the same as a non-2xx status.
                    false
                }
                emit(isAvailable)
            }
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    callback.invoke(it)
                }
        }
    }
}
