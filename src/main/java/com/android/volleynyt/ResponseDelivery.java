/*
 * Posts a request's response or error. One postResponse overload also takes a Runnable.
 */
package com.android.volleynyt;

public interface ResponseDelivery {
    void postError(Request<?> request, VolleyError volleyError);

    void postResponse(Request<?> request, Response<?> response);

    void postResponse(Request<?> request, Response<?> response, Runnable runnable);
}
