/*
 * Extends the volley JSON object request only to change how the reply body is parsed. The body is
 * decoded with the charset named in the reply headers, falling back to PROTOCOL_CHARSET, and a
 * blank body succeeds with null instead of failing.
 */
package com.braderel.android.service;

import com.android.volleynyt.NetworkResponse;
import com.android.volleynyt.ParseError;
import com.android.volleynyt.Response;
import com.android.volleynyt.toolbox.HttpHeaderParser;
import com.android.volleynyt.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object request whose empty reply is delivered as null.
 */
public class CustomJSONObjRequest extends JsonObjectRequest {

	public CustomJSONObjRequest(int method, String url, JSONObject jsonRequest,
								Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		try {
			String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
			// An empty or whitespace-only body would make new JSONObject throw, so it is delivered
			// as a null success; listeners must handle null.
			if (jsonString.trim().isEmpty()) {
				return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
			}
			return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JSONException je) {
			return Response.error(new ParseError(je));
		}
	}
}
