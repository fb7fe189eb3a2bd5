/*
 * Implements AnalyticsUtils by forwarding each event's name and bundle, and each user property, to
 * a FirebaseAnalytics instance fetched once from the context.
 */
package app.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseAnalyticsTracker(context: Context) : AnalyticsUtils {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(event: AnalyticsEvent) {
        analytics.logEvent(event.name, event.toBundle())
    }

    override fun setUserProperty(name: String, value: String) {
        analytics.setUserProperty(name, value)
    }

}
