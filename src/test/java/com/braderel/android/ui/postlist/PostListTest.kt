package com.braderel.android.ui.postlist

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.main.MainActivity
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

/** A list deeplink from home ("All cakes", nytapp://list-posts/categories/11) opens the list with the category's posts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PostListTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The list page that the post lists screen shows. */
    private fun page(fragment: Fragment?): PostListFragment? =
        (fragment as? PostListsMainFragment)?.childFragmentManager?.fragments?.filterIsInstance<PostListFragment>()?.firstOrNull()

    @Test
    fun postListShowsItsPosts() {
        val activity = StartProgram.launch(server, false) as MainActivity
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        (Screens.current(activity) as HomeFragment).handleDeeplink("nytapp://list-posts/categories/11")
        assertTrue(StartProgram.waitFor({ page(Screens.current(activity)) != null }, 10_000))
        val list = page(Screens.current(activity))!!
        assertTrue(StartProgram.waitFor({ (list.adapter?.itemCount ?: 0) > 0 }, 10_000))
        val posts = list.adapter!!.currentList.map { (it as Post).title }
        assertEquals(listOf("Lemon cake"), posts)
    }
}
