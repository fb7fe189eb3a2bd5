package com.braderel.android.ui.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.databinding.ChipItemBinding
import app.databinding.MainScreenBinding
import app.localization.LocalizationManager
import app.databinding.SearchToolbarBinding
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.domain.model.Post
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.search.results.SearchResultsFragment
import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeFragment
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

    /** Starts the app and taps home's search bar, as a user opens search. */
    private fun openSearch(): Pair<MainActivity, SearchToolbarBinding> {
        val activity = StartProgram.launch(server, false) as MainActivity
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        Screens.tap((Screens.current(activity) as HomeFragment).listBinding.searchInput)
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchFragment }, 10_000))
        return activity to (Screens.current(activity) as SearchFragment).binding as SearchToolbarBinding
    }

    @Test
    fun searchBarSuggestionsResultsAndRecentSearch() {
        val (activity, binding) = openSearch()
        type(binding.editTextSearch, "ak")
        // The suggestions ("Lemon cake") and the users (baker_ben) draw their rows.
        assertTrue(StartProgram.waitFor({ row(binding.extraLayout.firstList, "Lemon cake") != null }, 10_000))
        assertTrue(StartProgram.waitFor({ binding.extraLayout.recyclerViewSearchUsers.childCount == 1 }, 10_000))
        Screens.tap(row(binding.extraLayout.firstList, "Lemon cake")!!)
        results(activity)

        // Back on search, the suggestion is a recent search; its chip searches it again.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchFragment }, 10_000))
        val again = (Screens.current(activity) as SearchFragment).binding as SearchToolbarBinding
        val recent = again.headerLayout.recyclerViewLastSuggestions
        assertTrue(StartProgram.waitFor({ row(recent, "Lemon cake") != null }, 10_000))
        // The recent searches' title hides while typing and shows again once the field is emptied.
        val title = LocalizationManager.getLocalize("LastSearchView.titleLabel")
        type(again.editTextSearch, "le")
        assertTrue(StartProgram.waitFor({ shown(again.root, title) == null }, 10_000))
        type(again.editTextSearch, "")
        assertTrue(StartProgram.waitFor({ shown(again.root, title) != null }, 10_000))
        Screens.tap(DataBindingUtil.getBinding<ChipItemBinding>(row(recent, "Lemon cake")!!)!!.chip)
        val results = results(activity)

        // The results screen's own search field asks for suggestions; its footer searches the new text and closes.
        val screen = results.binding as app.databinding.MainScreenBinding
        type(screen.editTextSearch, "pepper")
        assertTrue(StartProgram.waitFor({ row(screen.mFooterBinding.firstList, "Stuffed peppers") != null }, 10_000))
        Screens.tap(screen.mFooterBinding.textViewAllContent)
        assertTrue(StartProgram.waitFor({ results.resultsAdapter.currentList.map { it.title } == listOf("Stuffed peppers") }, 10_000))
        // The suggestion footer closes once the search runs.
        assertEquals(android.view.View.GONE, screen.mFooterBinding.root.visibility)

        // A suggestion tapped in the footer searches it, closes the footer and shows its word in the keyword chip.
        type(screen.editTextSearch, "lemon")
        assertTrue(StartProgram.waitFor({ row(screen.mFooterBinding.firstList, "Lemon cake") != null }, 10_000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tap(row(screen.mFooterBinding.firstList, "Lemon cake")!!)
        assertTrue(StartProgram.waitFor({ results.resultsAdapter.currentList.map { it.title } == listOf("Lemon cake") && row(screen.mListPrimary, "Lemon cake") != null }, 10_000))
        assertEquals(View.GONE, screen.mFooterBinding.root.visibility)
        // A result opened, then Back: the footer stays closed over the results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tap(row(screen.mListSecondary, "Lemon cake")!!)
        Screens.await(activity, RecipeDetailFragment::class.java)
        activity.onBackPressedDispatcher.onBackPressed()
        val back = results(activity).binding as MainScreenBinding
        assertEquals(View.GONE, back.mFooterBinding.root.visibility)
        // An emptied field closes the suggestions, and so does the searched word typed back.
        type(back.editTextSearch, "pep")
        assertTrue(StartProgram.waitFor({ back.mFooterBinding.root.isShown }, 10_000))
        type(back.editTextSearch, "")
        assertEquals(View.GONE, back.mFooterBinding.root.visibility)
        type(back.editTextSearch, "pep")
        assertTrue(StartProgram.waitFor({ back.mFooterBinding.root.isShown }, 10_000))
        type(back.editTextSearch, "Lemon cake")
        assertEquals(View.GONE, back.mFooterBinding.root.visibility)
    }

    /** The view is drawn and lies wholly inside the window. */
    private fun inWindow(view: View): Boolean {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        return view.isShown && view.height > 0 && at[1] >= 0 && at[1] + view.height <= view.rootView.height
    }

    /**
     * The keyboard's search key on the search screen opens the results: the field, filter and sort buttons and the
     * rows lie in the window, with neither shimmer, suggestions nor empty text; the results field's search key
     * searches its text and shows it as a chip; a tap on a row opens the recipe; the suggestions' button opens
     * suggest-by-ingredients.
     */
    @Test
    fun searchKeyShowsResultsInTheWindowAndARowOpensTheRecipe() {
        val (activity, search) = openSearch()
        type(search.editTextSearch, "pepper")
        search.editTextSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchResultsFragment }, 10_000))
        val results = Screens.current(activity) as SearchResultsFragment
        val screen = results.binding as MainScreenBinding
        assertTrue(StartProgram.waitFor({ row(screen.mListSecondary, "Stuffed peppers") != null }, 10_000))
        assertTrue(listOf(screen.editTextSearch, screen.button, screen.notFound, row(screen.mListSecondary, "Stuffed peppers")!!).all { inWindow(it) })
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(screen.contentBinding.root.visibility, screen.mFooterBinding.root.visibility, screen.titleText.visibility))

        type(screen.editTextSearch, "lemon")
        screen.editTextSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(StartProgram.waitFor({ row(screen.mListSecondary, "Lemon cake") != null && screen.mListSecondary.childCount == 1 }, 10_000))
        assertTrue(StartProgram.waitFor({ row(screen.mListPrimary, "lemon")?.let { inWindow(it) } == true }, 10_000))

        // Row clicks are debounced from the device's boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tap(row(screen.mListSecondary, "Lemon cake")!!)
        val detail = Screens.await(activity, RecipeDetailFragment::class.java)
        assertEquals("Lemon cake", (detail.requireArguments().get("post") as Post).title)

        // Back on the results, typed text opens the suggestions, whose "what shall I cook" button opens suggest-by-ingredients.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchResultsFragment }, 10_000))
        val again = (Screens.current(activity) as SearchResultsFragment).binding as MainScreenBinding
        type(again.editTextSearch, "onion")
        val word = LocalizationManager.getLocalize("SuggestRecipe.headerTitle")
        assertTrue(StartProgram.waitFor({ shown(again.mFooterBinding.root, word) != null }, 10_000))
        Screens.tapWord(again.mFooterBinding.root, word)
        Screens.await(activity, SuggestRecipeFragment::class.java)
    }

    /** The shown text view under the view that shows the text. */
    private fun shown(view: View, text: String): View? = when {
        view is TextView -> view.takeIf { it.isShown && it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }
    /** Types into the field once a user can see it. */
}
