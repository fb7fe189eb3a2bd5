/*
 * Carries one Taxonomy, given to one constructor or the setter; the no-argument constructor leaves
 * it null.
 */
package com.braderel.android.utils.events;

import com.braderel.android.models.Taxonomy;

public class ShowSideBarEvent {
    public ShowSideBarEvent(Taxonomy tax) {
        this.tax = tax;
    }

    Taxonomy tax;

    public Taxonomy getTax() {
        return tax;
    }

    public void setTax(Taxonomy tax) {
        this.tax = tax;
    }

    public ShowSideBarEvent() {
    }
}
