package com.braderel.android.utils.events;

/**
 * Another user's popular recipes, as returned (JSON).
 */
public class ProfilePopulerTarifOthersDataEvent {
    String response;

    public ProfilePopulerTarifOthersDataEvent(String response) {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
