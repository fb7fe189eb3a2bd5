/*
 * Writes every request URL to the crash log. For endpoints not matched by URL_PATTERNS, it logs
 * the full response body as well.
 */
package app.network

import app.logging.CrashlyticsHelper
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor(
    private val crashlytics: CrashlyticsHelper
) : Interceptor {

    companion object {
        /**
         * Patterns are searched in the whole URL text, including any query, so $ anchors at the
         * very end of that text.
         */
        @JvmField
        val URL_PATTERNS = listOf(
            Regex("session$"),
            Regex("users/profile/reset-password$"),
            Regex("session/google$"),
            Regex("session/facebook$"),
            Regex("users/profile$"),
            Regex("users/.*/profile/change-username$"),
            Regex("users/.*/avatar$"),
            Regex("users/.*/cover-photo$")
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Log the URL
        crashlytics.log("URL: ${request.url}")

        // Skip response logging for sensitive endpoints
        if (URL_PATTERNS.any { it.containsMatchIn(request.url.toString()) }) {
            return chain.proceed(request)
        }

        val response = chain.proceed(request)

        try {
            // peekBody copies the body without consuming it, so the caller can still read the
            // returned response. A read failure is logged as non-fatal, and the response is still
            // returned.
            val responseBody = response.peekBody(Long.MAX_VALUE).string()
            crashlytics.log("Response: $responseBody")
        } catch (e: Exception) {
            crashlytics.logNonFatal(e)
        }

        return response
    }
}
