package com.braderel.android.ui.menu.changeLanguage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.localization.LocalizationManager
import app.menu.di.MenuFragmentDirections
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

    /** The Compose root under view, if any. */
    private fun composeRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> composeRoot(view.getChildAt(i))?.let { return it } }
        return null
    }

    /** Taps the clickable node that shows the text, as a touch on it does. */
    private fun tap(node: SemanticsNode, text: String): Boolean {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        val click = node.config.getOrNull(SemanticsActions.OnClick)
        if (text in texts && click != null) {
            click.action?.invoke()
            return true
        }
        return node.children.any { tap(it, text) }
    }

    @Test
    fun choosingALanguageSwitchesTheApp() {
        // A new install shows Turkish.
        assertEquals("Dil", LocalizationManager.getLocalize("ChangeLanguage.navigationBarTitle"))
        val activity = MenuScreens.open(server, null, MenuFragmentDirections.actionMenuFragmentToChangeLanguageFragment())
        val fragment = Screens.await(activity, LanguageFragment::class.java)
        assertTrue(DetailScreens.waitFor {
            composeRoot(fragment.requireView())?.let { tap(it.semanticsOwner.rootSemanticsNode, LocalizationLanguage.EN.displayName) } == true
        })
        assertTrue(DetailScreens.waitFor { Screens.preferences().languageCode == LocalizationLanguage.EN.code })
        // The strings are English from now on, and the app starts again from its launcher in the new language.
        assertEquals("Language", LocalizationManager.getLocalize("ChangeLanguage.navigationBarTitle"))
        assertTrue(DetailScreens.waitFor { activity.isFinishing })
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
