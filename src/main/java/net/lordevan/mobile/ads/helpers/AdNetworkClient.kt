/*
 * Sends HTTP GET requests on the IO dispatcher through one shared OkHttpClient, running each call
 * through Firebase Performance's execute wrapper. fetchAppView returns the parsed JSON body as a
 * Result and turns bad status codes, empty bodies, and network or parse errors into a failure.
 * fireAdEvent ignores the response and only logs failures.
 */
package net.lordevan.mobile.ads.helpers

import app.ads2.AdsLogger
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import net.lordevan.mobile.ads.miscellaneous.LogLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

object AdNetworkClient {
    private val httpClient = OkHttpClient()

    suspend fun fetchAppView(url: String): Result<JSONObject> = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).build()
        AdsLogger.printLog("AdNetworkClient: Fetching AppView from $url")

        try {
            val response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))
            if (!response.isSuccessful) {
                // Closing here releases the connection; the status code stays readable for the
                // message.
                response.close()
                throw IOException("AdNetworkClient: Unexpected code ${response.code}")
            }

            // string() reads the whole body and closes it.
            val body = response.body?.string()
            if (body.isNullOrEmpty()) {
                throw IOException("AdNetworkClient: Empty response body")
            }

            // JSONObject throws if the text is not a JSON object; the catch below turns that into
            // a failure.
            Result.success(JSONObject(body))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fireAdEvent(url: String, eventName: String): Unit = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(url).build()
            // The body is never read, so the response is closed right away.
            FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).close()
        } catch (e: IOException) {
            AdsLogger.printLog(
                "AdNetworkClient: $eventName ad event failed: ${e.message}",
                LogLevel.ERROR
            )
        } catch (e: Exception) {
            // Catches non-IO errors, such as Request.Builder rejecting a malformed URL.
            AdsLogger.printLog(
                "AdNetworkClient: $eventName ad event failed unexpectedly: ${e.message}",
                LogLevel.ERROR
            )
        }
    }
}
