package com.braderel.android.utils.events;

/**
 * The signed-in user's photos as the profile request returned them (JSON).
 */
public class ProfileFotoDataEvent {
    String response;

    public ProfileFotoDataEvent(String response) {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
