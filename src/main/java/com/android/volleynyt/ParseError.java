/*
 * A VolleyError subtype; VolleyMultipartRequest wraps any exception thrown while parsing a
 * response in it.
 */
package com.android.volleynyt;

public class ParseError extends VolleyError {
    public ParseError() {
    }

    public ParseError(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    public ParseError(Throwable cause) {
        super(cause);
    }
}
