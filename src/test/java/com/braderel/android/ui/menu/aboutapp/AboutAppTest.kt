/*
 * Checks that the About the app screen, opened from the menu with no signed-in user, shows the
 * version name the package manager reports for the installed app; a server is started before the
 * test and stopped after it.
 */
package com.braderel.android.ui.menu.aboutapp

import apiserver.ApiServer
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.menu.MenuScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens

/** Menu → About the app: the installed version. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AboutAppTest {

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
    fun installedVersionIsShown() {
        val activity = MenuScreens.open(server, null, "About the app")
        val fragment = Screens.await(activity, AboutAppFragment::class.java)
        // Read from the package, not written into the test, so the check holds for any version;
        // the !! fails the test at once if no version name is set.
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName!!
        assertTrue(DetailScreens.waitFor { Screens.texts(fragment.requireView()).contains(version) })
    }
}
