/*
 * Ties a banner's load result to its container's visibility and then forwards it to the optional
 * caller callbacks.
 */
package ads

import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.ui2.hide
import app.ui2.show

class GoogleBannerListener(
    private val adContainer: ViewGroup,
    private val onAdLoaded: (() -> Unit)?,
    private val onAdFailedToLoad: (() -> Unit)?
) : AdListener() {
    /**
     * The container is hidden before the caller is told, and a null callback is skipped.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        adContainer.hide()
        onAdFailedToLoad?.invoke()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        adContainer.show()
        onAdLoaded?.invoke()
    }
}
