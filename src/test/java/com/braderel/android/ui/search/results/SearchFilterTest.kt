package com.braderel.android.ui.search.results

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.databinding.FilterCheckBoxesBindingBase
import app.databinding.ImageTitleItemBinding
import app.databinding.MainScreenBinding
import app.databinding.SearchToolbarBinding
import app.search.filter.ChildFilterViewHolder
import app.search.filter.FilterParentViewHolder2
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.search.SearchFragment
import com.braderel.android.ui.search.results.filter.SearchFilterDialog
import com.braderel.android.ui.search.results.sort.SortingDialog
import com.braderel.domain.model.apienums.SortType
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

/** Search results: a category chosen in the filter dialog narrows the results and shows as a removable chip; an order chosen in the sort sheet is used. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchFilterTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Home search bar → "e" → all results (the three published recipes). */
    private fun results(activity: MainActivity): SearchResultsFragment {
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        Screens.tap((Screens.current(activity) as HomeFragment).listBinding.searchInput)
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchFragment }, 10_000))
        val binding = (Screens.current(activity) as SearchFragment).binding as SearchToolbarBinding
        type(binding.editTextSearch, "e")
        assertTrue(StartProgram.waitFor({ (binding.extraLayout.firstList.adapter?.itemCount ?: 0) > 0 }, 10_000))
        Screens.tap(binding.extraLayout.textViewAllContent)
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchResultsFragment }, 10_000))
        val results = Screens.current(activity) as SearchResultsFragment
        // The rows shown ask for page 2 (PaginationScrollListener); its answer, an empty page, makes the list's last page.
        assertTrue(StartProgram.waitFor({ results.resultsAdapter.itemCount == 3 && results.viewModel.isLastPage }, 10_000))
        return results
    }

    /** The row of a filter child showing the text, in any nested list under the view. */
    private fun childRow(view: View, text: String): View? {
        if (view is RecyclerView) {
            for (i in 0 until view.childCount) {
                val holder = view.getChildViewHolder(view.getChildAt(i))
                if (holder is ChildFilterViewHolder && holder.binding.titleText.text.toString() == text) return holder.binding.container
                // A closed group opens on a tap on its header, as the user does.
                if (holder is FilterParentViewHolder2 && !holder.binding.recyclerViewSelectableFilters.isShown) Screens.tap(holder.binding.containerView)
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) childRow(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    @Test
    fun filterByCategoryNarrowsResults() {
        val activity = StartProgram.launch(server, false) as MainActivity
        val results = results(activity)
        Screens.tap((results.binding as MainScreenBinding).button)
        val dialog = Screens.await(activity, SearchFilterDialog::class.java)
        assertTrue(StartProgram.waitFor({ childRow(dialog.requireView(), "Soups") != null }, 10_000))
        Screens.tap(childRow(dialog.requireView(), "Soups")!!)
        Screens.tap(dialog.applyButton)
        assertTrue(StartProgram.waitFor({ results.resultsAdapter.itemCount == 1 }, 10_000))
        assertEquals(listOf("Red lentil soup"), results.resultsAdapter.currentList.map { it.title })

        // The chosen category shows as a chip beside the keyword's; its remove icon drops the filter.
        val chips = (results.binding as MainScreenBinding).mListPrimary
        val chip = { (0 until chips.childCount).map { chips.getChildAt(it) }.firstOrNull { Screens.texts(it).contains("Soups") } }
        assertTrue(StartProgram.waitFor({ chip() != null }, 10_000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tap(DataBindingUtil.getBinding<ImageTitleItemBinding>(chip()!!)!!.imageViewButtonRemove)
        assertTrue(StartProgram.waitFor({ results.resultsAdapter.itemCount == 3 && chip() == null && results.viewModel.isLastPage }, 10_000))
    }

    @Test
    fun sortSheetSendsChosenOrder() {
        val activity = StartProgram.launch(server, false) as MainActivity
        val results = results(activity)
        Screens.tap((results.binding as MainScreenBinding).secondaryButton)
        val sheet = Screens.await(activity, SortingDialog::class.java)
        // Each row shows its order's name.
        assertEquals(listOf("Newest", "Most tried", "Recommended", "Most saved"), Screens.texts(sheet.requireView()))
        // The current order (DEFAULT, the third row) is checked.
        assertTrue((sheet.binding as FilterCheckBoxesBindingBase).checkBoxThree.isChecked)
        Screens.tapWord(sheet.requireView(), "Newest")
        // Each choice waits for its answer (no search out) and its rows before the next: the answer that lands last is shown.
        // "Newest" lists the three as the default order does, the newest first.
        assertTrue(StartProgram.waitFor({ results.viewModel.sortType == SortType.DATE && !results.viewModel.isPaginating
                && shownTitles(results) == listOf("Lemon cake", "Red lentil soup", "Stuffed peppers") }, 10_000))
        // "Most tried" lists the recipe with a trier's photo first; "Most saved" the one in two books.
        for ((word, titles) in listOf("Most tried" to listOf("Red lentil soup", "Lemon cake", "Stuffed peppers"),
                "Most saved" to listOf("Stuffed peppers", "Red lentil soup", "Lemon cake"))) {
            Screens.tap((results.binding as MainScreenBinding).secondaryButton)
            Screens.tapWord(Screens.await(activity, SortingDialog::class.java).requireView(), word)
            assertTrue(StartProgram.waitFor({ !results.viewModel.isPaginating && shownTitles(results) == titles }, 10_000))
        }
    }

    /** The titles of the drawn result rows, top to bottom. */
    private fun shownTitles(results: SearchResultsFragment): List<String> {
        val list = (results.binding as MainScreenBinding).mListSecondary
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }
            .flatMap { Screens.texts(it) }.filter { it in listOf("Red lentil soup", "Lemon cake", "Stuffed peppers") }
    }
    /** Types into the field once a user can see it. */
}
