package app.notifications;

import com.braderel.android.ui.notifications.NotificationsFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface NotificationsFeatureComponent {
    void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
