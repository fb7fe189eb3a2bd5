package com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll

import apiserver.ApiServer
import com.braderel.android.ui.menu.MenuScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens
import start.StartProgram

/** Menu → "I made it too": the photos the user posted of recipes she made. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IMadeItTooAllTest {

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
    fun ownPhotosAreListed() {
        // cem (user 3) posted photo 600, "My try", of a recipe he made.
        val activity = MenuScreens.open(server, 3, "I made it too")
        val fragment = Screens.await(activity, IMadeItTooAllFragment::class.java)
        assertTrue(StartProgram.waitFor({ Screens.texts(fragment.requireView()).contains("My try") }, 10_000))
    }
}
