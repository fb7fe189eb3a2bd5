// Stand-in for navigation-ui's NavigationUI (androidx.navigation:navigation-ui, not served): navigates to the
// destination with a menu item's id, popping up to the graph's start destination for primary items.
package androidx.navigation.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

public final class NavigationUI {

    private NavigationUI() {
    }

    public static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true);
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            builder.setPopUpTo(NavGraph.Companion.findStartDestination(navController.getGraph()).getId(), false, true);
        }
        try {
            navController.navigate(item.getItemId(), null, builder.build());
        } catch (IllegalArgumentException e) {
            return false;
        }
        for (NavDestination d = navController.getCurrentDestination(); d != null; d = d.getParent()) {
            if (d.getId() == item.getItemId()) return true;
        }
        return false;
    }
}
