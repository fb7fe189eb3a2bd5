package app.hilt.notifications;

import com.braderel.android.ui.menu.notificationsettings.ShowNotificationDialog;

/**
 * Members-injection interface that the Hilt base of ShowNotificationDialog casts its generated component to;
 * the fragment component implements it through {@link NotificationsEntryPoint}.
 */
public interface ShowNotificationDialog_GeneratedInjector {
    void injectShowNotificationDialog(ShowNotificationDialog showNotificationDialog);
}
