/*
 * Carries a list of CVTax objects that starts as an empty ArrayList; the setter replaces it with
 * the caller's list by reference, null included.
 */
package com.braderel.android.utils.events;

import com.braderel.android.customviews.CVTax;

import java.util.ArrayList;

public class DetayLoadEvent {
    ArrayList<CVTax> cvTaxArrayList = new ArrayList<>();

    public ArrayList<CVTax> getCvTaxArrayList() {
        return cvTaxArrayList;
    }

    public void setCvTaxArrayList(ArrayList<CVTax> cvTaxArrayList) {
        this.cvTaxArrayList = cvTaxArrayList;
    }
}
