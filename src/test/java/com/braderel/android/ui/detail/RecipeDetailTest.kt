package com.braderel.android.ui.detail

import apiserver.ApiServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.Assert.assertTrue
import org.junit.Test

/** A recipe link opens the detail screen, its recipe page shows the server's recipe, and back leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecipeDetailTest {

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
    fun recipeLinkShowsTheServersRecipe() {
        val activity = DetailScreens.openRecipe(server, 100)
        assertTrue(DetailScreens.waitFor { DetailScreens.showsText(activity, "Red lentil soup") })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(DetailScreens.waitFor { activity.navController.currentDestination?.id == com.braderel.android.R.id.homeFragment })
    }
}
