/*
 * Navigates a NavController to the destination of a selected menu item and reports whether that
 * item's destination is now current. Navigation is single-top and restores saved state only when
 * the caller asks. Primary items first pop the back stack to the graph's start destination, saving
 * the popped state. Items flagged secondary stack on top of the current back stack instead.
 */
package app.support

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions

object NavigationMenuHelper {

    private const val TAG = "NytNavigationUI"

    fun onNavDestinationSelected(
        saveState: Boolean,
        item: MenuItem,
        navController: NavController,
        args: Bundle? = null,
    ): Boolean {
        // popUpTo below always saves state, but restoring it on return happens only when saveState
        // is true.
        val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(saveState)
        // A set Menu.CATEGORY_SECONDARY bit in the item's order marks a secondary item; only
        // primary items pop to the start destination, which is kept because inclusive is false.
        if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
            builder.setPopUpTo(
                navController.graph.findStartDestination()
                    .id, false, true
            )
        }
        val options = builder.build()
        // navigate throws IllegalArgumentException when the item id cannot be reached from the
        // current destination; that case is logged and reported as false.
        return try {
            navController.navigate(item.itemId, args, options)
            // Return true only if the destination we've navigated to matches the MenuItem
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            Log.e(
                TAG,
                "MenuItem ${
                    NavDestination.getDisplayName(
                        navController.context,
                        item.itemId
                    )
                } " + "as it cannot be found from the current destination " +
                        "${navController.currentDestination}", e
            )
            false
        }
    }
}
