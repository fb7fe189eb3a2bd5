/*
 * Holds one boolean flag, set in the constructor or through its setter; the no-argument
 * constructor leaves it false.
 */
package com.braderel.android.utils;

public class DeftereEkleEvent {

    boolean deftereEklendi;

    public boolean isDeftereEklendi() {
        return deftereEklendi;
    }

    public void setDeftereEklendi(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }

    public DeftereEkleEvent(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }

    public DeftereEkleEvent() {
    }
}
