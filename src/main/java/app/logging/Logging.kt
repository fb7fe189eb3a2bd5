package app.logging

/** Reports a non-fatal error through the app's logger. */
fun logNonFatal(throwable: Throwable, message: String? = null) {
    AppLogger.logNonFatal(throwable, message)
}
