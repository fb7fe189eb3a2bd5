/*
 * Wraps one Volley GET that returns a JSON object and reports the outcome to an
 * IServiceJsonResponse. The Builder sets the listener and the URL, given directly or resolved by
 * TagOnApi from a RequestSuffix. build constructs the request, which puts it on TagOnApi's queue
 * at once. Successful responses go to onSuccess, and every error is reduced to one message string
 * for onError.
 */
package com.welvatec.tagonandroid.service.base;

import com.android.volleynyt.DefaultRetryPolicy;
import com.android.volleynyt.Request;
import com.android.volleynyt.Response;
import com.android.volleynyt.VolleyError;
import com.android.volleynyt.toolbox.JsonObjectRequest;
import com.welvatec.tagonandroid.service.enums.RequestSuffix;
import com.welvatec.tagonandroid.service.interfaces.IServiceJsonResponse;

import org.json.JSONObject;

public class TagOnJsonObjectRequest {
    private String url;
    private IServiceJsonResponse serviceListener;

    private TagOnJsonObjectRequest(Builder builder) {
        this.url = builder.url;
        this.serviceListener = builder.serviceListener;
        // Sending from the constructor means there is no separate send step, so url and listener
        // must be set before build.
        doRequest();
    }

    private void doRequest() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                serviceListener.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // When the server answered, its body is decoded as UTF-8 JSON and the "error"
                    // field is forwarded; for example, a body {"error":"x"} gives onError("x"). A
                    // body that is not JSON, or that has no such field, throws and goes to the
                    // catch.
                    if (error.networkResponse != null) {
                        String body;
                        body = new String(error.networkResponse.data, "UTF-8");
                        JSONObject errorResponse = new JSONObject(body);

                        serviceListener.onError(errorResponse.get("error").toString());
                    } else {
                        // No response reached the client, as on a timeout or a lost connection, so
                        // only a generic message is available.
                        serviceListener.onError("Failed");
                    }
                } catch (Exception e) {
                    serviceListener.onError("Failed");
                    e.printStackTrace();
                }
            }
        });

        // Allows one retry after the first attempt times out at 10 s, so onError can arrive only
        // after two attempts.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                1,
                1.0F));

        TagOnApi.singleton().addToRequestQueue(jsonObjectRequest);
    }

    public static class Builder {
        private String url;
        private IServiceJsonResponse serviceListener;

        public Builder() {
        }

        /**
         * Asks TagOnApi for the full URL of the suffix at the time of this call, not at build
         * time.
         */
        public Builder url(RequestSuffix requestSuffix) {
            this.url = TagOnApi.singleton().getCategoryRequestUrl(requestSuffix);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder serviceListener(IServiceJsonResponse serviceListener) {
            this.serviceListener = serviceListener;
            return this;
        }

        public TagOnJsonObjectRequest build() {
            return new TagOnJsonObjectRequest(this);
        }
    }
}
