/*
 * Reports Google Mobile Ads startup as finished and logs the state of each mediation adapter.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import functional.Thunk1

class GoogleInitListener(
    private val onCompleted: (Any?) -> Any?
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // true is reported before the adapter loop and whatever state any adapter is in.
        onCompleted(true)
        val statusMap = initializationStatus.adapterStatusMap
        for (adapterClass in statusMap.keys) {
            // A missing status prints as null in the log line and does not stop the loop.
            val status = statusMap[adapterClass]
            Log.d(
                "EmpowerMobileAds", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status?.description, status?.latency
                )
            )
        }
    }
}
