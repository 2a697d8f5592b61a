/*
 * Builds a single shared Retrofit download service lazily, on an OkHttp client with equal connect,
 * read and write timeouts. The base URL is chosen once from the environment flag when the object
 * initializes. The first read of service builds the service, which reaches the client through
 * downloadClient, so both are created together and reused afterwards.
 */
package com.valmelor.base_api_plugin.download

import com.valmelor.android.common.config.AppConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

object ApiClient {
    private const val TEST_BASE_URL = "http://test-api.backend.example/"
    private const val PROD_BASE_URL = "https://prod-api.backend.example/"

    private val baseUrl: String =
        if (AppConfig.isTestEnv) TEST_BASE_URL else PROD_BASE_URL

    val timeoutSeconds = 10L

    private val serviceLazy: Lazy<DownloadService> =
        lazy { createService(DownloadService::class.java, this.baseUrl) }
    private val clientLazy: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Generic, so any Retrofit interface could share the one client and Gson converter.
     */
    private fun <Service> createService(serviceClass: Class<Service>, baseUrl: String): Service {
        return Retrofit.Builder()
            .client(this.downloadClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }

    private val downloadClient: OkHttpClient
        get() = clientLazy.value

    /*
    下载文件接口
     */
    interface DownloadService {
        /**
         * Streaming stops Retrofit from buffering the whole body in memory. Url makes the passed
         * string the request URL, resolved against the base URL.
         */
        @Streaming
        @GET
        fun downloadFile(@Url url: String?): Call<ResponseBody>
    }

    val service: DownloadService
        get() = serviceLazy.value
}
