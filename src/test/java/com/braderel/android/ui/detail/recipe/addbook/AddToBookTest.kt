/*
 * Two passes through the add-to-book dialog are checked against the server, for the "Lemon cake"
 * recipe opened as DetailScreens.CEM. The first pass taps the first listed book. The second pass
 * creates a book named "Cakes to try" through the book bottom sheet. openBooks has to leave the
 * dialog added before either pass reads its binding. books() and newBookHolds101 read user 3's
 * collections from the server, so each result is confirmed by what the server stored and not only
 * by the screen.
 */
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
import com.braderel.android.ui.pelvirel.RecipeBookBottomSheetFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import start.Screens

/**
 * The info block's book button opens the user's books: a tap on a book adds the recipe to it on the
 * server; "new book" opens the book sheet, and the book saved there is created holding the recipe.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddToBookTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // setUp starts a server on port 18080 for each test, and tearDown stops it again, so the
        // next test can start one on the same port.
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun bookButtonAddsTheRecipeToABookOrANewOne() {
        val activity = DetailScreens.openRecipe(server, "Lemon cake", DetailScreens.CEM)
        val page = DetailScreens.find<RecipeDetailPageFragment>(activity)!!
        // openBooks reads the page's first row, so the test first waits until the page's
        // dynamicData has loaded.
        assertTrue(DetailScreens.waitFor { page.viewModel.dynamicData.value != null })
        openBooks(page)
        val books = (DetailScreens.find<AddToBookDialog>(activity)!!.binding as AddToBookDialogBinding).recyclerView
        // The wait's result is not asserted. If no row appears within 2,000 ms, the !! on the next
        // line fails the test instead.
        DetailScreens.waitFor(2_000) { books.findViewHolderForAdapterPosition(0) != null }
        Screens.tap(DataBindingUtil.getBinding<AddToBookBinding>(books.findViewHolderForAdapterPosition(0)!!.itemView)!!.viewForeground)
        // This only matches the raw JSON text, so it passes as soon as any post in collection 50
        // carries ID 101.
        assertTrue(DetailScreens.waitFor { books().contains("\"ID\":101") })
        // The dialog closes by itself once the book has been chosen.
        assertTrue(DetailScreens.waitFor { DetailScreens.find<AddToBookDialog>(activity) == null })
        // Ada's book held it already: now two books do.
        assertTrue(DetailScreens.waitFor { Screens.texts((page.binding as ViewVideoBlockBinding).list).contains("2 kişi defterine ekledi") })

        // The row's word has changed since the first pass, which is why openBooks taps whatever
        // text the row currently shows.
        openBooks(page)
        Screens.tap((DetailScreens.find<AddToBookDialog>(activity)!!.binding as AddToBookDialogBinding).createBookText)
        assertTrue(DetailScreens.waitFor { DetailScreens.find<RecipeBookBottomSheetFragment>(activity)?.isAdded == true })
        val sheet = DetailScreens.find<RecipeBookBottomSheetFragment>(activity)!!.sheetBinding
        Screens.reachable(sheet.searchInput, "")
        sheet.searchInput.setText("Cakes to try")
        Screens.tap(sheet.actionButton)
        // newBookHolds101 returns false until the book exists, so waitFor keeps polling until it
        // holds the post.
        assertTrue(DetailScreens.waitFor { newBookHolds101() })
    }

    private fun openBooks(page: RecipeDetailPageFragment) {
        val list = (page.binding as ViewVideoBlockBinding).list
        // RecyclerView has no holder for positions that are off screen, so the list is scrolled to
        // the top before position 0 is looked up.
        list.scrollToPosition(0)
        DetailScreens.waitFor(2_000) { list.findViewHolderForAdapterPosition(0) != null }
        // The book row shows its word ("Deftere ekle", or "Deftere eklendi" once the recipe is in a book).
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(DetailScreens.tapText(row, DataBindingUtil.getBinding<RecipeRatingBinding>(row)!!.ratingText45.text.toString()))
        assertTrue(DetailScreens.waitFor { DetailScreens.find<AddToBookDialog>(page.requireActivity())?.isAdded == true })
    }

    private fun books(): String = DetailScreens.serverGet(server, "users/3/collections/50/posts", DetailScreens.token()).toString()

    private fun newBookHolds101(): Boolean {
        // The new book is found by its name in each collection's JSON text. The function returns
        // false while the book is not there yet.
        val book = DetailScreens.serverGet(server, "users/3/collections", DetailScreens.token()).getAsJsonArray("user_collections")
            .map { it.asJsonObject }.firstOrNull { it.toString().contains("\"Cakes to try\"") } ?: return false
        // Either key spelling, "ID" or "id", is accepted for the collection's id.
        val id = (book.get("ID") ?: book.get("id")).asInt
        return DetailScreens.serverGet(server, "users/3/collections/$id/posts", DetailScreens.token()).toString().contains("\"ID\":101")
    }
}
