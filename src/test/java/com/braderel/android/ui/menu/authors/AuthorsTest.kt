/*
 * Walks the authors screen, reached from the menu's Authors row with chef_ada already signed in:
 * two order tabs, a search that narrows the list, and a card's follow button that changes the
 * server's following list. The signed-in state is set in preferences from a session the server
 * opens for user 1, before the app is launched. names turns the page adapter's items into user
 * names, the value most checks poll.
 */
package com.braderel.android.ui.menu.authors

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import apiserver.ApiServer
import app.databinding.AuthorCardBinding
import app.databinding.AuthorsPageBinding
import app.databinding.TabPagerBindingBase
import com.braderel.android.R
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.menu.MenuFragment
import com.braderel.domain.model.Author
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The authors screen from the menu's server row: one tab per order, search, follow. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AuthorsTest {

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
     * Casts each adapter item to Author, so an item of another type would throw; a null user name
     * stays null in the list.
     */
    private fun names(page: AuthorsPageFragment): List<String?> =
        page.authorsAdapter.currentList.map { (it as Author).userName }

    @Test
    fun authorsTabsSearchAndFollow() {
        // chef_ada (user 1, following baker_ben) is signed in.
        apiserver.AppSettings.pointAppAt(androidx.test.core.app.ApplicationProvider.getApplicationContext(), server)
        // Sign-in without screens: the app is pointed at this server and given a token the server
        // issued for user 1, so it starts signed in.
        Screens.preferences().token = server.openSession(1)
        Screens.preferences().userId = 1
        val activity = StartProgram.launch(server, false) as MainActivity
        Screens.tap(activity.findViewById<View>(R.id.navMenu))
        val menuList = Screens.await(activity, MenuFragment::class.java).requireView().findViewById<View>(R.id.recyclerViewMenu) as ViewGroup
        assertTrue(StartProgram.waitFor({ Screens.texts(menuList).contains("Authors") }, 10_000))
        // Moves the main looper's clock forward one second so work posted with a delay runs before
        // the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tapWord(menuList, "Authors")

        val authors = Screens.await(activity, AuthorsFragment::class.java)
        val tabs = (authors.binding as TabPagerBindingBase).tabLayout
        assertTrue(StartProgram.waitFor({ tabs.tabCount == 2 }, 10_000))
        assertEquals(listOf("Featured", "Most followed"), Screens.texts(tabs))

        val page = Screens.await(activity, AuthorsPageFragment::class.java)
        // With no search both authors show, chef_ada first; the order is part of the check.
        assertTrue(StartProgram.waitFor({ names(page) == listOf("chef_ada", "baker_ben") }, 10_000))

        val binding = page.binding as AuthorsPageBinding
        Screens.reachable(binding.searchInput, "")
        binding.searchInput.setText("baker")
        // Sends the keyboard's search action as if pressed, which starts the search for baker; the
        // list must then hold only baker_ben and the searched text shows.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(StartProgram.waitFor({ names(page) == listOf("baker_ben") }, 10_000))
        assertEquals(View.VISIBLE, binding.searchedText.visibility)

        // The card's follow button: chef_ada stops following baker_ben.
        val card = DataBindingUtil.getBinding<AuthorCardBinding>(binding.recyclerView.getChildAt(0))!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tap(card.followButton)
        // Tapping it empties chef_ada's following array on the server and turns the button's
        // following state off.
        assertTrue(StartProgram.waitFor({ server.store().findUser("chef_ada").getAsJsonArray("following").isEmpty }, 10_000))
        assertFalse(card.followButton.isFollowing)

        // The back button leaves the search and brings both authors back in their first order.
        Screens.tap(binding.backButton)
        assertTrue(StartProgram.waitFor({ names(page) == listOf("chef_ada", "baker_ben") }, 10_000))
    }
}
