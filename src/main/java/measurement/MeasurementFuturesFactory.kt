package measurement

import android.content.Context
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/**
 * Private constructor, so this type cannot be instantiated from outside; use the companion [from].
 */
class MeasurementFuturesFactory private constructor() {

    companion object {
        fun from(context: Context): MeasurementManagerFutures? {
            // Returns null when MeasurementManager.obtain yields no manager for this context.
            return MeasurementManager.obtain(context)?.let { MeasurementManagerFutures.Api33Ext5JavaImpl(it) }
        }
    }
}
