/*
 * A Volley request that hands the response body, decoded as text, to a listener. It uses GET
 * unless a method is given.
 */
package com.android.volleynyt.toolbox;

import com.android.volleynyt.NetworkResponse;
import com.android.volleynyt.Request;
import com.android.volleynyt.Response;

import java.io.UnsupportedEncodingException;

public class StringRequest extends Request<String> {
    private final Response.Listener<String> mListener;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this(Method.GET, url, listener, errorListener);
    }

    @Override
    protected void deliverResponse(String response) {
        if (this.mListener != null) {
            this.mListener.onResponse(response);
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The charset comes from the response headers.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform's default charset instead of
            // failing the request.
            parsed = new String(response.data);
        }
        // The decoded text is returned with cache headers parsed from the response.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
