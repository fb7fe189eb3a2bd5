/*
 * Holds a single boolean flag, false unless set through the constructor or setter, in the same
 * shape as DeftereEkleEvent.
 */
package com.braderel.android.utils;

public class DeftereEklePasifEvent {

    boolean deftereEklendi;

    public boolean isDeftereEklendi() {
        return deftereEklendi;
    }

    public void setDeftereEklendi(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }

    public DeftereEklePasifEvent(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }

    public DeftereEklePasifEvent() {
    }
}
