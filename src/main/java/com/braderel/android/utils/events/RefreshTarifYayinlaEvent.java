package com.braderel.android.utils.events;

/**
 * The publish screen must reload.
 */
public class RefreshTarifYayinlaEvent {
    boolean refresh;

    public RefreshTarifYayinlaEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
