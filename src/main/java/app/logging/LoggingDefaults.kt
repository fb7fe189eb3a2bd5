/*
 * Forwards a non-fatal error and optional message to the component, which must implement
 * AppLogger.
 */
package app.logging

import app.di2.ApplicationComponent
import app.logging.AppLogger

object LoggingDefaults {
    fun logNonFatal(component: ApplicationComponent, error: Exception, message: String? = null) {
        (component as AppLogger).logNonFatal(error, message)
    }
}
