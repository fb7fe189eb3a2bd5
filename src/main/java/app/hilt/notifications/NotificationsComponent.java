package app.hilt.notifications;

import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface NotificationsComponent extends NotificationSettingsFragment_GeneratedInjector {
    void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
