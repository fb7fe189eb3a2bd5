package app.analytics

/**
 * Sends analytics events and user properties.
 */
interface AnalyticsUtils {
    fun logEvent(event: AnalyticsEvent)

    fun setUserProperty(name: String, value: String)
}
