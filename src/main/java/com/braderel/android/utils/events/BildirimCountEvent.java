/*
 * Holds no fields; its explicit constructor does nothing beyond the default one.
 */
package com.braderel.android.utils.events;

public class BildirimCountEvent {

    public BildirimCountEvent() {
    }
}
