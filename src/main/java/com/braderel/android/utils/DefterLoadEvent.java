/*
 * Carries no data; an instance's type is the only information it holds.
 */
package com.braderel.android.utils;

public class DefterLoadEvent {
}
