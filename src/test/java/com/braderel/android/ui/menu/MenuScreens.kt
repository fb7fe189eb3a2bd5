package com.braderel.android.ui.menu

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.braderel.android.ApplicationClass
import com.braderel.android.R
import com.braderel.android.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.StartProgram
import java.time.Duration

/** Test steps of the menu's screens: the app started (a user signed in or a guest), on the Menu tab, and one of its rows tapped. */
object MenuScreens {

    /** Starts the app (with the user signed in when userId is given), opens the Menu tab and taps the row that shows the label. */
    fun open(server: ApiServer, userId: Int?, label: String): MainActivity {
        val activity = openMenu(server, userId)
        tapRow(activity, label)
        return activity
    }

    /** Taps the Menu tab's row that shows the label, once the menu lists it. */
    fun tapRow(activity: Activity, label: String) {
        val list = activity.findViewById<ViewGroup>(R.id.recyclerViewMenu)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { Screens.texts(it).contains(label) } }
        check(StartProgram.waitFor({ row() != null }, 10_000)) { "no menu row shows $label" }
        // The rows' click debounce measures from the device's boot and the last click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.tap(row()!!)
    }

    /** Taps the enabled clickable Compose node under view that shows the text (or is described by it), as a touch on it does. */
    fun tapText(view: View, text: String): Boolean {
        if (view is RootForTest) return tapNode(view.semanticsOwner.rootSemanticsNode, text)
        return view is ViewGroup && (0 until view.childCount).any { tapText(view.getChildAt(it), text) }
    }

    private fun tapNode(node: SemanticsNode, text: String): Boolean {
        val shown = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val click = node.config.getOrNull(SemanticsActions.OnClick)
        if (text in shown && click != null && !node.config.contains(SemanticsProperties.Disabled)) {
            click.action?.invoke()
            return true
        }
        return node.children.any { tapNode(it, text) }
    }

    /** Starts the app with the user signed in (token and id as a login stores them) and opens the Menu tab. */
    fun openMenu(server: ApiServer, userId: Int?): MainActivity {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        StartProgram.goOnline(app)
        apiserver.AppSettings.pointAppAt(app, server)
        if (userId != null) {
            Screens.preferences().token = server.openSession(userId)
            Screens.preferences().userId = userId
        }
        val activity = StartProgram.launch(server, false) as MainActivity
        // The home page shows first, as a user sees it before choosing a tab.
        check(StartProgram.waitFor({ StartProgram.tree(activity.window.decorView, "").contains("\"Featured\"") }, 10_000)) { "the home page did not show" }
        Screens.tap(activity.findViewById<View>(R.id.navMenu))
        check(StartProgram.waitFor({ activity.navController.currentDestination?.id == R.id.menuFragment }, 5000)) { "the menu did not show" }
        // The device has been up for a while: click debounces measure from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }
}
