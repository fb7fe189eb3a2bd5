package com.braderel.android.ui.detail

import apiserver.ApiServer
import android.view.View
import app.databinding.ViewVideoBlockBinding
import app.recipedetail.ui.UserPhotosHolder
import app.localization.LocalizationManager
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import app.databinding.RecipeDetailFragmentBinding
import start.Screens

/**
 * A user taps a recipe card on the home tab: the page shows the server's recipe with its author's
 * follower count; scrolled down it shows the comments block and then loads the related recipes; back leaves it.
 */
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
    fun recipeCardShowsTheRecipeAndItsRelatedRecipes() {
        // Signed in: the app keeps a guest's opened recipes (its history) in a database that outlives one test.
        val activity = DetailScreens.openRecipe(server, "Lemon cake", "chef_ada" to "ada12345")
        // Down the page: the steps, the author, the comments block (a comment without replies) and then the related recipes.
        val page = DetailScreens.find<RecipeDetailPageFragment>(activity)!!
        val list = (page.binding as ViewVideoBlockBinding).list
        val seen = DetailScreens.scrollToEnd(list) + DetailScreens.scrollToEnd(list)
        assertTrue(seen.toString(), seen.containsAll(listOf("1. Beat the eggs with the sugar.", "How much lemon zest?", "Stuffed peppers")))
        assertTrue(seen.toString(), seen.contains(LocalizationManager.getLocalize("RecipeDetail.followerCount", "1")))
        assertTrue(seen.none { it.contains("null") })
        // Each block's header shows its title: ingredients, preparation, users' photos, comments.
        assertTrue(seen.toString(), seen.containsAll(listOf("Malzemeler", "Hazırlanışı", "Deneyenler ne diyor?", "Yorumlar")))
        // The users' photos block shows no blank avatar button.
        val block = (DetailScreens.block(page, "post_user_photos") as UserPhotosHolder).binding
        assertFalse(block.root.findViewById<View>(com.braderel.android.R.id.id_0x7f0a038a).isShown)
        // The cake has a comment: its block does not ask for the first one.
        assertFalse(DetailScreens.shows(DetailScreens.block(page, "post_comments").itemView, LocalizationManager.getLocalize("RecipeDetail.emptyCommentContentTitle")))

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(DetailScreens.waitFor { activity.navController.currentDestination?.id == com.braderel.android.R.id.homeFragment })
    }

    /** The cooking-mode button shows the cooking tip; its "do not show again" closes it and keeps it from showing again. */
    @Test
    fun cookingModeShowsTheTipUntilItIsTurnedOff() {
        val activity = DetailScreens.openRecipe(server, "Lemon cake")
        val detail = DetailScreens.find<RecipeDetailFragment>(activity)!!
        Screens.tap((detail.binding as RecipeDetailFragmentBinding).imageViewOpenRenleZa)
        assertTrue(DetailScreens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(Screens.texts(tip.window!!.decorView).contains(LocalizationManager.getLocalize("RecipeDetail.renleZaTitle")))
        assertTrue(DetailScreens.tapText(tip.window!!.decorView, LocalizationManager.getLocalize("RecipeDetail.renleZaConfirmButtonTitle")))
        assertTrue(DetailScreens.waitFor { !tip.isShowing } && Screens.preferences().renleZaDoNotShowAgain)
    }
}
