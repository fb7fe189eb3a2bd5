package com.braderel.android.ui.detail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.di2.AppComponent
import app.repository.AuthRepository
import app.session.PreferenceManager
import com.braderel.android.ApplicationClass
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.android.ui.main.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import kotlinx.coroutines.runBlocking
import start.StartProgram

/**
 * Test support for the recipe detail screens: signs in the seeded user as the login sheet does
 * (AuthRepository.login, then token and user id in the app's preferences) and opens a recipe the
 * way a recipe link does (MainActivity.handleDeeplink with nytapp://post/<id>).
 */
object DetailScreens {

    fun signIn(username: String = "cem", password: String = "cem12345") {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        val component = app.generatedComponent() as AppComponent
        val preferences = component.preferenceManagerProvider.get() as PreferenceManager
        val login = runBlocking { (component.authRepositoryProvider.get() as AuthRepository).login(username, password) }
        preferences.userId = login.userId.toInt()
        preferences.token = login.token
    }

    val CEM = "cem" to "cem12345"

    /** Starts the app from its launcher (signed in as user, if given) and opens the recipe; returns once the recipe page lists its blocks. */
    fun openRecipe(server: ApiServer, postId: Int, user: Pair<String, String>? = null): MainActivity {
        val activity = StartProgram.launch(server, false) as MainActivity
        StartProgram.waitFor({ false }, 500)
        user?.let { signIn(it.first, it.second) }
        activity.handleDeeplink("nytapp://post/$postId")
        val shown = { find<RecipeDetailPageFragment>(activity)?.let { it.isAdded && it.listAdapter.itemCount > 0 } == true }
        check(StartProgram.waitFor(shown, 15_000)) {
            "the recipe detail did not open:\n" + StartProgram.tree(activity.window.decorView, "")
        }
        return activity
    }

    /** The signed-in user's session token, as the app keeps it. */
    fun token(): String {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        return ((app.generatedComponent() as AppComponent).preferenceManagerProvider.get() as PreferenceManager).token
    }

    /** Reads the stand-in's answer to a GET, as the signed-in user when a token is given. */
    fun serverGet(server: ApiServer, path: String, token: String? = null): JsonObject {
        val c = URL(server.baseUrl() + "api/v2/" + path).openConnection() as HttpURLConnection
        val basic = Base64.getEncoder().encodeToString("YOUR_API_USER:YOUR_API_PASSWORD".toByteArray())
        c.setRequestProperty("Authorization", "Basic $basic")
        if (token != null) c.setRequestProperty("X-NYT-TOKEN", token)
        try {
            return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
        } finally {
            c.disconnect()
        }
    }

    fun waitFor(millis: Long = 10_000, condition: () -> Boolean): Boolean = StartProgram.waitFor({ condition() }, millis)

    /** Every text shown on screen, in the activity and in open dialogs. */
    fun texts(activity: FragmentActivity): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        allFragments(activity.supportFragmentManager.fragments).forEach { f ->
            (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let { walk(it) }
        }
        return out
    }

    fun showsText(activity: FragmentActivity, text: String): Boolean = texts(activity).any { it.contains(text) }

    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        allFragments(activity.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()

    fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }
}
