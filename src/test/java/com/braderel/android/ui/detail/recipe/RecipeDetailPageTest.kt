package com.braderel.android.ui.detail.recipe

import apiserver.ApiServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.os.SystemClock
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileHeaderBindingBase
import app.databinding.RecipeCardBinding
import app.databinding.RecipeCommentsBinding
import app.databinding.RecipeDetailFragmentBinding
import app.databinding.RecipeRatingBinding
import app.databinding.RecipeReplyBinding
import app.databinding.TextEntryBinding
import app.databinding.ViewVideoBlockBinding
import app.localization.LocalizationManager
import com.braderel.android.LegacySession
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.android.ui.detail.triers.RecipeDetailTriersFragment
import com.braderel.android.ui.profile.ProfileFragment
import com.braderel.android.ui.detail.basetextentry.BaseTextEntryDialog
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog
import com.braderel.android.ui.auth.MainAuthDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.databinding.PlayerControlsBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.robolectric.shadows.ShadowDialog
import start.Screens

/** The recipe page's own actions for a signed-in user: clap, rate, and the private note; its comments and photos blocks' taps; a video recipe's player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecipeDetailPageTest {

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
    fun clapButtonClapsTheRecipe() {
        val activity = DetailScreens.openRecipe(server, "Red lentil soup", DetailScreens.CEM)
        val page = DetailScreens.find<RecipeDetailPageFragment>(activity)!!
        val video = page.binding as ViewVideoBlockBinding
        assertTrue(DetailScreens.waitFor { page.viewModel.dynamicData.value != null })
        // Each tap of a burst raises the count at once on the label that slides in: the seed's 4 claps and the taps.
        for (shown in listOf("5", "6", "7")) {
            Screens.tap(video.likeButton)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertEquals(shown, (Screens.reachable(video.durationText, shown) as TextView).text.toString())
        }
        // The burst goes out as one send of 3 once the taps stop.
        assertFalse(DetailScreens.waitFor(500) { claps() != 4 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(DetailScreens.waitFor { claps() == 7 })
        // A send that fails takes its claps back from the count shown.
        Screens.tap(video.likeButton)
        assertEquals("8", video.durationText.text.toString())
        server.stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(DetailScreens.waitFor { video.durationText.text.toString() == "7" })
    }

    @Test
    fun guestsClapStartsTheSignInAndSendsNothing() {
        val activity = DetailScreens.openRecipe(server, "Red lentil soup")
        val page = DetailScreens.find<RecipeDetailPageFragment>(activity)!!
        Screens.tap((page.binding as ViewVideoBlockBinding).likeButton)
        Screens.await(activity, MainAuthDialog::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(4, claps())
    }

    @Test
    fun ratingAndMadeItReachTheServerAndTheInfoBlock() {
        val activity = DetailScreens.openRecipe(server, "Red lentil soup", "chef_ada" to "ada12345")
        val page = DetailScreens.find<RecipeDetailPageFragment>(activity)!!
        assertTrue(DetailScreens.waitFor { page.viewModel.dynamicData.value != null })
        val info = DataBindingUtil.getBinding<RecipeRatingBinding>(page.listAdapterView(0))!!
        // The bar shows its 5 stars at their own size, and the "I made it" row its picture.
        assertEquals(5 * org.robolectric.util.ReflectionHelpers.getField<Int>(info.ratingBar, "mSampleWidth"), info.ratingBar.width)
        Screens.reachable(info.badge, "")
        assertTrue(info.badge.drawable != null)
        val now = SystemClock.uptimeMillis()
        Screens.reachable(info.ratingBar, "").dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertTrue(DetailScreens.waitFor { DetailScreens.find<RecipeReplyDialog>(activity)?.isAdded == true })

        val reply = DetailScreens.find<RecipeReplyDialog>(activity)!!.binding as RecipeReplyBinding
        Screens.reachable(reply.ratingBar, "")
        reply.ratingBar.rating = 3f
        assertTrue(DetailScreens.waitFor { userRate() == 3 })
        // The seed's one rating and this one.
        val ratings = LocalizationManager.getLocalize("RecipeDetail.rating", "2")
        assertTrue(DetailScreens.waitFor { DataBindingUtil.getBinding<RecipeRatingBinding>(page.listAdapterView(0))!!.ratingText5.text == ratings })
        DetailScreens.find<RecipeReplyDialog>(activity)!!.dialog!!.onBackPressed()
        assertTrue(DetailScreens.waitFor { DetailScreens.find<RecipeReplyDialog>(activity) == null })

        // "I made it" opens the same sheet, which marks the recipe made: the count goes from 1 to 2.
        assertTrue(DetailScreens.tapText(page.listAdapterView(0), LocalizationManager.getLocalize("RecipeDetail.cookSelectedTitle")))
        val madeIt = LocalizationManager.getLocalize("RecipeDetail.activityMadeItTitle", "2")
        assertTrue(DetailScreens.waitFor { DataBindingUtil.getBinding<RecipeRatingBinding>(page.listAdapterView(0))!!.starText.text == madeIt })
        assertEquals(2, DetailScreens.serverGet(server, "screens/post-detail/100").getAsJsonObject("post").get("made_it_count").asInt)
    }

    @Test
    fun noteFromThePreparationBlockIsSaved() {
        val activity = DetailScreens.openRecipe(server, "Red lentil soup", DetailScreens.CEM)
        val page = DetailScreens.find<RecipeDetailPageFragment>(activity)!!
        val index = page.viewModel.recipeDetailBlocks.value!!.indexOfFirst { it.type == "post_preparation" }
        val addNote = activity.getString(com.braderel.android.R.string.recipe_add_note_button)
        Screens.tapWord(page.listAdapterView(index), addNote)
        assertTrue(DetailScreens.waitFor { DetailScreens.find<BaseTextEntryDialog>(activity)?.isAdded == true })

        val entry = DetailScreens.find<BaseTextEntryDialog>(activity)!!.binding as TextEntryBinding
        Screens.type(entry.editText, "Less salt next time")
        Screens.tap(entry.icon)
        assertTrue(DetailScreens.waitFor { DetailScreens.find<BaseTextEntryDialog>(activity) == null })
        assertEquals("Less salt next time", dynamicData().get("note").asString)

        // The note block shows it, and the editor opens again with it. The blocks bound again keep their headers.
        val list = (page.binding as ViewVideoBlockBinding).list
        val seen = DetailScreens.scrollToEnd(list)
        assertTrue(seen.toString(), seen.containsAll(listOf("Less salt next time", "Deneyenler ne diyor?")))
        // The users' photos block shows its one photo's count, not the sentence of an empty block.
        val photos = DetailScreens.block(page, "post_user_photos").itemView
        assertTrue(DetailScreens.shows(photos, "1") && !DetailScreens.shows(photos, LocalizationManager.getLocalize("RecipeDetail.userPhotoEmptyDescription")))
        Screens.tapWord(page.listAdapterView(index), addNote)
        assertTrue(DetailScreens.waitFor { DetailScreens.find<BaseTextEntryDialog>(activity)?.isAdded == true })
        val again = DetailScreens.find<BaseTextEntryDialog>(activity)!!.binding as TextEntryBinding
        assertEquals("Less salt next time", again.editText.text.toString())
    }

    /** The comments and users' photos blocks: "see all comments" opens the comments tab, the photos' button the triers
     *  tab, a commenter's name their profile; a comment without replies shows no reply preview under it, one with two
     *  replies its "see all replies". */
    @Test
    fun commentsAndPhotosBlocksOpenTheirTabsAndTheCommentersProfile() {
        // Cem's comment gets a second reply from Ada; beside it, a comment without replies: Ada's question of the cake, asked of the soup.
        val seeded = seededComments()
        seeded[1007] = seeded[1002]!!.deepCopy().apply { addProperty("ID", 1007); addProperty("post", 100) }
        seeded[1008] = seeded[1001]!!.deepCopy().apply { addProperty("ID", 1008); addProperty("content", "Try it with mint too.") }
        val activity = DetailScreens.openRecipe(server, "Red lentil soup")
        val page = DetailScreens.find<RecipeDetailPageFragment>(activity)!!
        val tabs = (DetailScreens.find<RecipeDetailFragment>(activity)!!.binding as RecipeDetailFragmentBinding).toolbarLayout
        val comments = DetailScreens.block(page, "post_comments").itemView
        val row = DataBindingUtil.findBinding<ProfileHeaderBindingBase>(LegacySession.find(comments, "How much lemon zest?")!!)!!
        assertTrue(listOf(row.imageViewSubCommentAvatar, row.subCommentNameView, row.textViewSubCommentContent, row.seeAllView).none { it.isShown })
        val replied = DataBindingUtil.findBinding<ProfileHeaderBindingBase>(LegacySession.find(comments, "Made it tonight, lovely.")!!)!!
        val seeAll = activity.getString(com.braderel.android.R.string.legacy_show_all)
        assertEquals(seeAll, (Screens.reachable(replied.seeAllView, seeAll) as android.widget.TextView).text.toString())
        Screens.tapWord(comments, String.format(LocalizationManager.getLocalize("RecipeDetail.moreCommentButtonTitle"), 4))
        assertTrue(DetailScreens.waitFor { onScreen(DetailScreens.find<RecipeDetailCommentsFragment>(activity)!!.requireView(), "How much lemon zest?") })

        assertTrue(DetailScreens.tapText(tabs.root, LocalizationManager.getLocalize("Recipe.recipe")))
        Screens.tapWord(DetailScreens.block(page, "post_user_photos").itemView, LocalizationManager.getLocalize("RecipeDetail.madeItButtonTitle"))
        assertTrue(DetailScreens.waitFor { onScreen(DetailScreens.find<RecipeDetailTriersFragment>(activity)!!.requireView(), "My try") })

        assertTrue(DetailScreens.tapText(tabs.root, LocalizationManager.getLocalize("Recipe.recipe")))
        assertTrue(DetailScreens.tapText(DetailScreens.block(page, "post_comments").itemView, "Cem Yilmaz"))
        val profile = Screens.await(activity, ProfileFragment::class.java)
        assertTrue(DetailScreens.waitFor { profile.profileBinding.nameText.text.toString() == "Cem Yilmaz" })
    }

    /** A recipe without comments: the comments block's empty state shows its picture, which opens the comment entry. */
    @Test
    fun emptyCommentsBlockPictureOpensTheCommentEntry() {
        seededComments().values.removeIf { it.get("post").asInt == 100 }
        val activity = DetailScreens.openRecipe(server, "Red lentil soup")
        val page = DetailScreens.find<RecipeDetailPageFragment>(activity)!!
        val block = DataBindingUtil.getBinding<RecipeCardBinding>(DetailScreens.block(page, "post_comments").itemView)!!
        assertTrue(block.photoImage.drawable != null)
        Screens.tap(block.photoImage)
        assertTrue(DetailScreens.waitFor {
            DetailScreens.find<RecipeDetailCommentsFragment>(activity)?.let { tab ->
                val entry = tab.binding as RecipeCommentsBinding
                Screens.inWindow(entry.commentInput) && entry.commentInput.hasFocus() && entry.emptyStateLayout.isShown
            } == true
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun seededComments() =
        server.store().javaClass.getDeclaredField("comments").apply { isAccessible = true }.get(server.store()) as MutableMap<Int, JsonObject>

    private fun onScreen(root: android.view.View, text: String) = LegacySession.find(root, text)?.let { Screens.inWindow(it) } == true

    private fun RecipeDetailPageFragment.listHolder(position: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val list = (binding as ViewVideoBlockBinding).list
        list.scrollToPosition(position)
        DetailScreens.waitFor(2_000) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun RecipeDetailPageFragment.listAdapterView(position: Int) = listHolder(position).itemView

    /** A video recipe's page: the video above the recipe in its player, with its controls; the player's fullscreen button
     *  opens the fullscreen player, whose controls a tap on the video shows; Back brings the video back to the page. */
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

    private fun dynamicData() = DetailScreens.serverGet(server, "screens/post-detail/100/dynamic-data", DetailScreens.token())

    private fun userRate(): Int? = dynamicData().get("user_rate")?.takeUnless { it.isJsonNull }?.asInt

    private fun claps(): Int = DetailScreens.serverGet(server, "screens/post-detail/100").getAsJsonObject("post").get("clap_count").asInt
}
