/*
 * Carries one boolean, deftereEklendi, which is false when the no-argument constructor is used and
 * can be changed later through the setter.
 */
package com.braderel.android.utils.events;

public class DeftereEkleEvent {
    boolean deftereEklendi;

    public boolean isDeftereEklendi() {
        return deftereEklendi;
    }

    public DeftereEkleEvent() {
    }

    public DeftereEkleEvent(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }

    public void setDeftereEklendi(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }
}
