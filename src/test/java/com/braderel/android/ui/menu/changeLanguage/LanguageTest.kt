package com.braderel.android.ui.menu.changeLanguage

import android.content.Intent
import apiserver.ApiServer
import app.localization.LocalizationManager
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.menu.MenuScreens
import com.braderel.domain.LocalizationLanguage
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

/** Menu → Language: one row a language; choosing one switches the app's strings and restarts it in that language. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LanguageTest {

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
    fun choosingALanguageSwitchesTheApp() {
        // A new install shows Turkish.
        assertEquals("Dil", LocalizationManager.getLocalize("ChangeLanguage.navigationBarTitle"))
        val activity = MenuScreens.open(server, null, "Language")
        val fragment = Screens.await(activity, LanguageFragment::class.java)
        assertTrue(DetailScreens.waitFor {
            MenuScreens.tapText(fragment.requireView(), LocalizationLanguage.EN.displayName)
        })
        assertTrue(DetailScreens.waitFor { Screens.preferences().languageCode == LocalizationLanguage.EN.code })
        // The strings are English from now on, and the app starts again from its launcher in the new language.
        assertEquals("Language", LocalizationManager.getLocalize("ChangeLanguage.navigationBarTitle"))
        assertTrue(DetailScreens.waitFor { activity.isFinishing })
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
