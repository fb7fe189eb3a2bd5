package app.messaging

import android.content.Context
import app.analytics.AnalyticsUtils
import app.callbacks2.ListenerAdapter
import app.session.PreferenceManager
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Fetches the push token; ListenerAdapter stores it in the preferences, subscribes the topic and
 * sets the analytics property.
 */
class MessagingUtilImpl(
    val context: Context,
    val appPreferences: PreferenceManager,
    val analyticsTracker: AnalyticsUtils,
) : MessagingUtil {
    override fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(ListenerAdapter(this, 0))
    }
}
