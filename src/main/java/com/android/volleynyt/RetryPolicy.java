/*
 * Exposes the retry count and current timeout, plus a retry step that may throw VolleyError.
 */
package com.android.volleynyt;

public interface RetryPolicy {
    int getCurrentRetryCount();

    int getCurrentTimeout();

    void retry(VolleyError volleyError) throws VolleyError;
}
