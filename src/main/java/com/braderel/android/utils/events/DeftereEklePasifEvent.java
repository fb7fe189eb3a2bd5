/*
 * Same shape as DeftereEkleEvent: a single deftereEklendi flag, false by default, supplied through
 * the constructor or the setter.
 */
package com.braderel.android.utils.events;

public class DeftereEklePasifEvent {
    boolean deftereEklendi;

    public boolean isDeftereEklendi() {
        return deftereEklendi;
    }

    public DeftereEklePasifEvent() {
    }

    public DeftereEklePasifEvent(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }

    public void setDeftereEklendi(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }
}
