package app.hilt.notifications;

import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsFragment;

/**
 * Members-injection interface that the Hilt base of NotificationSettingsFragment casts its generated component to;
 * the fragment component implements it through {@link NotificationsComponent}.
 */
public interface NotificationSettingsFragment_GeneratedInjector {
    void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
