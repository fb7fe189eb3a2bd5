/*
 * Declares a class with no fields, methods or behavior.
 */
package com.braderel.android.utils.notification;

public class ParseFirebaseInstanceIdService {
}
