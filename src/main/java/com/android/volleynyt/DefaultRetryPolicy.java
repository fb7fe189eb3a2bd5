/*
 * Per-request retry state: each retry call counts an attempt and grows the timeout by the backoff
 * multiplier, then rethrows the given error once the count passes the allowed number of retries.
 */
package com.android.volleynyt;

public class DefaultRetryPolicy implements RetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 2500;
    public static final int DEFAULT_MAX_RETRIES = 1;
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    private int mCurrentTimeoutMs;
    private int mCurrentRetryCount;
    private final int mMaxNumRetries;
    private final float mBackoffMultiplier;

    public DefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.mCurrentTimeoutMs = initialTimeoutMs;
        this.mMaxNumRetries = maxNumRetries;
        this.mBackoffMultiplier = backoffMultiplier;
    }

    @Override
    public int getCurrentTimeout() {
        return this.mCurrentTimeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return this.mCurrentRetryCount;
    }

    public float getBackoffMultiplier() {
        return this.mBackoffMultiplier;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        this.mCurrentRetryCount++;
        // The timeout grows by timeout × multiplier; with the defaults 2500 becomes 5000 on the
        // first retry and 10000 on the second, and the int cast drops any fraction.
        this.mCurrentTimeoutMs += (int) (this.mCurrentTimeoutMs * this.mBackoffMultiplier);
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    protected boolean hasAttemptRemaining() {
        // With the default maximum of 1, the first retry makes the count 1 and passes, and the
        // second makes it 2 and throws.
        return this.mCurrentRetryCount <= this.mMaxNumRetries;
    }
}
