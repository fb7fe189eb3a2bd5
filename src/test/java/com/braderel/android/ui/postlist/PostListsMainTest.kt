package com.braderel.android.ui.postlist

import android.view.View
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
import org.robolectric.annotation.Config
import start.Screens
import start.StartProgram

/**
 * The trending list (nytapp://list-posts/screens/trending) has tabs: the first shows the posts the
 * list came with and has no search; the "Cakes" tab loads its own list and shows a search button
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

    @Test
    fun tabsSwitchTheListAndSearchOpensTheTabsSearch() {
        val activity = StartProgram.launch(server, false) as MainActivity
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        (Screens.current(activity) as HomeFragment).handleDeeplink("nytapp://list-posts/screens/trending")
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is PostListsMainFragment }, 10_000))
        val main = Screens.current(activity) as PostListsMainFragment
        assertTrue(StartProgram.waitFor({ titles(main)?.isNotEmpty() == true }, 10_000))
        assertEquals(2, main.binding.tabLayout.tabCount)
        assertEquals(3, titles(main)!!.size)
        assertEquals(View.GONE, main.binding.buttonSearch.visibility)

        main.binding.tabLayout.getTabAt(1)!!.select()
        assertTrue(StartProgram.waitFor({ titles(main) == listOf("Lemon cake") }, 10_000))
        assertEquals(View.VISIBLE, main.binding.buttonSearch.visibility)

        main.binding.buttonSearch.performClick()
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchResultsFragment }, 10_000))
        assertEquals("nytapp://search?filter[category]=11", Screens.current(activity)!!.requireArguments().getString("searchDeepLink"))
    }
}
