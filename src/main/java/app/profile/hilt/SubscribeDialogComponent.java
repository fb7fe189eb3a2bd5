package app.profile.hilt;

import com.braderel.android.ui.profile.dialogs.notification.ProfileSubscribeNotificationDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface SubscribeDialogComponent {
    void injectProfileSubscribeNotificationDialog(ProfileSubscribeNotificationDialog profileSubscribeNotificationDialog);
}
