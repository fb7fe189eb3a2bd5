package app.logging

/**
 * Reports log lines and non-fatal errors to crash reporting.
 */
interface CrashlyticsHelper {
    fun log(message: String)

    fun logNonFatal(throwable: Throwable, message: String? = null)
}
