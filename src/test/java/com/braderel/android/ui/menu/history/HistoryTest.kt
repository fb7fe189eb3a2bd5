/*
 * Opens the Red lentil soup recipe, goes back, then opens History from the menu and waits for the
 * history adapter to list that one recipe and for its title to show. Before each test the database
 * instance is cleared and a server is started.
 */
package com.braderel.android.ui.menu.history

import android.view.View
import apiserver.ApiServer
import com.braderel.android.R
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.android.ui.menu.MenuScreens
import com.braderel.cache.database.NytDatabase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens
import start.StartProgram

/** Menu → History lists the recipes the user opened. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HistoryTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
        // A fresh install: the database instance is static, so it would keep earlier tests' history.
        NytDatabase.instance = null
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun openedRecipeIsListed() {
        val activity = DetailScreens.openRecipe(server, "Red lentil soup")
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits until the detail page is gone, so the menu button below is tapped on the main
        // screen.
        assertTrue(DetailScreens.waitFor { DetailScreens.find<RecipeDetailPageFragment>(activity) == null })

        Screens.tap(activity.findViewById<View>(R.id.navMenu))
        // Waits for the nav controller to reach menuFragment before looking for the History row.
        assertTrue(DetailScreens.waitFor { activity.navController.currentDestination?.id == R.id.menuFragment })
        MenuScreens.tapRow(activity, "History")

        assertTrue(DetailScreens.waitFor {
            // The list must be exactly one item with id 100, so extra history or a duplicate entry
            // would fail the check.
            DetailScreens.find<HistoryFragment>(activity)?.historyAdapter?.currentList?.map { it.id } == listOf(100)
        })
        assertTrue(DetailScreens.waitFor { DetailScreens.showsText(activity, "Red lentil soup") })
    }
}
