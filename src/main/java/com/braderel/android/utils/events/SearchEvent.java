package com.braderel.android.utils.events;

/**
 * The text typed in the main search field, for the suggestions.
 */
public class SearchEvent {
    String query;

    public SearchEvent(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
