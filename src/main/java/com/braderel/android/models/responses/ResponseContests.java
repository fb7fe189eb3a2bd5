/*
 * Wraps a list of Yarisma entries that is handed in through the constructor.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.Yarisma;

import java.util.ArrayList;

public class ResponseContests {
    ArrayList<Yarisma> yarismalar = new ArrayList<>();

    /**
     * Stores the given list itself rather than a copy, so later changes to the caller's list show
     * here. The empty default is replaced, and a null argument leaves the field null.
     */
    public ResponseContests(ArrayList<Yarisma> list)
    {
        this.yarismalar = list;
    }

    public ArrayList<Yarisma> getYarismalar() {
        return yarismalar;
    }

    public void setYarismalar(ArrayList<Yarisma> yarismalar) {
        this.yarismalar = yarismalar;
    }
}
