/*
 * Bridges two callback types to HomeFragment: an activity result, whose meaning depends on the
 * selector, and the pull-to-refresh gesture. Selector 1 treats the result as a search query and
 * opens search results. Any other selector treats it as a permission grant and shows a toast.
 * onRefresh ignores the selector.
 */
package app.home

import app.localization.LocalizationManager
import app.ui2.showToast
import com.braderel.android.R
import com.braderel.android.ui.home.HomeFragment
import com.braderel.domain.model.Ingredient
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import androidx.navigation.fragment.NavHostFragment

/**
 * A listener class for handling events from various callbacks in HomeFragment.
 * This class consolidates multiple listener implementations into a single class.
 *
 * @param selector An integer to define which listener method to execute.
 */
class HomeFragmentListener(val fragment: HomeFragment, val selector: Int) : OnRefreshListener, ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (selector) {
            1 -> {
                val query = result as String
                // An empty query does nothing. A query such as "pasta" navigates with an empty
                // ingredient array and the default deep-link argument.
                if (query.isNotEmpty()) {
                    val navController = NavHostFragment.findNavController(fragment)
                    // The result can arrive after the user has left home, so navigation runs only
                    // while homeFragment is still the current destination.
                    if (navController.currentDestination?.id == R.id.homeFragment) {
                        fragment.navigate(
                            HomeFragmentDirections.actionHomeFragmentToSearchResultsFragment(
                                query,
                                emptyArray<Ingredient>()
                            )
                        )
                    }
                }
            }
            else -> {
                val isGranted = result as Boolean
                // A refused permission produces no message.
                if (isGranted) {
                    fragment.showToast(LocalizationManager.getLocalize("HomeNotificationEnable.notificationText"))
                }
            }
        }
    }

    override fun onRefresh() {
        // The home data fetch starts first, and then the fragment updates its own refresh state
        // through handleRefresh.
        fragment.viewModel.fetchHomePageData()
        fragment.handleRefresh()
    }
}
