/*
 * Carries a list of notifications together with an unread value kept as a string, so a caller that
 * needs a number has to parse it.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.NotificationBase;

import java.util.ArrayList;

public class ResponseBildirimler
{
    String unread;
    /**
     * Starts as an empty list, so getNotifications returns an empty list rather than null until
     * setNotifications stores something else, including null.
     */
    ArrayList<NotificationBase> notifications = new ArrayList<>();

    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }

    public ArrayList<NotificationBase> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<NotificationBase> notifications) {
        this.notifications = notifications;
    }
}
