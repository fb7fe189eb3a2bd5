package app.injection

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.braderel.android.R
import com.braderel.android.ui.main.MainActivity

/**
 * Runs on every navigation: bottom bar visibility is updated for each destination, but tab labels
 * only when home is shown.
 */
class NavDestinationListener(private val activity: MainActivity): NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {

        activity.viewModel.setBottomNavigationVisibility(
            activity.shouldBottomBarVisible(destination.id)
        )

        // Refresh the tab labels whenever the home destination is shown
        // The bar's items are the tabs' nested graphs, so home shows as a destination of navHome.
        if (destination.parent?.id == R.id.navHome) {
            // All five tabs get their label strings again on every return to home, not only on the
            // first visit.
            activity.setTabLabel(R.id.navHome, "MainTabBar.home")
            activity.setTabLabel(R.id.navBooks, "MainTabBar.books")
            activity.setTabLabel(R.id.navMyRecipes, "MainTabBar.myRecipes")
            activity.setTabLabel(R.id.navNotifications, "MainTabBar.notifications")
            activity.setTabLabel(R.id.navMenu, "MainTabBar.menu")
        }
    }
}
