/*
 * Adds authentication, app, session, locale and device headers to every outgoing request, then
 * sends it with 30-second connect, read and write timeouts. The connectivity check runs first, so
 * nothing is built or sent while offline. A GET that hits a socket timeout is sent a second time.
 * manipulateUserAgent is a standalone helper that shortens a user agent string.
 */
package app.network

import android.content.Context
import android.os.Build
import android.util.Base64
import app.logging.ConnectivityDetector
import app.logging.CrashlyticsHelper
import app.session.PreferenceManager
import com.braderel.domain.model.exception.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ApiHeaderInterceptor(
    private val connectivityDetector: ConnectivityDetector,
    private val context: Context,
    private val versionName: String,
    private val userAgent: String,
    private val preferenceManager: PreferenceManager,
    private val crashlytics: CrashlyticsHelper
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectivityDetector.isConnected) {
            throw NoConnectivityException("")
        }
        chain.request().newBuilder().run {
            val user = preferenceManager.hostType?.nytUser ?: "YOUR_API_USER:YOUR_API_PASSWORD"
            // NO_WRAP keeps the Base64 output on one line, because a line break would corrupt the
            // header value.
            val basicAuthEncoded = Base64.encodeToString(user.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            addHeader("Authorization", "Basic $basicAuthEncoded")
            addHeader("X-NYT-APP-VERSION", versionName)
            if (preferenceManager.isLogin) {
                addHeader("X-NYT-TOKEN", preferenceManager.token)
                val token = preferenceManager.token
                val userID = preferenceManager.userId.toString()
                // The user ID token pairs the user ID with the token's last six characters, so
                // user 42 with a token ending in q7x9k2 gives 42-q7x9k2. A token shorter than six
                // characters is sent whole and logged as a non-fatal.
                val startIndex = if (token.length >= 6) token.length - 6 else {
                    val exception = Exception("Token length")
                    val logMessage = "token length= ${token.length}"
                    crashlytics.logNonFatal(exception, logMessage)
                    0
                }
                val lastSixDigits = token.substring(startIndex)
                val value = "$userID-$lastSixDigits"
                addHeader("X-NYT-USER-IDTOKEN", value)
            }
            addHeader("X-NYT-LANGUAGE", preferenceManager.languageCode)
            addHeader("X-NYT-INSTALLATION-ID", preferenceManager.parseInstallationId ?: "")
            // rawOffset is in milliseconds and excludes daylight saving. Integer division
            // truncates to whole hours, so +5:30 gives GMT+5, -5:00 gives GMT-5 and UTC gives
            // GMT+0, because %+d always prints a sign.
            val timeZoneOffset = (TimeZone.getDefault().rawOffset / 3600000)
            val format = "GMT%+d".format(Locale.US, timeZoneOffset)
            addHeader("X-NYT-USER-TIMEZONE", format)
            addHeader("USER-AGENT", userAgent)

            // These timeouts apply only to this call's proceed, not to the client as a whole.
            val timedChain = chain.withConnectTimeout(30, TimeUnit.SECONDS)
                .withReadTimeout(30, TimeUnit.SECONDS)
                .withWriteTimeout(30, TimeUnit.SECONDS)
            val request = build()
            // GET requests are retried once after a socket timeout
            return try {
                timedChain.proceed(request)
            } catch (e: SocketTimeoutException) {
                // Only GET is resent, and only once. Other methods rethrow the first timeout, and
                // a second GET timeout propagates uncaught.
                if (request.method == "GET") {
                    timedChain.proceed(request)
                } else {
                    throw e
                }
            }
        }
    }

    companion object {
        /**
         * Reduces a user agent to "(<Android version>; <last token>; Build/<display>)",
         * using only the part inside the first parentheses when present.
         */
        fun manipulateUserAgent(agent: String): String {
            var inputAfter = agent
            val openIndex = agent.indexOf('(')
            // The search for ")" starts at the "(" index. When openIndex is -1 it starts at 0,
            // which is why openIndex is checked too.
            val closeIndex = agent.indexOf(')', openIndex)
            if (openIndex != -1 && closeIndex != -1 && closeIndex > openIndex) {
                inputAfter = agent.substring(openIndex + 1, closeIndex)
            }
            // Example: inside the parentheses, "Linux; Android 13; Model X Build/AB1" yields
            // "Android 13" and "Model", giving "(Android 13; Model; Build/<display>)". With no
            // parentheses, the whole agent is split.
            val splice = inputAfter.split(";")
            // A segment that also contains Build is skipped, so "Android 13 Build/X" is not taken
            // as the version. When no segment matches, N/A is used.
            val OSVersion = splice.firstOrNull { it.contains("Android") && !it.contains("Build") }?.trim() ?: "N/A"
            val versionNo = splice.lastOrNull()?.trim()?.split(" ")?.firstOrNull() ?: "N/A"
            val display = Build.DISPLAY
            val phoneMake = if (!display.isNullOrEmpty()) "Build/$display" else "Build/unknown"
            return "($OSVersion; $versionNo; $phoneMake)"
        }
    }
}
