package com.braderel.android.utils.events;

/**
 * The comments the signed-in user made, as returned (JSON).
 */
public class ProfileYorumDataEvent {
    String response;

    public ProfileYorumDataEvent(String response) {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
