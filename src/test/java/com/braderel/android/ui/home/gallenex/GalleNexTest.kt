/*
 * Drives the home screen in Robolectric against a local ApiServer to check the trending post-list
 * block. It waits for the home list to contain an item of type post_list_type_1, scrolls the
 * RecyclerView to that item and keeps its GalleNexBlockHolder. It then reads the titles shown by
 * each tab's GalleNexPageFragment, taps tabs to switch pages and checks that the see-all button's
 * text follows the selected tab. Finally it taps see-all and compares the posts in the
 * PostListFragment that opens. Each wait goes through StartProgram.waitFor with a timeout, so a
 * condition that never holds fails its assertTrue instead of hanging.
 */
package com.braderel.android.ui.home.gallenex

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.callbacks5.GalleNexBlockHolder
import app.databinding.ListFragmentBinding
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.postlist.PostListsMainFragment
import com.braderel.android.ui.postlist.page.PostListFragment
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

/** Home's trending block: a tab a page of posts (the first from the block, the others from their slug), see-all opens the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GalleNexTest {

    /**
     * Created in setUp and stopped in tearDown, so each test gets its own server; because it is
     * lateinit, reading it before setUp throws.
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
     * Maps the page adapter's current list to titles; the cast to Post throws if the page holds
     * any other kind of item.
     */
    private fun titles(page: GalleNexPageFragment): List<String?> = page.adapter.currentList.map { (it as Post).title }

    @Test
    fun trendingTabsShowTheirPostsAndSeeAllOpensTheList() {
        val activity = StartProgram.launch(server, false) as MainActivity
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        val home = Screens.current(activity) as HomeFragment
        assertTrue(StartProgram.waitFor({ home.homeAdapter.currentList.any { it.type == "post_list_type_1" } }, 10_000))
        val position = home.homeAdapter.currentList.indexOfFirst { it.type == "post_list_type_1" }
        val list = (home.binding as ListFragmentBinding).recyclerView
        // A holder exists only once its row is laid out, so the list must scroll to the block
        // before findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(position)
        var holder: GalleNexBlockHolder? = null
        assertTrue(StartProgram.waitFor({
            // The lambda assigns the outer var so the holder found inside the wait can be used
            // after it; a null result means the row is not bound yet, while a holder of another
            // type makes the cast throw.
            holder = list.findViewHolderForAdapterPosition(position) as GalleNexBlockHolder?
            holder != null
        }, 10_000))

        // The page fragment is awaited first and its list is polled next, since the page can
        // attach before its posts arrive.
        val first = Screens.await(activity, GalleNexPageFragment::class.java)
        assertTrue(StartProgram.waitFor({ titles(first).isNotEmpty() }, 10_000))
        assertEquals(listOf("Stuffed peppers", "Red lentil soup"), titles(first))
        assertEquals("All trending", holder!!.binding.buttonSeeAll.text.toString())

        Screens.tap(holder!!.binding.tabLayout.getTabAt(1)!!.view)
        var second: GalleNexPageFragment? = null
        assertTrue(StartProgram.waitFor({
            // The second page is told apart from the first by identity and by being resumed,
            // because the first page can still be among the home fragment's child fragments.
            second = home.childFragmentManager.fragments.filterIsInstance<GalleNexPageFragment>().firstOrNull { it !== first && it.isResumed }
            second != null && titles(second!!).isNotEmpty()
        }, 10_000))
        assertEquals(listOf("Lemon cake"), titles(second!!))
        assertEquals("All cakes", holder!!.binding.buttonSeeAll.text.toString())

        Screens.tap(holder!!.binding.tabLayout.getTabAt(0)!!.view)
        // The result is not asserted; this wait only lets the switch back to the first tab settle,
        // so that see-all opens the trending list.
        StartProgram.waitFor({ holder!!.binding.buttonSeeAll.text.toString() == "All trending" }, 5_000)
        Screens.tap(holder!!.binding.buttonSeeAll)
        // This is a lambda rather than a value because the list screen and its page appear only
        // after navigation; each call reads the current screen again and returns null until both
        // exist.
        val page = { (Screens.current(activity) as? PostListsMainFragment)?.childFragmentManager?.fragments?.filterIsInstance<PostListFragment>()?.firstOrNull() }
        assertTrue(StartProgram.waitFor({ page() != null }, 10_000))
        val trending = page()!!
        // The adapter may not be set yet when the fragment first appears, so a missing adapter
        // counts as zero items.
        assertTrue(StartProgram.waitFor({ (trending.adapter?.itemCount ?: 0) > 0 }, 10_000))
        // The full list shows all three titles that the two tabs showed between them, in this
        // order.
        assertEquals(listOf("Stuffed peppers", "Red lentil soup", "Lemon cake"), trending.adapter!!.currentList.map { (it as Post).title })
    }
}
