/*
 * Maps a purchases error code to a localization key and returns the localized text for that key.
 */
package app.billing

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import app.localization.LocalizationManager

fun PurchasesError.toLocalizedMessage(): String {
    return LocalizationManager.getLocalize(
        when (code) {
            PurchasesErrorCode.PurchaseCancelledError -> "Paywall.purchaseCancelledError"
            PurchasesErrorCode.StoreProblemError -> "Paywall.storeProblemError"
            PurchasesErrorCode.PurchaseNotAllowedError -> "Paywall.purchaseNotAllowedError"
            PurchasesErrorCode.ProductNotAvailableForPurchaseError -> "Paywall.productNotAvailableError"
            PurchasesErrorCode.ProductAlreadyPurchasedError -> "Paywall.productAlreadyPurchasedError"
            PurchasesErrorCode.NetworkError -> "Paywall.networkError"
            PurchasesErrorCode.PaymentPendingError -> "Paywall.paymentPendingError"
            PurchasesErrorCode.InsufficientPermissionsError -> "Paywall.insufficientPermissionsError"
            else -> "ErrorMessage.internalServerError"
        }
    )
}
