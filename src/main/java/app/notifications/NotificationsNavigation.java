/*
 * Gives static access to the shared navigation directions instance.
 */
package app.notifications;

public abstract class NotificationsNavigation {
    public static final NotificationsFragmentDirections navActions = NotificationsFragmentDirections.INSTANCE;
}
