package com.braderel.android.utils.events;

/**
 * The signed-in user's recipes, as returned (JSON).
 */
public class ProfileTarifDataEvent {
    String response;

    public ProfileTarifDataEvent(String response) {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
