package com.welvatec.tagonandroid.service.base;

import com.android.volleynyt.Request;
import com.android.volleynyt.RequestQueue;
import com.android.volleynyt.toolbox.Volley;
import com.welvatec.tagonandroid.main.TagOn;
import com.welvatec.tagonandroid.service.enums.RequestSuffix;

/**
 * The TagOn SDK's requests: one request queue on TagOn's context, and the address of each
 * request kind. The ad server's address is not known here, so BASE_URL is empty (TagOn is never
 * initialized in this app, so no request is made).
 */
public class TagOnApi {

    private static final String BASE_URL = "";

    private static TagOnApi instance;

    private RequestQueue requestQueue;

    private TagOnApi() {
        requestQueue = Volley.newRequestQueue(TagOn.singleton().getContext());
    }

    public static synchronized TagOnApi singleton() {
        if (instance == null) {
            instance = new TagOnApi();
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    /** The address of a request kind: the base address and the suffix, "client" for CLIENT. */
    public String getCategoryRequestUrl(RequestSuffix requestSuffix) {
        return BASE_URL + requestSuffix.name().toLowerCase();
    }
}
