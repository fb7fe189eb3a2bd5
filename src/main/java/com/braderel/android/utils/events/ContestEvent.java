/*
 * Wraps one Yarisma object, set by the constructor and replaceable through the setter; null is
 * accepted.
 */
package com.braderel.android.utils.events;

import com.braderel.android.models.Yarisma;

public class ContestEvent {
    private Yarisma yarisma;

    public ContestEvent(Yarisma yarisma) {
        this.yarisma = yarisma;
    }

    public Yarisma getYarisma() {
        return yarisma;
    }

    public void setYarisma(Yarisma yarisma) {
        this.yarisma = yarisma;
    }
}
