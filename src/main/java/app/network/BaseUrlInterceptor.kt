/*
 * Redirects each Retrofit call to the base URL of the current host type, falling back to the
 * constructor default. Methods marked ResponseCacheable keep their original URL.
 */
package app.network

import app.network.annotations.ResponseCacheable
import app.session.PreferenceManager
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class BaseUrlInterceptor(
    private val preferenceManager: PreferenceManager,
    private val defaultBaseUrl: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val invocation = originalRequest.tag(Invocation::class.java)
        val method = invocation?.method()
        if (method?.isAnnotationPresent(ResponseCacheable::class.java) == true) {
            return chain.proceed(originalRequest)
        }

        val originalHttpUrl = originalRequest.url
        val newRequestBuilder = originalRequest.newBuilder()

        val newBaseUrl = preferenceManager.hostType?.defaultUrl ?: defaultBaseUrl

        // Only the encoded path and query survive, and scheme, host and port come from newBaseUrl.
        // So path /v1/items with query page=2 becomes newBaseUrl followed by /v1/items?page=2.
        newRequestBuilder.url(
            "$newBaseUrl${originalHttpUrl.encodedPath}${originalHttpUrl.encodedQuery?.let { "?$it" } ?: ""}"
        )

        return chain.proceed(newRequestBuilder.build())
    }
}
