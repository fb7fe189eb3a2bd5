/*
 * Serves as a one-argument callback for NytAdManager and acts by type. Type 0 treats the value as
 * a loaded interstitial and stores it on the manager, and any other type treats it as a
 * load-failure message.
 */
package ads

import android.util.Log
import app.prefs.AppPreferences
import com.braderel.android.utils.nytadmanager.NytAdManager
import functional.Thunk1

class NytAdManagerCallback(
    private val manager: NytAdManager,
    private val type: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast throws if the value is not an InterstitialAd2.
                val interstitialAd = value as InterstitialAd2
                manager.interstitialAd = interstitialAd
                Log.d(
                    "NytAdManager", "Interstitial onAdLoaded: "
                )
            }

            else -> {
                // A non-String value makes this cast throw; a failure also lowers the stored
                // interstitialShowCount by one.
                val error = value as String
                (manager.preferences as AppPreferences).interstitialShowCount--
                Log.d("NytAdManager", "Interstitial onAdFailedToLoad: error = $error ")
            }
        }
    }
}
