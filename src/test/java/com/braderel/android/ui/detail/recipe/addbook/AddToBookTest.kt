package com.braderel.android.ui.detail.recipe.addbook

import apiserver.ApiServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.databinding.DataBindingUtil
import app.databinding.AddToBookBinding
import app.databinding.AddToBookDialogBinding
import app.databinding.RecipeRatingBinding
import app.databinding.ViewVideoBlockBinding
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** The info block's book button opens the user's books; a tap on a book adds the recipe to it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddToBookTest {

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
    fun bookButtonAddsTheRecipeToABook() {
        val activity = DetailScreens.openRecipe(server, 101, DetailScreens.CEM)
        val page = DetailScreens.find<RecipeDetailPageFragment>(activity)!!
        assertTrue(DetailScreens.waitFor { page.viewModel.dynamicData.value != null })
        val list = (page.binding as ViewVideoBlockBinding).list
        DetailScreens.waitFor(2_000) { list.findViewHolderForAdapterPosition(0) != null }
        DataBindingUtil.getBinding<RecipeRatingBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.background.performClick()
        assertTrue(DetailScreens.waitFor { DetailScreens.find<AddToBookDialog>(activity)?.isAdded == true })

        val books = (DetailScreens.find<AddToBookDialog>(activity)!!.binding as AddToBookDialogBinding).recyclerView
        DetailScreens.waitFor(2_000) { books.findViewHolderForAdapterPosition(0) != null }
        DataBindingUtil.getBinding<AddToBookBinding>(books.findViewHolderForAdapterPosition(0)!!.itemView)!!.viewForeground.performClick()

        assertTrue(DetailScreens.waitFor { weeknightHolds101() })
    }

    private fun weeknightHolds101(): Boolean =
        DetailScreens.serverGet(server, "users/3/collections/50/posts", DetailScreens.token()).toString().contains("\"ID\":101")
}
