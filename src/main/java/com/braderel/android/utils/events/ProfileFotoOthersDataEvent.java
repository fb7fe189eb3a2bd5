package com.braderel.android.utils.events;

/**
 * Another user's photos as the profile request returned them (JSON).
 */
public class ProfileFotoOthersDataEvent {
    String response;

    public ProfileFotoOthersDataEvent(String response) {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
