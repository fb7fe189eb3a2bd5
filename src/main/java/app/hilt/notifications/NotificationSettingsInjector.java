/*
 * Static helper that injects a MessagingUtil by assigning it directly to
 * NotificationSettingsFragment's messagingUtils field.
 */
package app.hilt.notifications;

import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsFragment;

import app.messaging.MessagingUtil;

public abstract class NotificationSettingsInjector {
    public static void injectMessagingUtils(NotificationSettingsFragment fragment, MessagingUtil messagingUtil) {
        fragment.messagingUtils = messagingUtil;
    }
}
