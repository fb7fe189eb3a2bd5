package app.topics

import app.adservices.AdServicesTopicsManager
import android.content.Context
import androidx.privacysandbox.ads.adservices.java.topics.TopicsManagerFutures

/**
 * Creates [TopicsManagerFutures] objects from a [Context].
 */
class TopicsManagerFactory {
    /**
     * Returns a [TopicsManagerFutures] backed by the topics manager obtained for [context],
     * or null if no topics manager can be obtained.
     */
    fun from(context: Context): TopicsManagerFutures? =
        AdServicesTopicsManager.obtain(context)?.let {
            // Only reached when obtain returned a manager. A null result makes from() return null.
            TopicsManagerFutures.Api33Ext4JavaImpl(it)
        }
}
