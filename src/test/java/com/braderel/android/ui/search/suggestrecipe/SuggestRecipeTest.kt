/*
 * Checks suggest-by-ingredients end to end against a local ApiServer on port 18080. Text typed
 * into home's search bar reveals a panel button, and that button opens the suggest screen. There,
 * the query field opens a bottom sheet where ingredients are tapped, one of them found by
 * filtering. The sheet's chosen list comes back to the suggest screen as chips. The search button
 * then opens results holding only the recipe that contains both chosen ingredients. Rows are found
 * by looking for the quoted name in each drawn row's tree text.
 */
package com.braderel.android.ui.search.suggestrecipe

import android.os.Looper
import android.view.View
import apiserver.ApiServer
import app.databinding.MainScreenBinding
import app.databinding.SearchIngredientsBinding
import app.databinding.SearchToolbarBinding
import app.databinding.SuggestRecipeBindingBase
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.search.SearchFragment
import com.braderel.android.ui.search.SearchIngredientsBottomSheetFragment
import com.braderel.android.ui.search.results.SearchResultsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Screens
import start.Screens.type
import start.StartProgram
import java.time.Duration

/** Suggest a recipe: open the screen from the search screen, pick ingredients in the sheet, find the server's recipes with them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SuggestRecipeTest {

    /**
     * Started before each test and stopped after it, on the same port each time.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Returns the first drawn row whose tree text holds the name in double quotes, or null when no
     * drawn row does; rows not laid out are not searched.
     */
    private fun row(list: androidx.recyclerview.widget.RecyclerView, name: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { StartProgram.tree(it, "").contains("\"$name\"") }

    @Test
    fun ingredientsPickedInTheSheetFindTheirRecipes() {
        val activity = StartProgram.launch(server, false) as MainActivity
        // Home's search bar; typed text shows the suggestion panel, whose button opens suggest-by-ingredients.
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        Screens.tap((Screens.current(activity) as HomeFragment).listBinding.searchInput)
        val search = Screens.await(activity, SearchFragment::class.java)
        val searchBinding = search.binding as SearchToolbarBinding
        // Typing shows the suggestion panel; its button is the way into suggest-by-ingredients and
        // must carry a label.
        type(searchBinding.editTextSearch, "onion")
        val entry = searchBinding.extraLayout.button
        assertTrue(StartProgram.waitFor({ entry.isShown }, 10_000))
        assertTrue(entry.text.isNotEmpty())
        // No bare field shows under it.
        assertTrue(!searchBinding.extraLayout.editText.isShown)
        Screens.tap(entry)
        val suggest = Screens.await(activity, SuggestRecipeFragment::class.java)
        val binding = suggest.binding as SuggestRecipeBindingBase
        // The server's ingredients are offered; the search field opens the sheet.
        assertTrue(StartProgram.waitFor({ (binding.suggestionList.adapter?.itemCount ?: 0) == 8 }, 10_000))
        Screens.tap(binding.queryInput)

        val sheet = Screens.await(activity, SearchIngredientsBottomSheetFragment::class.java)
        // The sheet's binding is read through its _binding field.
        val sheetBinding = sheet._binding as SearchIngredientsBinding
        assertTrue(StartProgram.waitFor({ row(sheetBinding.repliesList, "Onion") != null }, 10_000))
        // Advances the main looper clock by one second and runs what falls due, before the first
        // row tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tap(row(sheetBinding.repliesList, "Onion")!!)
        // Filtering by "ric" leaves one row, Rice.
        type(sheetBinding.inputField, "ric")
        assertTrue(StartProgram.waitFor({ sheetBinding.repliesList.childCount == 1 && row(sheetBinding.repliesList, "Rice") != null }, 10_000))
        Screens.tap(row(sheetBinding.repliesList, "Rice")!!)
        // The selection lists the newest pick first: Onion was tapped before Rice, so the list
        // reads Rice, Onion.
        assertTrue(StartProgram.waitFor({ sheet.selectedIngredientsAdapter().listItems.map { it.name } == listOf("Rice", "Onion") }, 10_000))
        // Taps the sheet's content frame; after this, the chosen ingredients are expected back on
        // the suggest screen.
        Screens.tap(sheetBinding.contentFrame)

        // The chosen ingredients come back as chips, and find-recipe shows the recipes holding both.
        StartProgram.waitFor({ suggest.ingredientsAdapter().listItems.map { it.name } == listOf("Rice", "Onion") }, 10_000)
        // The wait above does not fail on its own; this assertion is the check.
        assertEquals(listOf("Rice", "Onion"), suggest.ingredientsAdapter().listItems.map { it.name })
        // The chips are drawn with a height.
        assertTrue(StartProgram.waitFor({ binding.historyList.childCount == 2 && binding.historyList.getChildAt(0).height > 0 }, 10_000))
        Screens.tap(binding.searchButton)
        val results = Screens.await(activity, SearchResultsFragment::class.java)
        assertTrue(StartProgram.waitFor({ (results.binding as MainScreenBinding).mListSecondary.childCount > 0 }, 10_000))
        // Only Stuffed peppers holds both Rice and Onion on this server.
        assertEquals(listOf("Stuffed peppers"), results.resultsAdapter.currentList.map { it.title })
    }
    /** Types into the field once a user can see it. */
}
