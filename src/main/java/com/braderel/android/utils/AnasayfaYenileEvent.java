/*
 * Carries a single boolean flag, which is false when built with the no-argument constructor and
 * can be set afterwards.
 */
package com.braderel.android.utils;

public class AnasayfaYenileEvent {
    public boolean isDeftereEklendi() {
        return deftereEklendi;
    }

    boolean deftereEklendi;

    public AnasayfaYenileEvent(){

    }
    public AnasayfaYenileEvent(boolean deftereEklendi){
        this.deftereEklendi = deftereEklendi;

    }

    public void setDeftereEklendi(boolean deftereEklendi) {
        this.deftereEklendi = deftereEklendi;
    }
}
