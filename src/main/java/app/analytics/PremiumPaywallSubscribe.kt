/*
 * Subscribe event whose bundle carries packageId under the "package" key for the
 * premium_paywall_subscribe name.
 */
package app.analytics

import android.os.Bundle

internal data class PremiumPaywallSubscribe(
    val packageId: String
) : AnalyticsEvent("premium_paywall_subscribe") {

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("package", packageId)
        return bundle
    }
}
