package com.braderel.android.ui.detail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.databinding.CommentItemBinding
import app.databinding.RecipeCommentsBinding
import app.detail.comments.CommentViewHolder
import app.di2.AppComponent
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.domain.model.Comment
import app.session.PreferenceManager
import com.braderel.android.ApplicationClass
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.android.ui.main.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import com.braderel.android.ui.home.HomeFragment
import start.Screens
import start.StartProgram

/**
 * Test support for the recipe detail screens: starts the app from its launcher, signs in through the
 * menu tab's login sheet when a user is given, and opens a recipe as a user does, by tapping its
 * card on the home tab.
 */
object DetailScreens {

    val CEM = "cem" to "cem12345"

    /** Launcher (signed in as user, if given) → home tab → the card titled title; returns once the recipe page lists its blocks. */
    fun openRecipe(server: ApiServer, title: String, user: Pair<String, String>? = null): MainActivity {
        val activity = StartProgram.launch(server, false) as MainActivity
        if (user != null) {
            Screens.signIn(activity, user.first, user.second)
            Screens.tap(activity.findViewById<View>(com.braderel.android.R.id.navHome))
        }
        check(waitFor(15_000) { Screens.current(activity) is HomeFragment && tapText(Screens.current(activity)!!.requireView(), title) }) {
            "no card titled $title on the home tab:\n" + StartProgram.tree(activity.window.decorView, "")
        }
        val shown = { find<RecipeDetailPageFragment>(activity)?.let { it.isAdded && it.listAdapter.itemCount > 0 } == true }
        check(StartProgram.waitFor(shown, 15_000)) {
            "the recipe detail did not open:\n" + StartProgram.tree(activity.window.decorView, "")
        }
        return activity
    }

    /** The recipe page's block of that type (e.g. "post_comments"), scrolled into the list's view. */
    fun block(page: RecipeDetailPageFragment, type: String): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val list = (page.binding as app.databinding.ViewVideoBlockBinding).list
        val position = page.viewModel.recipeDetailBlocks.value!!.indexOfFirst { it.type == type }
        list.scrollToPosition(position)
        check(waitFor(2_000) { list.findViewHolderForAdapterPosition(position) != null }) { "no $type block" }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** Whether a text view under root that is shown (not only laid out) reads text. */
    fun shows(root: View, text: String): Boolean = com.braderel.android.LegacySession.find(root, text) != null

    /** Taps the first shown view under root whose text is text (or its nearest ancestor that takes taps); false if none shows. */
    fun tapText(root: View, text: String): Boolean = com.braderel.android.LegacySession.tap(root, text)

    /** Scrolls the list as a finger does, a part of a screen at a time, until it goes no further; returns the texts it showed on the way. */
    fun scrollToEnd(list: androidx.recyclerview.widget.RecyclerView): Set<String> {
        val seen = mutableSetOf<String>()
        repeat(40) {
            list.scrollBy(0, 400)
            StartProgram.waitFor({ false }, 100)
            seen += Screens.texts(list)
        }
        return seen
    }

    /** The texts of the comments the comments tab lists, featured ones first. */
    fun commentTexts(page: RecipeDetailCommentsFragment): List<String?> =
        (page.featuredCommentsAdapter.currentList + page.commentsAdapter.currentList).map { (it as? Comment)?.content }

    /** The comments tab's row of the comment with that text, scrolled into view. */
    fun commentRow(page: RecipeDetailCommentsFragment, text: String): CommentItemBinding {
        val list = (page.binding as RecipeCommentsBinding).commentList
        val position = commentTexts(page).indexOf(text)
        list.scrollToPosition(position)
        check(waitFor(2_000) { list.findViewHolderForAdapterPosition(position) != null }) { "no row for $text" }
        return (list.findViewHolderForAdapterPosition(position) as CommentViewHolder).binding
    }

    /** Whether each of the given views of a reply's row starts on screen to the right of the same view of its parent's row. */
    fun <B> indented(parent: B, reply: B, vararg views: (B) -> View): Boolean =
        views.all { view -> IntArray(2).also { view(parent).getLocationInWindow(it) }[0] < IntArray(2).also { view(reply).getLocationInWindow(it) }[0] }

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

    /** The title of the recipe screen's selected tab, once that tab's page is the one in the window (else null). */
    fun shownTab(activity: FragmentActivity): String? {
        val detail = find<RecipeDetailFragment>(activity) ?: return null
        val tabs = (detail.binding as app.databinding.RecipeDetailFragmentBinding).toolbarLayout.let { listOf(it.firstTab, it.secondTab, it.thirdTab) }
        val pages = listOf(RecipeDetailPageFragment::class, RecipeDetailCommentsFragment::class, com.braderel.android.ui.detail.triers.RecipeDetailTriersFragment::class)
        val shown = detail.childFragmentManager.fragments.filter { it.view?.let(Screens::inWindow) == true }.map { pages.indexOf(it::class) }
        return tabs.indices.singleOrNull { tabs[it].isSelected && shown == listOf(it) }?.let { tabs[it].text.toString() }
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
