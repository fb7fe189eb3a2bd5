/*
 * Empty class with no fields or methods of its own.
 */
package com.braderel.android.utils;

public class TarifGonderLoadEvent {
}
