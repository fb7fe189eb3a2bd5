/*
 * Forwards an interstitial's full-screen events to plain callbacks and passes only the error
 * message when showing fails.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import functional.Thunk1

class GoogleFullScreenCallback(
    private val onDisplayed: () -> Unit,
    private val onDismissed: () -> Unit,
    private val onFailedToShow: (Any?) -> Any?
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        onDismissed()
    }

    /**
     * Only the message leaves this class; the rest of the AdError is dropped.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        onFailedToShow(error.message)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        onDisplayed()
    }
}
