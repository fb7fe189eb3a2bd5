/*
 * Declares no fields or methods and has no behavior of its own.
 */
package com.braderel.android.utils;

public class GAHelper {
}
