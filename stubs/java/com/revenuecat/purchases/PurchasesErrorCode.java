// Stand-in for RevenueCat (purchases, not served): it answers unpaid; error codes.
package com.revenuecat.purchases;

/**
 * Only ten codes exist here; RevenueCat's enum has more, such as InvalidCredentialsError.
 */
public enum PurchasesErrorCode {
    UnknownError("Unknown error."),
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    PurchaseInvalidError("One or more of the arguments provided are invalid."),
    ProductNotAvailableForPurchaseError("The product is not available for purchase."),
    ProductAlreadyPurchasedError("This product is already active for the user."),
    NetworkError("Error performing request."),
    PaymentPendingError("The payment is pending."),
    InsufficientPermissionsError("App does not have sufficient permissions to make purchases.");

    private final String description;

    PurchasesErrorCode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
