package app.logging

import app.crashreport.AppLogger

object LoggingDefaults {
    /**
     * Throws ClassCastException unless the component also implements AppLogger.
     */
    fun logNonFatal(component: ApplicationComponent, error: Exception, s: String? = null) {
        (component as AppLogger).logNonFatal(error, s)
    }
}
