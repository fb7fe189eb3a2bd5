/*
 * Runs a request with a string-to-string map and returns an Apache HttpResponse, or throws
 * IOException or AuthFailureError.
 */
package com.android.volleynyt.toolbox;

import com.android.volleynyt.AuthFailureError;
import com.android.volleynyt.Request;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

public interface HttpStack {
    HttpResponse performRequest(Request<?> request, Map<String, String> map) throws IOException, AuthFailureError;
}
