package com.welvatec.tagonandroid.service.interfaces;

import org.json.JSONObject;

/**
 * Service Call based on JSON response.
 */
public interface IServiceJsonResponse {

    /**
     * @param response - The JSON response from Web Service
     */
    void onSuccess(JSONObject response);

    /**
     * @param message Error message
     */
    void onError(String message);
}
