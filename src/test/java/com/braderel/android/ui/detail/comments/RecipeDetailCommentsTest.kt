package com.braderel.android.ui.detail.comments

import apiserver.ApiServer
import app.databinding.ViewVideoBlockBinding
import app.databinding.RecipeCommentsBinding
import app.databinding.RecipeDetailFragmentBinding
import app.localization.LocalizationManager
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens

/**
 * The comments tab lists the recipe's comments with their replies; a signed-in user's comment and
 * reply reach the server and the list, the row's menu deletes one's own comment, and the recipe
 * tab's comment count follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecipeDetailCommentsTest {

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
    fun signedInUserCommentsRepliesAndDeletes() {
        val activity = DetailScreens.openRecipe(server, "Red lentil soup", DetailScreens.CEM)
        val tabs = (DetailScreens.find<RecipeDetailFragment>(activity)!!.binding as RecipeDetailFragmentBinding).toolbarLayout
        assertTrue(DetailScreens.tapText(tabs.root, LocalizationManager.getLocalize("Recipe.comments")))
        val page = DetailScreens.find<RecipeDetailCommentsFragment>(activity)!!
        val binding = page.binding as RecipeCommentsBinding
        assertTrue(DetailScreens.waitFor { texts(page) == listOf("Made it tonight, lovely.", "Glad you liked it!") })
        // The like count of a comment the user has not liked shows on the white page.
        val count = Screens.reachable(DetailScreens.commentRow(page, "Made it tonight, lovely.").textViewLikeCount, "1") as android.widget.TextView
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(count.currentTextColor, android.graphics.Color.WHITE) > 3)
        // Ada's reply starts to the right of the comment it answers.
        assertTrue(DetailScreens.indented(DetailScreens.commentRow(page, "Made it tonight, lovely."), DetailScreens.commentRow(page, "Glad you liked it!"), { it.imageViewAvatar }, { it.bodyText }, { it.authorName }))
        // Its date shows how long ago it was written.
        assertTrue((Screens.reachable(DetailScreens.commentRow(page, "Made it tonight, lovely.").replyCount, "") as android.widget.TextView).text.matches(Regex("\\d+ yıl önce")))

        Screens.reachable(binding.commentInput, "")
        binding.commentInput.setText("Tried it with lemon")
        // The send icon sits within the window, beside the input.
        assertTrue(IntArray(2).also { binding.shareView.getLocationInWindow(it) }[1] + binding.shareView.height in 1..activity.window.decorView.height)
        Screens.tap(binding.shareView)
        // The input still holds the text until the server accepts it; then it is cleared and the list shows it.
        assertTrue(DetailScreens.waitFor { binding.commentInput.text.isNullOrEmpty() && texts(page).contains("Tried it with lemon") })
        assertTrue(served().any { it.get("content").asString == "Tried it with lemon" })

        // Reply: the row's "Yorum yap", then the input; the reply shows under its comment.
        assertTrue(DetailScreens.tapText(DetailScreens.commentRow(page, "Made it tonight, lovely.").root, LocalizationManager.getLocalize("RecipeDetail.commentButtonTitle")))
        Screens.reachable(binding.commentInput, "")
        binding.commentInput.setText("Same here")
        Screens.tap(binding.shareView)
        assertTrue(DetailScreens.waitFor { texts(page).let { it.indexOf("Same here") == it.indexOf("Made it tonight, lovely.") + 1 } })
        assertEquals(1000, served().single { it.get("content").asString == "Same here" }.get("parent").asInt)

        // The row's menu deletes one's own comment.
        Screens.tap(DetailScreens.commentRow(page, "Tried it with lemon").imageButtonDetail)
        Screens.clickPopupItem(LocalizationManager.getLocalize("MenuButton.delete"))
        assertTrue(DetailScreens.waitFor { !texts(page).contains("Tried it with lemon") })
        assertTrue(served().none { it.get("content").asString == "Tried it with lemon" })

        // The recipe tab counts the seed's two comments and the reply.
        assertTrue(DetailScreens.tapText(tabs.root, LocalizationManager.getLocalize("Recipe.recipe")))
        val recipe = DetailScreens.find<RecipeDetailPageFragment>(activity)!!
        val title = String.format(LocalizationManager.getLocalize("RecipeDetail.commentTitle"), 3)
        assertTrue(DetailScreens.scrollToEnd((recipe.binding as ViewVideoBlockBinding).list).contains(title))
        val block = DetailScreens.block(recipe, "post_comments").itemView
        assertTrue(DetailScreens.shows(block, title) && !DetailScreens.shows(block, LocalizationManager.getLocalize("RecipeDetail.emptyCommentContentTitle")))
    }

    private fun texts(page: RecipeDetailCommentsFragment) = DetailScreens.commentTexts(page).filterNotNull()

    private fun served() = DetailScreens.serverGet(server, "posts/100/comments").getAsJsonArray("list").map { it.asJsonObject }
}
