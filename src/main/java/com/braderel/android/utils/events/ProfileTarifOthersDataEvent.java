package com.braderel.android.utils.events;

/**
 * Another user's recipes, as returned (JSON).
 */
public class ProfileTarifOthersDataEvent {
    String response;

    public ProfileTarifOthersDataEvent(String response) {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
