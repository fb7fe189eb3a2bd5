package com.braderel.android.ui.postlist

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainScreenBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.postlist.page.PostListFragment
import com.braderel.android.ui.search.results.SearchResultsFragment
import com.braderel.domain.model.Post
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
import start.StartProgram
import java.time.Duration

/**
 * The trending list (nytapp://list-posts/screens/trending), opened from home's trending block, has tabs: the first shows
 * the posts the list came with and has no search; the "Cakes" tab loads its own list and shows a search button
 * that opens its search deeplink in the search results.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PostListsMainTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun titles(main: PostListsMainFragment): List<String?>? {
        val position = main.binding.pager.currentItem
        val page = main.childFragmentManager.findFragmentByTag("f$position") as? PostListFragment ?: return null
        return page.adapter?.currentList?.map { (it as Post).title }
    }

    /** The drawn row of the list that shows the text. */
    private fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { Screens.texts(it).contains(text) }

    @Test
    fun tabsSwitchTheListAndSearchOpensTheTabsSearch() {
        val activity = StartProgram.launch(server, false) as MainActivity
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        // Home's trending block (the fourth) is scrolled to; its see-all button opens the trending list.
        val home = (Screens.current(activity) as HomeFragment).listBinding.recyclerView
        assertTrue(StartProgram.waitFor({ (home.adapter?.itemCount ?: 0) > 3 }, 10_000))
        home.scrollToPosition(3)
        assertTrue(StartProgram.waitFor({ row(home, "All trending") != null }, 10_000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tapWord(row(home, "All trending")!!, "All trending")
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is PostListsMainFragment }, 10_000))
        val main = Screens.current(activity) as PostListsMainFragment
        assertTrue(StartProgram.waitFor({ titles(main)?.isNotEmpty() == true }, 10_000))
        assertEquals(2, main.binding.tabLayout.tabCount)
        assertEquals(3, titles(main)!!.size)
        assertEquals(View.GONE, main.binding.buttonSearch.visibility)

        Screens.tap(main.binding.tabLayout.getTabAt(1)!!.view)
        assertTrue(StartProgram.waitFor({ titles(main) == listOf("Lemon cake") }, 10_000))
        assertEquals(View.VISIBLE, main.binding.buttonSearch.visibility)

        // The tab's search (nytapp://search?filter[category]=11) shows the category's recipes with its filter chosen.
        Screens.tap(main.binding.buttonSearch)
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchResultsFragment }, 10_000))
        val results = Screens.current(activity) as SearchResultsFragment
        val list = (results.binding as MainScreenBinding).mListSecondary
        assertTrue(StartProgram.waitFor({ row(list, "Lemon cake") != null }, 10_000))
        assertEquals(listOf("Lemon cake"), results.resultsAdapter.currentList.map { it.title })
        assertEquals(listOf("Cakes"), results.viewModel.selectedFilterList.map { it.filterChild?.name })
    }
}
