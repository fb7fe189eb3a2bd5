/*
 * Immutable paywall screen state. The defaults describe an empty, non-loading screen with nothing
 * selected.
 */
package app.paywall

import com.braderel.domain.model.Package
import com.braderel.domain.model.PremiumImage
import mvi.UiState

/**
 * In selectedVariationsByPackage, keys are package indexes and values the variation id chosen for
 * that package.
 */
data class PayWallUiState(
    val isLoading: Boolean = false,
    val isErrorWithDialog: Boolean = false,
    val image: PremiumImage?=null,
    val packages: List<Package> = emptyList(),
    val showTabs: Boolean = false,
    val termsUrl: String? = null,
    val selectedPackageIndex: Int = 0, // Seçili paket indexi
    val selectedVariationsByPackage: Map<Int, String> = emptyMap(), // Her paket için seçilen varyasyon
    val selectedProduct: com.revenuecat.purchases.Package? = null,

    ) : UiState
