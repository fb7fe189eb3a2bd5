package com.braderel.android.ui.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.databinding.CommentsFragmentBaseBinding
import app.databinding.ListScreenBinding2
import app.di2.AppComponent
import app.menu.di.MenuFragmentDirections
import app.session.PreferenceManager
import com.braderel.android.ApplicationClass
import com.braderel.android.R
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.menu.commentsmade.CommentsMadeFragment
import com.braderel.android.ui.menu.contact.TicketFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartProgram

/** The menu tab of a signed-in user: its rows and the screens its actions open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MenuTest {

    private lateinit var server: ApiServer
    private lateinit var component: AppComponent
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        component = app.generatedComponent() as AppComponent
        StartProgram.goOnline(app)
        apiserver.AppSettings.pointAppAt(app, server)
        // chef_ada (user 1) is signed in, as after a login.
        prefs().token = server.openSession(1)
        prefs().userId = 1
        activity = StartProgram.launch(server, false) as MainActivity
        activity.findViewById<View>(R.id.navMenu).performClick()
        StartProgram.waitFor({ activity.navController.currentDestination?.id == R.id.menuFragment }, 5000)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun prefs() = component.preferenceManagerProvider.get() as PreferenceManager

    private fun fragment() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

    @Test
    fun serverMenuRowOpensItsScreen() {
        val menuList = activity.findViewById<View>(R.id.recyclerViewMenu) as ViewGroup
        assertTrue(StartProgram.waitFor({ texts(menuList).contains("Notification settings") }, 5000))
        val row: View = (0 until menuList.childCount).map { i: Int -> menuList.getChildAt(i) }.first { v: View -> texts(v).contains("Notification settings") }
        row.performClick()
        assertTrue(StartProgram.waitFor({ activity.navController.currentDestination?.id == R.id.notificationSettingsFragment }, 5000))
    }

    @Test
    fun notificationSettingToggleIsSaved() {
        activity.navController.navigate(MenuFragmentDirections.actionMenuFragmentToNotificationSettings())
        val switches = mutableListOf<SwitchCompat>()
        fun collect(v: View) { if (v is SwitchCompat) switches.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        assertTrue(StartProgram.waitFor({ switches.clear(); collect(fragment().requireView()); switches.isNotEmpty() }, 5000))
        val first = switches.first()
        val wanted = !first.isChecked
        val label = first.text.toString()
        first.performClick()
        StartProgram.waitFor({ false }, 1000)
        // Opened again, the screen shows what the server now holds.
        activity.navController.popBackStack()
        activity.navController.navigate(MenuFragmentDirections.actionMenuFragmentToNotificationSettings())
        assertTrue(StartProgram.waitFor({
            switches.clear(); fragment().view?.let { collect(it) }
            switches.any { it.text.toString() == label && it.isChecked == wanted } && fragment().isResumed
        }, 5000))
    }

    @Test
    fun commentsMadeAreListed() {
        activity.navController.navigate(MenuFragmentDirections.actionMenuFragmentToCommentsMade())
        assertTrue(StartProgram.waitFor({ (fragment() as? CommentsMadeFragment)?.isResumed == true }, 5000))
        val binding = (fragment() as CommentsMadeFragment).binding as CommentsFragmentBaseBinding
        assertTrue(StartProgram.waitFor({ (binding.commentsList.adapter?.itemCount ?: 0) > 0 }, 5000))
        assertEquals(View.GONE, binding.emptyText.visibility)
    }

    @Test
    fun contactFormSendsTicket() {
        activity.navController.navigate(MenuFragmentDirections.actionMenuFragmentToTicketFragment(""))
        assertTrue(StartProgram.waitFor({ (fragment() as? TicketFragment)?.isResumed == true }, 5000))
        val binding = (fragment() as TicketFragment).binding as ListScreenBinding2
        binding.thirdInput.setText("Ada")
        binding.firstInput.setText("ada@example.com")
        binding.secondInput.setText("Subject")
        binding.descriptionText.text = "The app is lovely."
        binding.primaryButton.performClick()
        // A sent ticket takes the user back to the menu.
        assertTrue(StartProgram.waitFor({ activity.navController.currentDestination?.id == R.id.menuFragment }, 5000))
    }

    @Test
    fun faqAgreementAndAboutShowContent() {
        for (action in listOf(
            MenuFragmentDirections.actionMenuFragmentToFrequentlyAskedQuestionsFragment(),
            MenuFragmentDirections.actionMenuFragmentToMembershipAgreementFragment(),
            MenuFragmentDirections.actionMenuFragmentToAboutAppFragment(),
        )) {
            activity.navController.navigate(action)
            val ok = StartProgram.waitFor({ fragment().view?.let { texts(it).isNotEmpty() } == true }, 5000)
            println(StartProgram.tree(fragment().requireView(), ""))
            assertTrue("no content on " + fragment().javaClass.simpleName, ok)
            activity.navController.popBackStack()
            StartProgram.waitFor({ activity.navController.currentDestination?.id == R.id.menuFragment }, 2000)
        }
    }
}
