package com.braderel.android.ui.search

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.databinding.ChipItemBinding
import app.databinding.SearchToolbarBinding
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.search.results.SearchResultsFragment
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

/** Search from home's search bar: suggestions and users for the typed text, a suggestion's results, then the recent search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The drawn row of the list that shows the text. */
    private fun row(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { Screens.texts(it).contains(text) }

    private fun results(activity: MainActivity): SearchResultsFragment {
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchResultsFragment }, 10_000))
        val results = Screens.current(activity) as SearchResultsFragment
        val list = (results.binding as app.databinding.MainScreenBinding).mListSecondary
        assertTrue(StartProgram.waitFor({ list.childCount > 0 }, 10_000))
        assertEquals(listOf("Lemon cake"), results.resultsAdapter.currentList.map { it.title })
        return results
    }

    @Test
    fun searchBarSuggestionsResultsAndRecentSearch() {
        val activity = StartProgram.launch(server, false) as MainActivity
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        (Screens.current(activity) as HomeFragment).listBinding.searchInput.performClick()
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchFragment }, 10_000))
        val binding = (Screens.current(activity) as SearchFragment).binding as SearchToolbarBinding
        binding.editTextSearch.setText("ak")
        // The suggestions ("Lemon cake") and the users (baker_ben) draw their rows.
        assertTrue(StartProgram.waitFor({ row(binding.extraLayout.firstList, "Lemon cake") != null }, 10_000))
        assertTrue(StartProgram.waitFor({ binding.extraLayout.recyclerViewSearchUsers.childCount == 1 }, 10_000))
        row(binding.extraLayout.firstList, "Lemon cake")!!.performClick()
        results(activity)

        // Back on search, the suggestion is a recent search; its chip searches it again.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchFragment }, 10_000))
        val again = (Screens.current(activity) as SearchFragment).binding as SearchToolbarBinding
        val recent = again.headerLayout.recyclerViewLastSuggestions
        assertTrue(StartProgram.waitFor({ row(recent, "Lemon cake") != null }, 10_000))
        DataBindingUtil.getBinding<ChipItemBinding>(row(recent, "Lemon cake")!!)!!.chip.performClick()
        val results = results(activity)

        // The results screen's own search field asks for suggestions; its footer searches the new text and closes.
        val screen = results.binding as app.databinding.MainScreenBinding
        screen.editTextSearch.setText("pepper")
        assertTrue(StartProgram.waitFor({ row(screen.mFooterBinding.firstList, "Stuffed peppers") != null }, 10_000))
        screen.mFooterBinding.textViewAllContent.performClick()
        assertTrue(StartProgram.waitFor({ results.resultsAdapter.currentList.map { it.title } == listOf("Stuffed peppers") }, 10_000))
        // The suggestion footer closes once the search runs.
        assertEquals(android.view.View.GONE, screen.mFooterBinding.root.visibility)
    }
}
