/*
 * Logs the reported ad services version on each call and returns a measurement manager only when
 * that version is at least 5, otherwise null.
 */
package app.measurement

import android.content.Context
import android.util.Log
import app.adservices.AdServicesVersion

class MeasurementManagerProvider {

    fun obtain(context: Context): AdsMeasurementManager? {
        Log.d("MeasurementManager", "AdServicesInfo.version=${AdServicesVersion.version()}")
        return if (AdServicesVersion.version() >= 5) MeasurementManagerImpl(context) else null
    }
}
