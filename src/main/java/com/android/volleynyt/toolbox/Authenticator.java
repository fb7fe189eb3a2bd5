/*
 * Supplies an auth token, or throws AuthFailureError, and invalidates a given token.
 */
package com.android.volleynyt.toolbox;

import com.android.volleynyt.AuthFailureError;

public interface Authenticator {
    String getAuthToken() throws AuthFailureError;

    void invalidateAuthToken(String authToken);
}
