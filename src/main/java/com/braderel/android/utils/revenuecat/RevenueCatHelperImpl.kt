/*
 * Turns the SDK's callback calls into suspend functions. Each call suspends the coroutine, hands
 * the continuation to a callback class, and resumes with whatever that callback completes it with.
 * loadProducts caches the packages, and products returns that cache, so it stays empty until a
 * load succeeds. purchase is the one call that uses plain lambdas instead of suspending.
 */
package com.braderel.android.utils.revenuecat

import android.content.Context
import app.billing.CustomerInfoResumeCallback
import app.billing.CustomerInfoUpdateListener
import app.billing.ErrorToFalseListener
import app.billing.OfferingsResumeCallback
import app.billing.PackageMatchCallback
import app.billing.RevenueCatHelper
import app.billing.toLocalizedMessage
import app.repository.MiscellaneousRepository
import app.session.PreferenceManager
import com.braderel.domain.model.exception.PurchasesException
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.purchaseWith
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * RevenueCatHelper on the RevenueCat SDK. Entitlements come only from the SDK's customer info.
 */
class RevenueCatHelperImpl(
    private val context: Context,
    private val preferenceManager: PreferenceManager,
    private val miscellaneousRepository: MiscellaneousRepository,
) : RevenueCatHelper {

    /** Set from every customer info received. */
    var hasActiveEntitlement: Boolean = false

    /**
     * Assigned only after offerings arrive, so if a load ends in an exception the previous list
     * stays.
     */
    var packages: List<Package> = emptyList()

    override val products: List<Package>
        get() = packages

    override suspend fun loadProducts() {
        // Suspends until OfferingsResumeCallback resumes the continuation with the offerings.
        val offerings = suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance.getOfferings(OfferingsResumeCallback(continuation))
        }
        // Only the current offering is used; with no current offering the list becomes empty, not
        // null.
        packages = offerings.current?.availablePackages ?: emptyList()
    }

    /**
     * Returns whatever PackageMatchCallback resumes with, possibly null. The callback is also
     * given this helper.
     */
    override suspend fun getCurrentPackage(): Package? =
        suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance.getCustomerInfo(PackageMatchCallback(continuation, this))
        }

    /**
     * The SDK's logInWith takes the error listener before the success listener, so the order of
     * these two arguments matters.
     */
    override suspend fun loginWith(userId: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance.logInWith(
                userId,
                ErrorToFalseListener(continuation),
                CustomerInfoUpdateListener(continuation, this),
            )
        }

    override suspend fun checkSubscription(): CustomerInfo? =
        suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance.getCustomerInfo(CustomerInfoResumeCallback(continuation, this))
        }

    override fun purchase(
        params: PurchaseParams,
        onSuccess: (transactionId: String) -> Unit,
        onError: (PurchasesException) -> Unit,
    ) {
        // Not suspending: the outcome reaches the caller only through onSuccess or onError.
        Purchases.sharedInstance.purchaseWith(
            params,
            { error, _ -> onError(PurchasesException(error.toLocalizedMessage())) },
            { transaction, customerInfo ->
                hasActiveEntitlement = customerInfo.entitlements.active.isNotEmpty()
                // The flag is true when at least one entitlement is active, and it is written
                // before onSuccess runs, so the callback already sees it. A missing transaction or
                // order id becomes an empty string.
                onSuccess(transaction?.orderId.orEmpty())
            },
        )
    }
}
