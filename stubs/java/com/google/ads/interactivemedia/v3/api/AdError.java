// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3, not served): an ad error with its code.
package com.google.ads.interactivemedia.v3.api;

public class AdError extends Exception {

    private final AdErrorCode errorCode;

    public AdError(AdErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public AdErrorCode getErrorCode() {
        return errorCode;
    }

    public enum AdErrorCode {
        /** The ad response held no ad: no fill. */
        VAST_EMPTY_RESPONSE
    }
}
