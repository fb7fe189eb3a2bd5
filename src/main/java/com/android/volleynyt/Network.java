/*
 * Runs a request and returns its network response, or throws a VolleyError.
 */
package com.android.volleynyt;

public interface Network {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
