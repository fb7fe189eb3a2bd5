/*
 * Exercises the home screen's what-to-cook-today card against a local ApiServer. The test finds
 * the list item of type what_to_cook_today, scrolls to it and polls until its holder shows posts.
 * It then taps the first text in the card's calendar and waits for three posts, and taps the menu
 * icon and waits for a single post. Before tapping that post to open the recipe detail, it checks
 * that the calendar's selected date is that post's day. Titles are read from the SimpleListAdapter
 * behind recipeList, so the checks use bound data rather than laid-out rows.
 */
package com.braderel.android.ui.home.viewholder.whattocook

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.databinding.ListFragmentBinding
import app.list.SimpleListAdapter
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.main.MainActivity
import com.braderel.domain.model.Post
import java.time.LocalDate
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

/** Home's what-to-cook-today card: the block's posts, a day's posts from the calendar, a random pick on its day; a post opens its recipe. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WhatToCookTodayTest {

    /**
     * Created in setUp and stopped in tearDown, so each test has its own server.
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
     * Throws if recipeList's adapter is not a SimpleListAdapter or if it holds an item that is not
     * a Post.
     */
    private fun titles(holder: WhatToCookTodayViewHolder): List<String?> =
        (holder.binding.recipeList.adapter as SimpleListAdapter).currentList.map { (it as Post).title }

    @Test
    fun calendarDayAndRandomPickShowTheirPosts() {
        val activity = StartProgram.launch(server, false) as MainActivity
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        val home = Screens.current(activity) as HomeFragment
        assertTrue(StartProgram.waitFor({ home.homeAdapter.currentList.any { it.type == "what_to_cook_today" } }, 10_000))
        val position = home.homeAdapter.currentList.indexOfFirst { it.type == "what_to_cook_today" }
        val list = (home.binding as ListFragmentBinding).recyclerView
        list.scrollToPosition(position)
        var holder: WhatToCookTodayViewHolder? = null
        assertTrue(StartProgram.waitFor({
            holder = list.findViewHolderForAdapterPosition(position) as WhatToCookTodayViewHolder?
            holder != null && titles(holder!!).isNotEmpty()
        }, 10_000))
        assertEquals(listOf("Red lentil soup"), titles(holder!!))

        val days = holder!!.binding.calendarView.binding.recyclerView
        assertTrue(StartProgram.waitFor({ days.childCount > 0 }, 10_000))
        // Taps the first text of the calendar's first child, whatever day that text names;
        // indexing with [0] throws if that child shows no text.
        Screens.tapWord(days.getChildAt(0), Screens.texts(days.getChildAt(0))[0])
        assertTrue(StartProgram.waitFor({ titles(holder!!).size == 3 }, 10_000))

        Screens.tap(holder!!.binding.menuIcon)
        assertTrue(StartProgram.waitFor({ titles(holder!!).size == 1 }, 10_000))
        // single() throws unless exactly one title is shown, and the wait above has ensured
        // exactly one.
        val pick = titles(holder!!).single()
        // The pick is random, so each possible title is mapped to its date; getValue throws if any
        // other title is picked, which fails the test.
        val day = mapOf("Red lentil soup" to LocalDate.of(2024, 3, 1), "Lemon cake" to LocalDate.of(2024, 3, 5),
            "Stuffed peppers" to LocalDate.of(2024, 2, 20)).getValue(pick!!)
        assertEquals(day, holder!!.calendarViewModel.uiState.value.selectedDate)

        Screens.tapWord(holder!!.binding.recipeList, pick!!)
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is RecipeDetailFragment }, 10_000))
        assertEquals(pick, (Screens.current(activity)!!.requireArguments().get("post") as Post).title)
    }
}
