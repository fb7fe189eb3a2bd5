package com.braderel.android.utils.events;

/**
 * The comments the signed-in user received, as returned (JSON).
 */
public class ProfileGelenYorumDataEvent {
    String response;

    public ProfileGelenYorumDataEvent(String response) {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
