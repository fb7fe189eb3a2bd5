/*
 * A VolleyError that can carry the server's NetworkResponse, or be built without one.
 */
package com.android.volleynyt;

public class ServerError extends VolleyError {
    public ServerError(NetworkResponse response) {
        super(response);
    }

    public ServerError() {
    }
}
