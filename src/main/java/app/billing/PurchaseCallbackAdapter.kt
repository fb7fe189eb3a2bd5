/*
 * Unpacks a two-argument callback into a single value for a one-argument callback, with kind
 * choosing the shape.
 */
package app.billing

import app.paywall.OnVariationSelected
import com.revenuecat.purchases.PurchasesError

class PurchaseCallbackAdapter(
    val callback: (Any) -> Unit,
    val kind: Int
) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        // Kind 0 forwards only the error. Any other kind builds an OnVariationSelected from an Int
        // and a String. Arguments of other types throw ClassCastException.
        when (kind) {
            0 -> {
                val error = p1 as PurchasesError
                p2 as Boolean // ignored
                callback(error)
            }
            else -> {
                val onVariationSelect = OnVariationSelected(p1 as Int, p2 as String)
                callback(onVariationSelect)
            }
        }
    }
}
