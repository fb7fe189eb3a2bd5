/*
 * Opens FAQ from the menu with no user signed in and waits until the fragment's texts include two
 * questions the server sends; a server is started before the test and stopped after it.
 */
package com.braderel.android.ui.menu.frequentlyaskedquestions

import apiserver.ApiServer
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.menu.MenuScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens

/** Menu → Frequently asked questions: the questions and answers the server sends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FrequentlyAskedQuestionsTest {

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
    fun questionsAndAnswersAreShown() {
        val activity = MenuScreens.open(server, null, "FAQ")
        val fragment = Screens.await(activity, FrequentlyAskedQuestionsFragment::class.java)
        // containsAll checks only that both strings are among the texts; other questions and
        // answers may show too.
        assertTrue(DetailScreens.waitFor { Screens.texts(fragment.requireView()).containsAll(listOf("How do I send a recipe?", "How do I reset my password?")) })
    }
}
