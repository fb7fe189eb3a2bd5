package com.braderel.android.ui.search

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.databinding.SearchToolbarBinding
import app.home.HomeVoiceSearchClickListener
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

/** Search from home's search bar: suggestions for the typed text, then the server's results. */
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

    @Test
    fun searchByTextShowsServerResults() {
        val activity = StartProgram.launch(server, false) as MainActivity
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        val home = Screens.current(activity) as HomeFragment
        HomeVoiceSearchClickListener(home, 1).onClick(home.view)
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchFragment }, 10_000))
        val search = Screens.current(activity) as SearchFragment
        val binding = search.binding as SearchToolbarBinding
        binding.editTextSearch.setText("cake")
        assertTrue(StartProgram.waitFor({ (binding.extraLayout.firstList.adapter?.itemCount ?: 0) > 0 }, 10_000))
        binding.extraLayout.textViewAllContent.performClick()
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is SearchResultsFragment }, 10_000))
        val results = Screens.current(activity) as SearchResultsFragment
        assertTrue(StartProgram.waitFor({ results.resultsAdapter.itemCount > 0 }, 10_000))
        assertEquals(listOf("Lemon cake"), results.resultsAdapter.currentList.map { it.title })
    }
}
