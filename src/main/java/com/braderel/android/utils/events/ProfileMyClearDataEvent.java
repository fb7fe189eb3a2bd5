/*
 * Has no fields, so an instance carries no data.
 */
package com.braderel.android.utils.events;

public class ProfileMyClearDataEvent {
}
