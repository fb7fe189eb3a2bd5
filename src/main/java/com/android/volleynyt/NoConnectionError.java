/*
 * A NetworkError subclass, built with or without an underlying cause.
 */
package com.android.volleynyt;

public class NoConnectionError extends NetworkError {
    public NoConnectionError() {
    }

    public NoConnectionError(Throwable reason) {
        super(reason);
    }
}
