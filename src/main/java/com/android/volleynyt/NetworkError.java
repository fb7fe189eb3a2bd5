/*
 * A VolleyError subtype whose constructors forward a cause or a NetworkResponse unchanged to
 * VolleyError.
 */
package com.android.volleynyt;

public class NetworkError extends VolleyError {
    public NetworkError() {
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }

    public NetworkError(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
