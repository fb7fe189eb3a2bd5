package com.braderel.android.utils.events;

/**
 * Another user's recipe books, as returned (JSON), with that user's id.
 */
public class ProfileDefterOthersDataEvent {
    String response;
    String userId;

    public ProfileDefterOthersDataEvent(String response, String userId) {
        this.response = response;
        this.userId = userId;
    }

    public String getResponse() {
        return response;
    }

    public String getUserId() {
        return userId;
    }
}
