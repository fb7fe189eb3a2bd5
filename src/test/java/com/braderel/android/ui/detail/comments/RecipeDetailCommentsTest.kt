package com.braderel.android.ui.detail.comments

import apiserver.ApiServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.databinding.RecipeCommentsBinding
import app.databinding.RecipeDetailFragmentBinding
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.detail.RecipeDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** The comments tab lists the recipe's comments; a signed-in user's comment reaches the server and the list. */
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
    fun signedInUserReadsAndPostsComments() {
        val activity = DetailScreens.openRecipe(server, 100, DetailScreens.CEM)
        val detail = DetailScreens.find<RecipeDetailFragment>(activity)!!
        (detail.binding as RecipeDetailFragmentBinding).toolbarLayout.secondTab.performClick()
        assertTrue(DetailScreens.waitFor { DetailScreens.showsText(activity, "Made it tonight, lovely.") })

        val page = DetailScreens.find<RecipeDetailCommentsFragment>(activity)!!
        val binding = page.binding as RecipeCommentsBinding
        binding.commentInput.setText("Tried it with lemon")
        binding.shareView.performClick()

        // The input still holds the text until the server accepts it; then it is cleared and the list shows it.
        assertTrue(DetailScreens.waitFor { binding.commentInput.text.isNullOrEmpty() && DetailScreens.showsText(activity, "Tried it with lemon") })
        val onServer = DetailScreens.serverGet(server, "posts/100/comments").getAsJsonArray("list")
        assertTrue(onServer.any { it.asJsonObject.get("content").asString == "Tried it with lemon" })
    }
}
