package app.billing

import com.braderel.domain.model.exception.PurchasesException
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams

/**
 * Subscription purchases through RevenueCat.
 */
interface RevenueCatHelper {
    /** The packages of the current offering, empty until loadProducts has run. */
    val products: List<Package>

    suspend fun loadProducts()

    suspend fun getCurrentPackage(): Package?

    suspend fun loginWith(userId: String): Boolean

    suspend fun checkSubscription(): CustomerInfo?

    fun purchase(
        params: PurchaseParams,
        onSuccess: (transactionId: String) -> Unit,
        onError: (PurchasesException) -> Unit,
    )
}
