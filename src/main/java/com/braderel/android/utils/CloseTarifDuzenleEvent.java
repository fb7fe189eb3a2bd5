/*
 * Holds no fields, so an instance conveys meaning through its type alone.
 */
package com.braderel.android.utils;

public class CloseTarifDuzenleEvent {
    public CloseTarifDuzenleEvent(){

    }
}
