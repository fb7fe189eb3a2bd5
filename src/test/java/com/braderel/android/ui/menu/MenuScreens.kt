package com.braderel.android.ui.menu

import android.os.Looper
import android.view.View
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.braderel.android.ApplicationClass
import com.braderel.android.R
import com.braderel.android.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.StartProgram
import java.time.Duration

/** Test steps of the menu's screens: the app started with a user signed in, on the Menu tab, and one of its actions taken. */
object MenuScreens {

    /** Starts the app with the user signed in (token and id as a login stores them), opens the Menu tab and navigates by the menu's action. */
    fun open(server: ApiServer, userId: Int?, action: NavDirections): MainActivity {
        val activity = openMenu(server, userId)
        activity.navController.navigate(action)
        return activity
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
        activity.findViewById<View>(R.id.navMenu).performClick()
        check(StartProgram.waitFor({ activity.navController.currentDestination?.id == R.id.menuFragment }, 5000)) { "the menu did not show" }
        // The device has been up for a while: click debounces measure from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }
}
