/*
 * Extends JsonObjectRequest as a POST with no JSON request body. It fixes a retry policy of a
 * 15-second timeout with one retry at the default backoff multiplier. The listener, file and
 * string arguments are kept in final fields, and the listener is also handed to the superclass.
 */
package com.braderel.android.service;

import com.android.volleynyt.DefaultRetryPolicy;
import com.android.volleynyt.Response;
import com.android.volleynyt.toolbox.JsonObjectRequest;

import java.io.File;

import org.json.JSONObject;

public class MultipartJSONObjRequest extends JsonObjectRequest {

    public MultipartJSONObjRequest(String url,
                                   Response.ErrorListener errorListener,
                                   Response.Listener<JSONObject> listener,
                                   File mFilePart,
                                   String mStringPart, ServiceCallback cb) {
        // Passing null as the request JSON means the superclass sends no JSON body of its own.
        super(Method.POST, url, null, listener,
                errorListener);


        // 15000 ms is the initial socket timeout and 1 is the maximum number of retries; the
        // backoff multiplier scales the timeout for the retry.
        setRetryPolicy(new DefaultRetryPolicy(15000, 1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.mListener = listener;
        this.mFilePart = mFilePart;
        this.mStringPart = mStringPart;
    }

    private final Response.Listener<JSONObject> mListener;
    private final File mFilePart;
    private final String mStringPart;


}
