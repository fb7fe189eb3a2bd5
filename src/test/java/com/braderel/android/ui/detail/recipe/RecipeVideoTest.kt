package com.braderel.android.ui.detail.recipe

import android.view.View
import android.widget.ImageButton
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import apiserver.ApiServer
import app.databinding.PlayerControlsBinding
import app.databinding.ViewVideoBlockBinding
import com.braderel.android.ui.detail.DetailScreens
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.Screens

/** A video recipe's page: the video above the recipe in its player, with its controls; the player's fullscreen button
 *  opens the fullscreen player, whose controls a tap on the video shows; Back brings the video back to the page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecipeVideoTest {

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
    fun videoShowsOnThePageAndFullscreen() {
        val activity = DetailScreens.openRecipe(server, "Lemon cake")
        val page = DetailScreens.find<RecipeDetailPageFragment>(activity)!!
        val video = (page.binding as ViewVideoBlockBinding).videoBlock.binding.exoPlayerView
        // The served MP4 loads; the paused player shows its controls.
        assertTrue(DetailScreens.waitFor { page.player?.playbackState == Player.STATE_READY && video.isControllerFullyVisible })
        Screens.reachable(video, "")
        Screens.reachable(video.findViewById(androidx.media3.ui.R.id.exo_play_pause), "")
        Screens.tap(video.findViewById(androidx.media3.ui.R.id.exo_fullscreen))

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val controls = PlayerControlsBinding.bind(dialog.findViewById<View>(com.braderel.android.R.id.buttonFirst).parent as View)
        val fullscreen = controls.root.parent as PlayerView
        assertSame(page.player, fullscreen.player)
        assertTrue(DetailScreens.waitFor { fullscreen.width > 0 })
        Screens.tap(fullscreen)
        assertTrue(DetailScreens.waitFor { controls.root.height > 0 })
        for (button in listOf(controls.buttonFirst, controls.buttonSecond, controls.buttonThird, controls.buttonFourth, controls.buttonFifth)) {
            assertNotNull((Screens.reachable(button, "") as ImageButton).drawable)
        }

        dialog.onBackPressed()
        assertTrue(DetailScreens.waitFor { !dialog.isShowing && video.player === page.player })
        Screens.reachable(video, "")
        // Leaving the recipe releases its player.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(DetailScreens.waitFor { page.player == null && activity.navController.currentDestination?.id == com.braderel.android.R.id.homeFragment })
    }
}
