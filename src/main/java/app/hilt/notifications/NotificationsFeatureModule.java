/*
 * Abstract holder whose static provide method returns a constant true.
 */
package app.hilt.notifications;

public abstract class NotificationsFeatureModule {
    public static boolean provide() {
        return true;
    }
}
