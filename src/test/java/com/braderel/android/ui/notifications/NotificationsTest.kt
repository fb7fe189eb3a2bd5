package com.braderel.android.ui.notifications

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.databinding.NotificationPageBinding
import app.di2.AppComponent
import app.localization.LocalizationManager
import app.session.PreferenceManager
import com.braderel.android.ApplicationClass
import com.braderel.android.LegacySession
import com.braderel.android.R
import com.braderel.android.service.NytFirebaseMessagingService
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.notifications.page.NotificationPageFragment
import com.braderel.android.ui.profile.ProfileFragment
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import start.Screens
import start.StartProgram

/** The notifications tab of a signed-in user, and a push opened from the device's notifications. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotificationsTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** chef_ada (user 1), signed in as after a login, opens the notifications tab. */
    private fun openNotifications(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        val component = app.generatedComponent() as AppComponent
        StartProgram.goOnline(app)
        apiserver.AppSettings.pointAppAt(app, server)
        val prefs = component.preferenceManagerProvider.get() as PreferenceManager
        prefs.token = server.openSession(1)
        prefs.userId = 1
        val activity = StartProgram.launch(server, false) as MainActivity
        Screens.tap(activity.findViewById<View>(R.id.navNotifications))
        return activity
    }

    /** The tab's page that is shown. */
    private fun page(activity: MainActivity) = (activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        .primaryNavigationFragment as? NotificationsFragment)
        ?.childFragmentManager?.fragments?.filterIsInstance<NotificationPageFragment>()?.firstOrNull { it.isResumed && it.view?.isShown == true }

    @Test
    fun notificationsAreListedAndATapMarksOneRead() {
        val activity = openNotifications()
        fun page() = page(activity)
        fun list(): RecyclerView? = page()?.let { (it.binding as NotificationPageBinding).mList }
        val shown = StartProgram.waitFor({ (list()?.childCount ?: 0) > 0 }, 6000)
        assertTrue(shown)

        val unread = page()!!.viewModel.notifications.value!!.first { !it.isRead }
        val position = page()!!.viewModel.notifications.value!!.indexOf(unread)
        val row = list()!!.findViewHolderForAdapterPosition(position)!!.itemView
        // The row tells how long ago the notification came, not its raw date.
        assertTrue(Screens.texts(row).any { it.matches(Regex("\\d+ yıl önce")) })
        Screens.tapWord(row, Screens.texts(row)[0])
        // Its link (nytapp://post/100/comments) opens the recipe on its comments tab, which lists the comments.
        assertTrue(DetailScreens.waitFor { DetailScreens.shownTab(activity) == LocalizationManager.getLocalize("Recipe.comments")
                && LegacySession.find(activity.window.decorView, "Made it tonight, lovely.")?.let(Screens::inWindow) == true })

        // Back on the list, the list the server sends again has the tapped notification read.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(StartProgram.waitFor({ (list()?.childCount ?: 0) > 0 }, 6000))
        val viewModel = page()!!.viewModel
        viewModel.refreshPage()
        assertTrue(StartProgram.waitFor({ viewModel.notifications.value?.firstOrNull { it.id == unread.id }?.isRead == true }, 5000))
        assertFalse(unread.id == 0)

        // A follow notification (nytapp://profile/3) opens the follower's profile, with their name.
        val follow = viewModel.notifications.value!!.indexOfFirst { it.id == 301 }
        assertTrue(StartProgram.waitFor({ list()?.findViewHolderForAdapterPosition(follow) != null }, 5000))
        val followRow = list()!!.findViewHolderForAdapterPosition(follow)!!.itemView
        Screens.tapWord(followRow, Screens.texts(followRow)[0])
        val profile = Screens.await(activity, ProfileFragment::class.java)
        assertTrue(StartProgram.waitFor({ "Cem Yilmaz".contentEquals(profile.profileBinding.nameText.text) }, 10000))
    }

    @Test
    fun eachFilterTabListsOnlyItsKind() {
        val activity = openNotifications()
        fun binding() = page(activity)?.binding as? NotificationPageBinding
        assertTrue(StartProgram.waitFor({ (binding()?.mList?.childCount ?: 0) > 0 }, 6000))
        val tabs = activity.findViewById<View>(android.R.id.content)
        // The pager scrolls to a tapped tab, and its list is laid out, in the frames that follow.
        fun shows(check: (NotificationPageBinding) -> Boolean) = StartProgram.waitFor({
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            binding()?.let(check) == true
        }, 6000)
        // chef_ada has a comment and a follow notification. Each tab asks for its own kind only.
        // Followers is two tabs away: the pager passes Comments and lays Followers out while its list arrives.
        Screens.tapWord(tabs, "Followers")
        assertTrue(shows { Screens.texts(it.mList).any { t -> t.contains("following") } && Screens.texts(it.mList).none { t -> t.contains("commented") } })
        Screens.tapWord(tabs, "Comments")
        assertTrue(shows { Screens.texts(it.mList).any { t -> t.contains("commented") } && Screens.texts(it.mList).none { t -> t.contains("following") } })
        // She has no announcement: that tab shows the empty state.
        Screens.tapWord(tabs, "Announcements")
        assertTrue(shows { Screens.inWindow(it.mEmptyText) && it.mList.childCount == 0 })
    }

    /** A push arrives at the manifest's messaging service; the user taps it while the app is not running. */
    private fun tapPush(title: String, deeplink: String, id: String): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        Robolectric.setupService(NytFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com").setData(
                mapOf("title" to title, "alert" to "Red lentil soup", "deeplink" to deeplink, "nyt_push_id" to id)
            ).build()
        )
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE) == title }
        // Android starts the activity its intent names.
        StartProgram.goOnline(app)
        apiserver.AppSettings.pointAppAt(app, server)
        apiserver.AppSettings.setFirstRun(app, false)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup()
    }

    @Test
    fun tappedPushOpensItsRecipeAndIsReported() {
        val activity = tapPush("New recipe", "nytapp://post/100", "77").get()
        // nytapp://post/100 opens the recipe on its recipe tab.
        assertTrue(DetailScreens.waitFor { DetailScreens.shownTab(activity) == LocalizationManager.getLocalize("Recipe.recipe")
                && (DetailScreens.find<RecipeDetailPageFragment>(activity)?.listAdapter?.itemCount ?: 0) > 0 })
        assertTrue(StartProgram.waitFor({ server.store().openedPushes == listOf(77) }, 5000))
    }

    @Test
    fun tappedPushWithAGraphLinkOpensItsScreenOnce() {
        val first = tapPush("New follower", "nytapp://profile/3", "78")
        // The navigation library restarts the task with the link: the first activity finishes, and Android starts the new one.
        assertTrue(first.get().isFinishing)
        first.destroy()
        val restart = shadowOf(ApplicationProvider.getApplicationContext<ApplicationClass>()).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        val profile = Screens.await(activity, ProfileFragment::class.java)
        assertTrue(StartProgram.waitFor({ "Cem Yilmaz".contentEquals(profile.profileBinding.nameText.text) }, 10000))
        // One Back reaches home, and the server was told once.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(StartProgram.waitFor({ Screens.destination(activity) == R.id.homeFragment }, 5000))
        assertTrue(StartProgram.waitFor({ server.store().openedPushes == listOf(78) }, 5000))
        Thread.sleep(500)
        assertTrue(server.store().openedPushes == listOf(78))
    }
}
