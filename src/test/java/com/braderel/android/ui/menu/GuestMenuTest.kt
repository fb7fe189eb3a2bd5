package com.braderel.android.ui.menu

import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.braderel.android.R
import com.braderel.android.ui.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens
import start.StartProgram

/** The Menu tab of a new install: a guest sees the server's rows, and once signed in from it, her name and, on home, her content. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GuestMenuTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun guestSeesTheMenuAndHerNameAndHomeContentAfterSignIn() {
        val activity = MenuScreens.openMenu(server, null)
        val rows = { Screens.texts(activity.findViewById<View>(R.id.recyclerViewMenu)) }
        assertTrue(StartProgram.waitFor({ rows().containsAll(listOf("History", "FAQ", "About the app", "Authors")) }, 10_000))

        Screens.signIn(activity, "ada@example.com", "ada12345")
        assertTrue(StartProgram.waitFor({ (activity.findViewById<View>(R.id.textViewUserName) as TextView).text.toString() == "Ada Cook" }, 5000))

        // Home, kept from the guest's visit, shows the signed-in user's activities without a pull to refresh.
        Screens.tap(activity.findViewById<View>(R.id.navHome))
        val home = Screens.await(activity, HomeFragment::class.java)
        assertTrue(StartProgram.waitFor({ home.homeAdapter.currentList.any { it.id == "activities" && it.activities.isNotEmpty() } }, 5000))
    }
}
