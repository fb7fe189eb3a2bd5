/*
 * Runs the app against a local API server and follows a link from home to a server-driven screen.
 * setUp binds the server to port 18080; tearDown stops it, and JUnit runs it even after a failure.
 * The test waits for home's seven blocks, taps the authors title, then checks the new screen's
 * block titles.
 */
package com.braderel.android.ui.sollevik

import apiserver.ApiServer
import app.callbacks5.AuthorsBlockViewHolder
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.home.HomeFragmentTest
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
        val home = Screens.await(activity, HomeFragment::class.java)
        // waitFor gives false after 10 000 ms, so a list that never fills fails here, not in the
        // block lookup.
        assertTrue(StartProgram.waitFor({ home.homeAdapter.itemCount == 7 }, 10_000))
        // The authors block's button carries the server-driven screen's link.
        Screens.tap((HomeFragmentTest.block(home, "authors") as AuthorsBlockViewHolder).binding.titleText)
        val screen = Screens.await(activity, SolleVikFragment::class.java)
        assertTrue(StartProgram.waitFor({ screen.blockAdapter.itemCount > 0 }, 10_000))
        // Comparing lists checks the titles' order as well as their count.
        assertEquals(listOf("Featured", "Latest recipes", "Cakes", "Trending", "What to cook today", "Cooked by members", "Authors"),
            screen.blockAdapter.currentList.map { it.title })
    }
}
