/*
 * Drives a subscription paywall screen. On creation it watches the paywall data held by
 * premiumStateManager: it fetches that data through the home page use case while it is null, and
 * otherwise loads store products and builds the UI state from them. handleEvent routes user events
 * to navigation, package and variation selection, and purchase. The current choice is kept as a
 * map from package index to variation id, and the selected product is always looked up in
 * revenueCatHelper.products. A purchase needs a login, then hands the store's transaction id to
 * the subscription repository, while known error types become error dialog effects.
 */
package com.braderel.android.ui.subscription.revenuecat

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtils
import app.analytics.PremiumPaywallSubscribe
import app.analytics.PremiumPaywallView
import app.billing.RevenueCatHelper
import app.localization.LocalizationManager
import mvi.BaseMviViewModel
import app.di2.NavDirectionsFactory
import app.paywall.NavigateBack
import app.paywall.OnVariationSelected
import app.paywall.PackageSelectedEvent
import app.paywall.PayWallEffect
import app.paywall.PayWallEvent
import app.paywall.PayWallStateUpdater
import app.paywall.PayWallUiState
import app.paywall.ShowErrorDialog
import app.paywall.SubscriptionButtonClicked
import app.paywall.TermsButtonClicked
import app.premium.state.PremiumStateManager
import app.session.PreferenceManager
import com.braderel.domain.model.PackageDiscount
import com.braderel.domain.model.Premium
import com.braderel.domain.model.exception.NoConnectivityException
import com.braderel.domain.model.exception.NytException
import com.braderel.domain.model.exception.PurchasesException
import com.braderel.domain.repository.SubscriptionRepository
import com.braderel.domain.usecase.HomePageUseCase
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.models.Period
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@HiltViewModel
class PayWallViewModel @Inject constructor(
    val premiumStateManager: PremiumStateManager,
    private val revenueCatHelper: RevenueCatHelper,
    private val subscriptionRepository: SubscriptionRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val preferenceManager: PreferenceManager,
    private val homePageUseCase: HomePageUseCase
) : BaseMviViewModel<PayWallEvent, PayWallUiState, PayWallEffect>() {

    init {
        // The collection lasts for the whole life of the ViewModel, so every new paywall value
        // runs the branch below again.
        viewModelScope.launch {
            // Without paywall data it is fetched first, otherwise the products are loaded
            premiumStateManager.paywallData.collect { premium ->
                if (premium == null) {
                    // fetchPaywallData suspends inside collect, so the collector does not take the
                    // next value until the fetch returns.
                    fetchPaywallData()
                } else {
                    // loadProducts starts its own coroutine and returns at once, so repeated
                    // emissions can start loads that overlap.
                    loadProducts(premium)
                }
            }
        }
    }

    override fun handleEvent(event: PayWallEvent) {
        when (event) {
            is NavigateBack -> navigateBack()
            is TermsButtonClicked -> handleTermsClick()
            is SubscriptionButtonClicked -> handleSubscription(event.params)
            is PackageSelectedEvent -> handlePackageSelection(event.index)
            is OnVariationSelected -> handleVariationSelection(event.index, event.id)
        }
    }

    override val initialState: PayWallUiState get() = PayWallUiState()

    private fun handleTermsClick() {
        navigate(
            NavDirectionsFactory.toGlobalInAppBrowserFragment(
                currentState.termsUrl
            )
        )
    }

    fun isUserLoggedIn(): Boolean? = preferenceManager.isLogin

    private fun handleSubscription(params: PurchaseParams) {
        // The id is empty when nothing is selected. It is logged before the login check, so the
        // event is recorded even when the user is sent to sign in.
        val selectedPackageId = currentState.selectedProduct?.product?.id.orEmpty()
        analyticsUtils.logEvent(PremiumPaywallSubscribe(selectedPackageId))

        // A null login flag counts as logged out.
        if (isUserLoggedIn() != true) {
            startAuthFlow()
        } else {
            viewModelScope.launch {
                try {
                    revenueCatHelper.loginWith(preferenceManager.userId.toString())
                } catch (e: Exception) {
                    // The purchase goes on even when the login fails
                }
                buyProduct(params)
            }
        }
    }

    private fun handlePackageSelection(index: Int) {
        // The product comes from the variation already remembered for that package index, so
        // switching packages brings back the earlier choice. An index with no entry gives a null
        // product.
        setState {
            copy(
                selectedPackageIndex = index,
                selectedProduct = findProductById(
                    selectedVariationsByPackage[index]
                )
            )
        }
    }

    private fun handleVariationSelection(baseIndex: Int, variationId: String) {
        // The map is copied so the previous state keeps its own map. Any earlier variation for
        // this index is overwritten.
        val updatedVariations = currentState.selectedVariationsByPackage.toMutableMap().apply {
            this[baseIndex] = variationId
        }
        val selectedProduct = findProductById(updatedVariations[baseIndex])

        setState {
            copy(
                selectedVariationsByPackage = updatedVariations,
                selectedProduct = selectedProduct
            )
        }
    }

    private fun buyProduct(params: PurchaseParams) {
        showLoading()

        // The purchase result comes back through two callbacks: a transaction id on success, or a
        // PurchasesException on failure.
        revenueCatHelper.purchase(
            params,
            ::handleTransactionId,
            ::handlePurchaseError
        )
    }

    suspend fun fetchPaywallData() {
        try {
            setState { copy(isLoading = true) }
            // The current premiumState value is passed to the use case as the login flag.
            val isLoggedIn =  premiumStateManager.premiumState.value
            val responseHome = homePageUseCase(isLoggedIn)
            premiumStateManager.updatePaywallData(responseHome.app.premium)
        } catch (error: Exception) {
            handleError(error)
        } finally {
            // Runs after success and after failure, so loading is always turned off here.
            setState { copy(isLoading = false) }
        }
    }

    fun loadProducts(premium: Premium) {
        viewModelScope.launch {
            try {
                setState { copy(isLoading = true) }

                // Preload products if needed
                if (revenueCatHelper.products.isEmpty()) {
                    revenueCatHelper.loadProducts()
                }

                // Get current package
                val currentPackage = revenueCatHelper.getCurrentPackage()
                setupPremium(
                    packageItem = currentPackage,
                    navArgs = premium
                )
            } catch (error: Exception) {
                handleError(error)
            } finally {
                setState { copy(isLoading = false) }
            }
        }
    }

    private fun setupPremium(
        packageItem: Package?,
        navArgs: Premium
    ) {
        // priceMap maps each product id to its formatted store price, used for display and for the
        // description placeholder.
        val products = revenueCatHelper.products

        val priceMap = products.associate {
            it.product.id to it.product.price.formatted
        }
        // A missing package list or null entries in it leave only the non-null packages, possibly
        // none.
        val domainPackages = navArgs.packages?.filterNotNull() ?: emptyList()

        // Discount of each product compared to paying the one-month product every month
        val discounts = products
            .firstOrNull {
                // The base is the first product with a one-month period. With no such product,
                // discounts is empty and no variation gets a discount.
                it.product.period?.unit == Period.Unit.MONTH &&
                        it.product.period?.value == 1
            }
            ?.let { baseMonth ->
                val baseMonthlyPrice =
                    baseMonth.product.price.amountMicros / 1_000_000.0
                // Example: a base monthly price of 10.00 and a yearly price of 96.00 give months =
                // 12 and a per-month price of 8.00. The discount is ((10 − 8) / 10) × 100 = 20,
                // and the difference is 10 × 12 − 96 = 24.00. Periods with another unit or a
                // missing value are dropped.
                products.mapNotNull { variation ->
                    val months = when (variation.product.period?.unit) {
                        Period.Unit.WEEK -> 4 * (variation.product.period?.value ?: return@mapNotNull null)
                        Period.Unit.MONTH -> variation.product.period?.value
                        Period.Unit.YEAR -> 12 * (variation.product.period?.value ?: return@mapNotNull null)
                        else -> null
                    } ?: return@mapNotNull null

                    // Stops a division by zero or by a negative month count below.
                    if (months <= 0) return@mapNotNull null

                    val totalPrice = variation.product.price.amountMicros / 1_000_000.0
                    val pricePerMonth = totalPrice / months

                    // Products of one month get 0 and 0.0. A per-month price higher than the base
                    // gives a negative discount and difference.
                    val discount = if (months > 1) {
                        (((baseMonthlyPrice - pricePerMonth) / baseMonthlyPrice) * 100).roundToInt()
                    } else 0

                    val difference = if (months > 1) {
                        (baseMonthlyPrice * months) - totalPrice
                    } else 0.0
                    variation.product.id to PackageDiscount(
                        amount = discount,
                        price = difference
                    )
                }.toMap()
            } ?: emptyMap()

        // Each variation gets its store price and has "{{product-price}}" in its description
        // replaced by that price, or by an empty string if the price is unknown. It is marked
        // selected when it matches the helper's current package, and it receives its discount if
        // one exists.
        val forMap = domainPackages.map { domainPackage ->
            domainPackage.copy(
                variations = domainPackage.variations?.map { variation ->
                    variation?.copy(
                        price = priceMap[variation.id],
                        description = variation.description?.replace(
                            "{{product-price}}",
                            priceMap[variation.id] ?: ""
                        ),
                        selected = packageItem?.product?.id == variation.id,
                        packageDiscount = discounts[variation.id]
                    )
                }
            )
        }

        // For each package index, the chosen variation is the first one marked isCurrent, else the
        // first marked selected, else the first one. A package with no variations maps to an empty
        // id.
        val selectedPackages =
            forMap.mapIndexed { index, domainPackage ->
                index to (domainPackage.variations
                    ?.firstOrNull { it?.isCurrent == true }
                    ?: domainPackage.variations
                        ?.firstOrNull { it?.selected == true }
                    ?: domainPackage.variations
                        ?.firstOrNull())?.id.orEmpty()
            }.toMap()

        // The existing selectedPackageIndex is kept, so the same package stays active when the
        // products are rebuilt.
        val selectedProduct = findProductById(selectedPackages[currentState.selectedPackageIndex])
        // The premium data also gives the image, the tabs and the terms link.
        setState(PayWallStateUpdater(navArgs, ArrayList(forMap), selectedPackages, selectedProduct))
    }

    fun findProductById(id: String?): Package? {
        // A linear search over the loaded products. If no product has the id, it returns null.
        return revenueCatHelper.products.find { it.product.id == id }
    }

    private fun handleTransactionId(transactionId: String) {
        // The product id is read when the callback runs, so it reflects the selection at that
        // moment, not the one at purchase start.
        val productId = currentState.selectedProduct?.product?.id.orEmpty()
        sendTransaction(transactionId, productId)
    }

    private fun sendTransaction(transactionId: String, productId: String) {
        viewModelScope.launch {
            try {
                subscriptionRepository.subscribe(transactionId, productId)
            } catch (error: Exception) {
                handleError(error)
            }
        }
    }

    private fun handlePurchaseError(error: PurchasesException) {
        handleError(error)
    }

    /**
     * The three known exception types turn loading off and emit a dialog message. Any other
     * exception goes to handleException.
     */
    private fun handleError(error: Exception) {
        when (error) {
            is NoConnectivityException -> {
                setState { copy(isLoading = false) }
                setEffect(ShowErrorDialog(
                    LocalizationManager.getLocalize("ErrorMessage.noConnectivity")
                ))
            }

            is NytException -> {
                setState { copy(isLoading = false) }
                setEffect(
                    ShowErrorDialog(
                        error.localizedMessage ?: ""
                    ))
            }

            is PurchasesException -> {
                setState { copy(isLoading = false) }
                setEffect(ShowErrorDialog(error.message ?: ""))
            }

            else -> handleException(error)
        }
    }

    companion object {
        private const val defaultSelection = 0

        /**
         * Only isLoading is changed. All other fields are copied from the given state unchanged.
         */
        fun resetState(state: PayWallUiState): PayWallUiState {
            return state.copy(
                isLoading = false,
            )
        }
    }

    fun logViewEvent() {
        analyticsUtils.logEvent(PremiumPaywallView)
    }
}
