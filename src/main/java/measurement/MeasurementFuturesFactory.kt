package measurement

import android.content.Context
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/**
 * Private constructor and no companion, so this type cannot be instantiated from outside.
 */
class MeasurementFuturesFactory private constructor() {

    fun from(context: Context): MeasurementManagerFutures? {
        // Returns null when MeasurementManager.obtain yields no manager for this context.
        return MeasurementManager.obtain(context)?.let { MeasurementManagerFutures.Api33Ext5JavaImpl(it) }
    }
}
