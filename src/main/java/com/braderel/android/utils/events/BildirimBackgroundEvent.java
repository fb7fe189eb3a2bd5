package com.braderel.android.utils.events;

/**
 * A push arrived in the background with this unread notification count.
 */
public class BildirimBackgroundEvent {
    String count;

    public BildirimBackgroundEvent(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }
}
