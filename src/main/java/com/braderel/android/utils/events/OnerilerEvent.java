/*
 * Holds nothing, so an instance is meaningful only by its type.
 */
package com.braderel.android.utils.events;

public class OnerilerEvent {
}
