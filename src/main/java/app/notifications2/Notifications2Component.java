package app.notifications2;

import com.braderel.android.ui.notifications.page.NotificationPageFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface Notifications2Component {
    void injectNotificationPageFragment(NotificationPageFragment notificationPageFragment);
}
