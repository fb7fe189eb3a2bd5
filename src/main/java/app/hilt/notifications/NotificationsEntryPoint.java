package app.hilt.notifications;

import com.braderel.android.ui.menu.notificationsettings.ShowNotificationDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface NotificationsEntryPoint extends ShowNotificationDialog_GeneratedInjector {
    void injectShowNotificationDialog(ShowNotificationDialog showNotificationDialog);
}
