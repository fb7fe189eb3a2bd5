/*
 * Drives the users list through the UI against a local API server. From the home screen's search
 * input it reaches the search screen, where typing "chef" fills the users footer. Tapping the
 * footer's subtitle opens UsersFragment, whose list must then hold exactly chef_ada. A new search
 * for "baker" in the list's own field must leave only baker_ben. names() reads the usernames
 * straight from the list adapter's current items, so each check sees what the list holds rather
 * than what is drawn.
 */
package com.braderel.android.ui.menu.users

import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.databinding.EditorBinding
import app.databinding.SearchToolbarBinding
import app.ui.users.UserItemAdapter
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.menu.users.adapter.model.UserItem
import com.braderel.android.ui.search.SearchFragment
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

/** Users for the typed text, from the search screen's users footer, then a new search in the list's own field. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UsersTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun names(fragment: UsersFragment): List<String?> {
        // Both casts are unchecked. A binding other than EditorBinding, or any other adapter type,
        // throws ClassCastException and fails the test.
        val adapter = (fragment.binding as EditorBinding).recyclerView.adapter as UserItemAdapter
        // filterIsInstance drops any adapter entry that is not a UserItem, so only user rows
        // become names.
        return adapter.currentList.filterIsInstance<UserItem>().map { it.user.username }
    }

    @Test
    fun usersListWithSearch() {
        val activity = StartProgram.launch(server, false) as MainActivity
        // Each screen change is awaited for up to 10_000 ms before the next tap, and a timeout
        // fails the assertion.
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        Screens.tap((Screens.current(activity) as HomeFragment).listBinding.searchInput)
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchFragment }, 10_000))
        val search = (Screens.current(activity) as SearchFragment).binding as SearchToolbarBinding
        Screens.reachable(search.editTextSearch, "")
        search.editTextSearch.setText("chef")
        // The footer's adapter can still be null before results come. The ?: 0 counts that as
        // empty, so the wait keeps polling instead of throwing.
        assertTrue(StartProgram.waitFor({ (search.extraLayout.recyclerViewSearchUsers.adapter?.itemCount ?: 0) > 0 }, 10_000))
        Screens.tap(search.extraLayout.subtitleText)

        assertTrue(StartProgram.waitFor({ Screens.current(activity) is UsersFragment }, 10_000))
        val users = Screens.current(activity) as UsersFragment
        // Waiting for any name first keeps the exact-list assertion below from running against a
        // list that is still empty.
        assertTrue(StartProgram.waitFor({ names(users).isNotEmpty() }, 10_000))
        assertEquals(listOf("chef_ada"), names(users))

        val field = (users.binding as EditorBinding).searchField
        Screens.reachable(field, "")
        field.setText("baker")
        // The search is sent through the IME search action, as a keyboard's search key would send
        // it.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The whole list is compared, so baker_ben must replace chef_ada rather than be added
        // beside it.
        assertTrue(StartProgram.waitFor({ names(users) == listOf("baker_ben") }, 10_000))
    }
}
