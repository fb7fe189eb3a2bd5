package com.braderel.android.ui.sollevik

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens
import start.StartProgram

/** A server-driven screen link (nytapp://sollevik/<path>) opens the screen with the blocks the server sends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SolleVikTest {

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
    fun dynamicScreenShowsServerBlocks() {
        val activity = StartProgram.launch(server, false) as MainActivity
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        (Screens.current(activity) as HomeFragment).handleDeeplink("nytapp://sollevik/screens/dynamic/summer")
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SolleVikFragment }, 10_000))
        val screen = Screens.current(activity) as SolleVikFragment
        assertTrue(StartProgram.waitFor({ screen.blockAdapter.itemCount > 0 }, 10_000))
        assertEquals(listOf("Featured", "Latest recipes", "Cakes", "Trending", "What to cook today"), screen.blockAdapter.currentList.map { it.title })
    }
}
