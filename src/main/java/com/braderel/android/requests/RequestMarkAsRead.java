/*
 * Carries the token, one notification's id and an action string that the caller supplies; nothing
 * here sets a default.
 */
package com.braderel.android.requests;

/**
 * Marks one notification read.
 */
public class RequestMarkAsRead {
    String token;
    String notification_id;
    String action;

    public RequestMarkAsRead(String token, String notificationId, String action) {
        this.token = token;
        this.notification_id = notificationId;
        this.action = action;
    }
}
