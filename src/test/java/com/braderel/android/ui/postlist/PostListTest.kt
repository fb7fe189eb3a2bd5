/*
 * Drives the app end to end under Robolectric against a local ApiServer on port 18080, so the
 * app's requests are answered from that server's data. The single test puts a signed-in session
 * straight into the preferences and launches MainActivity. It then walks menu → Categories → the
 * "Cakes" row → its post list → the "Lemon cake" row, asserting the screen reached at each step.
 * Every step polls with StartProgram.waitFor and asserts the result, because loading and
 * navigation complete asynchronously on the main looper.
 */
package com.braderel.android.ui.postlist

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.databinding.RecyclerBinding2
import app.di2.AppComponent
import app.session.PreferenceManager
import com.braderel.android.ApplicationClass
import com.braderel.android.R
import com.braderel.android.ui.categories.CategoriesMainFragment
import com.braderel.android.ui.categories.page.CategoriesFragment
import com.braderel.android.ui.detail.RecipeDetailFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Screens
import start.StartProgram
import java.time.Duration

/** A category tapped on the categories screen opens its post list (nytapp://list-posts/categories/11); a recipe tapped there opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PostListTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // Started before each test so the session opened and the pages loaded here have a server
        // to answer them; tearDown stops it so the next setUp can bind the same port again.
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The drawn row of the list that shows the text. */
    private fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { Screens.texts(it).contains(text) }

    @Test
    fun categoryOpensItsPostsAndARecipeOpensIt() {
        // The menu's server rows come with a signed-in user's dynamic data: chef_ada (user 1) is signed in.
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        // Takes the app's own PreferenceManager from its generated DI component, so the token and
        // user id written below are the ones the launched activity reads.
        val prefs = (app.generatedComponent() as AppComponent).preferenceManagerProvider.get() as PreferenceManager
        // Both calls come before the session is stored and the activity launched, so the app is
        // online and aimed at this server before its first request.
        StartProgram.goOnline(app)
        apiserver.AppSettings.pointAppAt(app, server)
        // The server issues a token for user 1; storing it with userId = 1 before launch starts
        // the app signed in without passing through the sign-in screen.
        prefs.token = server.openSession(1)
        prefs.userId = 1
        val activity = StartProgram.launch(server, false) as MainActivity
        Screens.tap(activity.findViewById<View>(R.id.navMenu))
        assertTrue(StartProgram.waitFor({ activity.navController.currentDestination?.id == R.id.menuFragment }, 5000))
        // The rows' click debounce measures from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val menuList = activity.findViewById<View>(R.id.recyclerViewMenu) as ViewGroup
        assertTrue(StartProgram.waitFor({ Screens.texts(menuList).contains("Categories") }, 5000))
        Screens.tapWord(menuList, "Categories")

        assertTrue(StartProgram.waitFor({ Screens.current(activity) is CategoriesMainFragment }, 5000))
        val main = Screens.current(activity) as CategoriesMainFragment
        // A lambda rather than a value because the pager's first page (tag "f0") and its binding
        // may not exist yet; each call looks them up again and yields null until they do.
        val categories = { (main.childFragmentManager.findFragmentByTag("f0") as? CategoriesFragment)?.binding?.recyclerView }
        assertTrue(StartProgram.waitFor({ categories()?.let { row(it, "Cakes") } != null }, 5000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tapWord(categories()!!, "Cakes")

        assertTrue(StartProgram.waitFor({ Screens.current(activity) is PostListsMainFragment }, 5000))
        val page = { (Screens.current(activity) as? PostListsMainFragment)?.childFragmentManager?.fragments?.filterIsInstance<PostListFragment>()?.firstOrNull() }
        val list = { (page()?.binding as? RecyclerBinding2)?.recyclerView }
        assertTrue(StartProgram.waitFor({ list()?.let { row(it, "Lemon cake") } != null }, 10_000))
        // Compares the adapter's whole list, not only the drawn rows, so the category must return
        // exactly one post.
        assertEquals(listOf("Lemon cake"), page()!!.adapter!!.currentList.map { (it as Post).title })
        Screens.tapWord(list()!!, "Lemon cake")

        assertTrue(StartProgram.waitFor({ Screens.current(activity) is RecipeDetailFragment }, 10_000))
        assertEquals(R.id.recipeDetailFragment, Screens.destination(activity))
    }
}
