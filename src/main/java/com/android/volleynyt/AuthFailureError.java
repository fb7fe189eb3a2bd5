/*
 * A VolleyError subtype, declared by Request's getHeaders, getParams and getBody; every
 * constructor passes its arguments unchanged to VolleyError.
 */
package com.android.volleynyt;

public class AuthFailureError extends VolleyError {
    public AuthFailureError() {
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }

    public AuthFailureError(String message) {
        super(message);
    }

    public AuthFailureError(String message, Exception reason) {
        super(message, reason);
    }
}
