/*
 * Shows the banner's container when a banner loads and hides it when loading fails, then calls the
 * optional caller hook for that outcome. All other banner events are ignored.
 */
package ads

import android.view.ViewGroup
import app.ui2.hide
import app.ui2.show
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

class BannerAdListener(
    private val container: ViewGroup,
    private val onLoaded: (() -> Unit)?,
    private val onLoadFailed: (() -> Unit)?
) : MaxAdViewAdListener {

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdCollapsed(ad: MaxAd) {}

    override fun onAdExpanded(ad: MaxAd) {}

    override fun onAdLoaded(ad: MaxAd) {
        // The container is shown before onLoaded runs, so the hook sees it visible. A null hook is
        // skipped.
        container.show()
        onLoaded?.invoke()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        container.hide()
        onLoadFailed?.invoke()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
}
