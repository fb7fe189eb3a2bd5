/*
 * Deferred action, invoked as a Kotlin Function0, that re-applies notification settings on the
 * captured fragment by calling updateNotificationSettings(null, enabled, true). The index picks a
 * switch branch, but both branches make the same call, so index 0 and index 7 have the same
 * effect.
 */
package app.hilt.notifications;

import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsFragment;

import kotlin.Unit;

public final class NotificationSettingsRefreshAction implements kotlin.jvm.functions.Function0 {
    public final NotificationSettingsFragment fragment;
    public final boolean enabled;
    /**
     * Any value other than 0 falls to the default branch.
     */
    public final int index;

    public NotificationSettingsRefreshAction(NotificationSettingsFragment fragment, boolean enabled, int index) {
        this.index = index;
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        switch (this.index) {
            case 0: {
                int stable = NotificationSettingsFragment.$stable;
                this.fragment.updateNotificationSettings(null, enabled, true);
                break;
            }
            default: {
                int stable = NotificationSettingsFragment.$stable;
                this.fragment.updateNotificationSettings(null, enabled, true);
                break;
            }
        }
        // Always returns Unit.INSTANCE, for either branch.
        return Unit.INSTANCE;
    }
}
