/*
 * Wraps one list of OlanBiten items, given at construction and exposed through a getter and a
 * setter.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.OlanBiten;

import java.util.ArrayList;

public class ResponseOlanBiten {
    ArrayList<OlanBiten> olanBitenList = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy and replaces the empty default. A null
     * argument leaves the field null.
     */
    public ResponseOlanBiten(ArrayList<OlanBiten> list)
    {
        this.olanBitenList = list;
    }

    public ArrayList<OlanBiten> getOlanBitenList() {
        return olanBitenList;
    }

    public void setOlanBitenList(ArrayList<OlanBiten> olanBitenList) {
        this.olanBitenList = olanBitenList;
    }
}
