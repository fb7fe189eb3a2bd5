// Stand-in for RevenueCat (purchases, not served): it answers unpaid; a purchase or query error.
package com.revenuecat.purchases;

public final class PurchasesError {

    private final PurchasesErrorCode code;
    private final String underlyingErrorMessage;

    public PurchasesError(PurchasesErrorCode code, String underlyingErrorMessage) {
        this.code = code;
        this.underlyingErrorMessage = underlyingErrorMessage;
    }

    public PurchasesErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return code.getDescription();
    }

    public String getUnderlyingErrorMessage() {
        return underlyingErrorMessage;
    }

    @Override
    public String toString() {
        return "PurchasesError(code=" + code + ", underlyingErrorMessage=" + underlyingErrorMessage + ")";
    }
}
