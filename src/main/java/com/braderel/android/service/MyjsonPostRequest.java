/*
 * Sends a JSON array as a POST body and reads the reply as a JSON object, building on the generic
 * JSON request with the array's text as the body. Parsing is the same as in CustomJSONObjRequest:
 * the charset comes from the headers, a blank body succeeds as null, and encoding or JSON errors
 * become a ParseError.
 */
package com.braderel.android.service;

import com.android.volleynyt.NetworkResponse;
import com.android.volleynyt.ParseError;
import com.android.volleynyt.Request;
import com.android.volleynyt.Response;
import com.android.volleynyt.toolbox.HttpHeaderParser;
import com.android.volleynyt.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A POST whose body is a JSON array and whose reply is a JSON object. An empty reply is
 * delivered as null.
 */
public class MyjsonPostRequest extends JsonRequest<JSONObject> {

	public MyjsonPostRequest(String url, JSONArray jsonRequest,
							 Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		// A null array is passed on as a null body string instead of calling toString on it.
		super(Request.Method.POST, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		try {
			String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
			// Listeners receive null in this case and must check for it before reading fields.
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
