/*
 * Signs a seeded user in by writing a session token and user id into the app's preferences before
 * launch, then opens the categories screen from a row of the menu list. It checks the first tab's
 * names and their order, and that there are two tabs. It also checks that tapping the second tab
 * fills its page and records index 1 in the view model, and that the back icon returns to the
 * menu. Pages are found in the screen's child fragment manager by their tag.
 */
package com.braderel.android.ui.categories

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.di2.AppComponent
import app.session.PreferenceManager
import com.braderel.android.ApplicationClass
import com.braderel.android.R
import com.braderel.android.ui.categories.page.CategoriesFragment
import com.braderel.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Screens
import start.StartProgram
import java.time.Duration

/** The menu's "Categories" row (nytapp://categories) opens the categories screen: its "all" and "popular" tabs and back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CategoriesTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Returns the page whose tag is "f" followed by the position. It returns null when no such
     * fragment is attached or it is not a CategoriesFragment.
     */
    private fun page(main: CategoriesMainFragment, position: Int): CategoriesFragment? =
        main.childFragmentManager.findFragmentByTag("f$position") as? CategoriesFragment

    /**
     * A missing page or adapter yields an empty list, so the waits below keep polling instead of
     * throwing.
     */
    private fun names(page: CategoriesFragment?): List<String?> = page?.adapter?.currentList.orEmpty().map { it.name }

    @Test
    fun menuRowOpensCategoryTabs() {
        // The menu's server rows come with a signed-in user's dynamic data: chef_ada (user 1) is signed in.
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        // The preference manager is taken from the app's own component, so the values written here
        // are the ones the app reads at launch.
        val prefs = (app.generatedComponent() as AppComponent).preferenceManagerProvider.get() as PreferenceManager
        StartProgram.goOnline(app)
        apiserver.AppSettings.pointAppAt(app, server)
        // Token and id are set before StartProgram.launch, so the app starts already signed in as
        // user 1.
        prefs.token = server.openSession(1)
        prefs.userId = 1
        val activity = StartProgram.launch(server, false) as MainActivity
        Screens.tap(activity.findViewById<View>(R.id.navMenu))
        assertTrue(StartProgram.waitFor({ activity.navController.currentDestination?.id == R.id.menuFragment }, 5000))
        // The rows' click debounce measures from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val menuList = activity.findViewById<View>(R.id.recyclerViewMenu) as ViewGroup
        // The server rows arrive after the menu shows, so the test waits for the row's text before
        // tapping it.
        assertTrue(StartProgram.waitFor({ Screens.texts(menuList).contains("Categories") }, 5000))
        Screens.tapWord(menuList, "Categories")

        assertTrue(StartProgram.waitFor({ Screens.current(activity) is CategoriesMainFragment }, 5000))
        val main = Screens.current(activity) as CategoriesMainFragment
        assertTrue(StartProgram.waitFor({ names(page(main, 0)).isNotEmpty() }, 5000))
        // Only the first two names are compared, in the order the server gave them.
        assertEquals(listOf("Soups", "Cakes"), names(page(main, 0)).take(2))
        assertEquals(2, main.binding.tabLayout.tabCount)

        Screens.tap(main.binding.tabLayout.getTabAt(1)!!.view)
        assertTrue(StartProgram.waitFor({ names(page(main, 1)).isNotEmpty() }, 5000))
        // Selecting tab 1 must both load its page and store the index in the view model.
        assertEquals(1, main.viewModel.lastSelectedTabIndex)

        Screens.tap(main.binding.backIcon)
        assertTrue(StartProgram.waitFor({ activity.navController.currentDestination?.id == R.id.menuFragment }, 5000))
    }
}
