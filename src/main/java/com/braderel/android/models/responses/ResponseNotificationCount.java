package com.braderel.android.models.responses;

/**
 * The unread notification count (notification/count).
 */
public class ResponseNotificationCount {
    int unread;

    public int getUnread() {
        return unread;
    }
}
