/*
 * The base of every HTTP request run by RequestQueue. Subclasses turn a NetworkResponse into a
 * typed Response in parseNetworkResponse and hand it to their listener in deliverResponse. The
 * queue sets the sequence number and a back reference to itself. Cache flags, the cache key and
 * the retry policy steer how process answers, and finish removes the request from the queue.
 * Ordering compares priority first and then sequence.
 */
package com.android.volleynyt;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable<Request<T>> {
    private static final String DEFAULT_PARAMS_ENCODING = "UTF-8";

    public interface Method {
        int DEPRECATED_GET_OR_POST = -1;
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
        int HEAD = 4;
        int OPTIONS = 5;
        int TRACE = 6;
        int PATCH = 7;
    }

    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    /**
     * One of the Method constants; the constructor does not check it.
     */
    private final int mMethod;
    private final String mUrl;
    private final int mDefaultTrafficStatsTag;
    private final Response.ErrorListener mErrorListener;
    /**
     * Null until RequestQueue.add numbers the request, and getSequence throws before then.
     */
    private Integer mSequence;
    private RequestQueue mRequestQueue;
    private boolean mShouldCache = true;
    /**
     * Volatile because cancel may be called from any thread while network and delivery threads
     * read the flag.
     */
    private volatile boolean mCanceled = false;
    /**
     * Set by ExecutorDelivery when a response is posted.
     */
    private boolean mResponseDelivered = false;
    private RetryPolicy mRetryPolicy;
    /**
     * Set by RequestQueue when an unexpired cache entry was found.
     */
    private Cache.Entry mCacheEntry = null;
    private Object mTag;

    public Request(int method, String url, Response.ErrorListener listener) {
        this.mMethod = method;
        this.mUrl = url;
        this.mErrorListener = listener;
        // Each request gets its own policy, since DefaultRetryPolicy keeps a per-request attempt
        // count and timeout.
        setRetryPolicy(new DefaultRetryPolicy());
        this.mDefaultTrafficStatsTag = findDefaultTrafficStatsTag(url);
    }

    public int getMethod() {
        return this.mMethod;
    }

    public Request<?> setTag(Object tag) {
        this.mTag = tag;
        return this;
    }

    public Object getTag() {
        return this.mTag;
    }

    public Response.ErrorListener getErrorListener() {
        return this.mErrorListener;
    }

    public int getTrafficStatsTag() {
        return this.mDefaultTrafficStatsTag;
    }

    /**
     * The tag is the hash code of the URL's host, so requests to the same host share a tag; an
     * empty URL, an unparsable one or one with no host gives 0.
     */
    private static int findDefaultTrafficStatsTag(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (host != null) {
                    return host.hashCode();
                }
            }
        }
        return 0;
    }

    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.mRetryPolicy = retryPolicy;
        return this;
    }

    /**
     * Removes the request from its queue's current set; without a queue it does nothing.
     */
    void finish(String tag) {
        if (this.mRequestQueue != null) {
            this.mRequestQueue.finish(this);
        }
    }

    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        this.mRequestQueue = requestQueue;
        return this;
    }

    public final Request<?> setSequence(int sequence) {
        this.mSequence = sequence;
        return this;
    }

    /**
     * RequestQueue.add sets the sequence before the request is queued, so this throws only for a
     * request that was never added.
     */
    public final int getSequence() {
        if (this.mSequence == null) {
            throw new IllegalStateException("getSequence called before setSequence");
        }
        return this.mSequence;
    }

    public String getUrl() {
        return this.mUrl;
    }

    /**
     * The cache is keyed by the full URL, so two requests that differ only in method or body share
     * an entry.
     */
    public String getCacheKey() {
        return getUrl();
    }

    public Request<?> setCacheEntry(Cache.Entry entry) {
        this.mCacheEntry = entry;
        return this;
    }

    public Cache.Entry getCacheEntry() {
        return this.mCacheEntry;
    }

    /**
     * Only raises a flag; the request is dropped when process or the delivery runnable next checks
     * it.
     */
    public void cancel() {
        this.mCanceled = true;
    }

    public boolean isCanceled() {
        return this.mCanceled;
    }

    public Map<String, String> getHeaders() throws AuthFailureError {
        return Collections.emptyMap();
    }

    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    protected String getParamsEncoding() {
        return DEFAULT_PARAMS_ENCODING;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        // No params, or an empty map, means no body at all rather than an empty array.
        if (params == null || params.size() <= 0) {
            return null;
        }
        return encodeParameters(params, getParamsEncoding());
    }

    /**
     * Each key and value is form-encoded and followed by '&', in the map's own iteration order;
     * for example {q="a b", n="1"} in that order gives "q=a+b&n=1&".
     */
    private byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    public final Request<?> setShouldCache(boolean shouldCache) {
        this.mShouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return this.mShouldCache;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    public final int getTimeoutMs() {
        // Read from the retry policy, so it grows after each retry.
        return this.mRetryPolicy.getCurrentTimeout();
    }

    public RetryPolicy getRetryPolicy() {
        return this.mRetryPolicy;
    }

    public void markDelivered() {
        this.mResponseDelivered = true;
    }

    public boolean hasHadResponseDelivered() {
        return this.mResponseDelivered;
    }

    /**
     * Called on a network thread by RequestQueue.process, for cache hits and network replies
     * alike; returning a failed Response makes the queue post its error.
     */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /**
     * The default returns the error unchanged; process runs every error from the network path
     * through here before posting it.
     */
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        return volleyError;
    }

    protected abstract void deliverResponse(T response);

    /**
     * With no error listener the error is silently dropped.
     */
    public void deliverError(VolleyError error) {
        if (this.mErrorListener != null) {
            this.mErrorListener.onErrorResponse(error);
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        Priority left = getPriority();
        Priority right = other.getPriority();
        // Higher priority sorts first: this HIGH (ordinal 2) against other NORMAL (1) gives 1 − 2
        // = −1. At equal priority the lower sequence, the earlier add, comes first.
        return left == right ? this.mSequence - other.mSequence : right.ordinal() - left.ordinal();
    }

    @Override
    public String toString() {
        return (this.mCanceled ? "[X] " : "[ ] ") + getUrl() + " " + getPriority() + " " + this.mSequence;
    }
}
