/*
 * Downloads a URL to a local file and reports the outcome through a callback. startDownload
 * enqueues the shared streaming call. On a response it launches a coroutine on the main
 * dispatcher, which has saveBodyToFile write the body on the IO dispatcher and then reports
 * success with the save path, or failure. A missing body, a network failure, an empty resolved
 * path, or an IOException while writing or closing each ends in the failure callback.
 */
package com.valmelor.base_api_plugin.download

import android.text.TextUtils
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FileDownloader {

    companion object {
        private const val downloadTag = "DownloadFiles"
    }

    /*
     下载结果回调
     */
    interface DownloadCallback {

        /**
         * 下载成功回调
         * path：下载完成的文件本地地址
         */
        fun onDownloadSuccess(path: String)

        /**
         * 下载失败回调
         */
        fun onDownloadFailure()
    }

    fun startDownload(
        url: String,
        savePath: String,
        callback: DownloadCallback
    ) {
        Log.e("Plugin_", "startDownload: thread:${Thread.currentThread().name}")
        ApiClient.service
            .downloadFile(url)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    Log.e("Plugin_", "onResponse: thread:${Thread.currentThread().name}")
                    // The coroutine suspends while the file is written on the IO dispatcher, then
                    // invokes the callback on the main dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        val body = response.body()
                        // Retrofit gives a null body for non-2xx responses, so error statuses end
                        // here as failures.
                        if (body == null) {
                            callback.onDownloadFailure()
                            return@launch
                        }
                        val result = saveBodyToFile(body, savePath)
                        Log.e(
                            "Plugin_",
                            "onResponse: success callback thread:${Thread.currentThread().name}"
                        )
                        if (result) {
                            callback.onDownloadSuccess(savePath)
                        } else {
                            callback.onDownloadFailure()
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback.onDownloadFailure()
                }
            })
    }

    private suspend fun saveBodyToFile(body: ResponseBody, path: String): Boolean =
        withContext(Dispatchers.IO) {
            Log.e("Plugin_", "writeResponseBodyToDisk: Thread: ${Thread.currentThread().name}")
            val filePath = resolvePath(path)
            if (TextUtils.isEmpty(filePath)) return@withContext false
            val file = File(filePath)
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            // Only IOException becomes false; other exceptions propagate out of the coroutine
            // instead.
            try {
                try {
                    // Copies in 4096-byte chunks so the body never sits whole in memory; read
                    // returns -1 at end of stream.
                    val fileReader = ByteArray(4096)
                    body.contentLength()
                    inputStream = body.byteStream()
                    // An existing file is truncated. A missing parent directory throws
                    // FileNotFoundException, an IOException, which gives false.
                    fileOutputStream = FileOutputStream(file)

                    while (true) {
                        val read = inputStream.read(fileReader)
                        if (read == -1) break
                        fileOutputStream.write(fileReader, 0, read)
                    }
                    fileOutputStream.flush()
                } finally {
                    // 关闭流失败同样视为写入失败
                    inputStream?.close()
                    fileOutputStream?.close()
                }
                return@withContext true
            } catch (e: IOException) {
                return@withContext false
            }
        }

    /**
     * Returns the path unchanged; saveBodyToFile treats an empty result as failure.
     */
    private fun resolvePath(path: String): String {
        return path
    }
}
