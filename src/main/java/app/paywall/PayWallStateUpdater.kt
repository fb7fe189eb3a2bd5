/*
 * State reducer for the paywall. When invoked with the current state, it returns a copy holding
 * the premium, package and selection values captured at construction.
 */
package app.paywall

import com.braderel.domain.model.Package
import com.braderel.domain.model.Premium

// Helper class for updating PayWall state
class PayWallStateUpdater(
    private val premium: Premium?,
    private val packages: ArrayList<Package>,
    private val selectedVariations: Map<Int, String>,
    private val selectedProduct: com.revenuecat.purchases.Package?
) : ((PayWallUiState) -> PayWallUiState) {
    override fun invoke(state: PayWallUiState): PayWallUiState {
        // Clears the error-dialog flag and keeps loading and the selected index. A null premium
        // gives no image, no terms URL and hidden tabs.
        return state.copy(
            isErrorWithDialog = false,
            image = premium?.image,
            packages = packages,
            showTabs = premium?.showTabs ?: false,
            termsUrl = premium?.termsUrl,
            selectedVariationsByPackage = selectedVariations,
            selectedProduct = selectedProduct
        )
    }
}
