/*
 * Holds a single boolean named deftereEklendi, false unless it is passed to the constructor or set
 * through setDeftereEklendi.
 */
package com.braderel.android.utils.events;

public class ProfileUpdateEvent {
    boolean deftereEklendi;

    public boolean isDeftereEklendi() {
        return deftereEklendi;
    }

    public ProfileUpdateEvent() {
    }

    public ProfileUpdateEvent(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }

    public void setDeftereEklendi(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }
}
