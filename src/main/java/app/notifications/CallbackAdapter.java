/*
 * Routes two kinds of UI callbacks to view-model calls: popup-menu item clicks from the
 * notifications screen and swipe-to-refresh on a notification page. The held function object is
 * cast to the fragment type that each callback expects, so the adapter must be built with the
 * matching fragment.
 */
package app.notifications;

import app.notifications2.NotificationPageCompanion;
import app.ui.shared.LambdaSwitch;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.braderel.android.ui.notifications.NotificationsFragment;
import com.braderel.android.ui.notifications.page.NotificationPageFragment;

public final class CallbackAdapter implements OnMenuItemClickListener, OnRefreshListener {
    public final Object function;
    public final int type;

    public CallbackAdapter(Object function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        CustomPowerMenuItem menuItem = (CustomPowerMenuItem) item;
        int initMarker = NotificationsFragment.initMarker;
        // The ordinal depends on the declaration order of the menu item type enum, so reordering
        // that enum changes which branch runs.
        int ordinal = menuItem.getMenuItemType().ordinal();
        // Throws ClassCastException if this adapter was built with anything other than a
        // NotificationsFragment.
        NotificationsFragment notificationsFragment = (NotificationsFragment) this.function;
        // Ordinal 6 marks every notification as read, and ordinal 7 opens notification settings;
        // any other ordinal is ignored.
        if (ordinal == 6) {
            notificationsFragment.getViewModel().readAllNotifications(new LambdaSwitch(notificationsFragment, 16));
        } else if (ordinal == 7) {
            notificationsFragment.navigate(NotificationsNavigation.navActions.actionNotificationsFragmentToNotificationSettings());
        }
    }

    @Override
    public final void onRefresh() {
        // Only works when the held function is a NotificationPageFragment.
        NotificationPageCompanion companion = NotificationPageFragment.Companion;
        ((NotificationPageFragment) this.function).getViewModel().refreshPage();
    }
}
