/*
 * Holds a single boolean, named deftereEklendi here too, which stays false unless passed to the
 * constructor or setter.
 */
package com.braderel.android.utils;

public class ProfileUpdateEvent {

    boolean deftereEklendi;

    public boolean isDeftereEklendi() {
        return deftereEklendi;
    }

    public void setDeftereEklendi(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }

    public ProfileUpdateEvent(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }

    public ProfileUpdateEvent() {
    }
}
