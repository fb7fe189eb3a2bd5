package com.braderel.android.utils.events;

/**
 * The send-recipe list must reload; saved tells whether a draft was saved.
 */
public class RefreshTarifGonderEvent {
    boolean saved;

    public RefreshTarifGonderEvent(boolean saved) {
        this.saved = saved;
    }

    public boolean isSaved() {
        return saved;
    }
}
