/*
 * Builds a GET from the model's URL and headers, runs it synchronously on the calling thread, and
 * copies the status, headers, charset and body bytes into a ResourceResult.
 */
package com.didi.onehybrid.resource

import com.didi.onehybrid.model.ResourceRequestModel
import com.didi.onehybrid.util.LogUtils
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Fetches a web resource with a GET over OkHttp; a failed connection or a reply that is not 2xx
 * gives null.
 */
class OkHttpResourceLoader : IResourceLoader {
    private val client = OkHttpClient()

    override fun load(request: ResourceRequestModel): ResourceResult? {
        val httpRequest = try {
            Request.Builder().url(request.url).headers(request.headers.toHeaders()).build()
        } catch (e: IllegalArgumentException) {
            return null
        }
        return try {
            // use closes the response on every path, including the early null return for a code
            // that is not 2xx.
            client.newCall(httpRequest).execute().use { response ->
                if (!response.isSuccessful) return null
                val body = response.body
                ResourceResult(
                    response.code,
                    response.message,
                    response.headers.toMap(),
                    body?.contentType()?.charset()?.name(),
                    body?.bytes()
                )
            }
        } catch (e: IOException) {
            LogUtils.d("OkHttpResourceLoader", "load failed ${request.url}: $e")
            null
        }
    }
}
