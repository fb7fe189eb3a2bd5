/*
 * Supplies a constant true through Dagger's Factory interface: get() boxes what the static
 * provide() returns, and create() hands out one shared instance.
 */
package app.notificationsettings;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class NotificationsFeatureModule_NotificationTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * The JVM initializes InstanceHolder once, on first use, so every call returns the same
     * object.
     */
    public static NotificationsFeatureModule_NotificationTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final NotificationsFeatureModule_NotificationTabType_ProvideFactory INSTANCE = new NotificationsFeatureModule_NotificationTabType_ProvideFactory();
    }
}
