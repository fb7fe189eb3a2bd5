package com.braderel.android.ui.menu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.databinding.ExpandableSwitchListBinding
import app.databinding.ListScreenBinding2
import app.databinding.SwitchListBinding
import com.google.gson.JsonObject
import com.braderel.android.R
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.menu.contact.TicketFragment
import com.braderel.android.ui.menu.contact.bottomsheet.CategoriesBottomSheetFragment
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
import start.Screens.type
import start.StartProgram
import java.io.File
import java.net.URL

/** The menu tab of a signed-in user: its rows and the screens its actions open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MenuTest {

    private lateinit var server: ApiServer
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
        // chef_ada (user 1) is signed in, as after a login.
        activity = MenuScreens.openMenu(server, 1)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun fragment() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** The rows of the settings list: each setting's title and its switch. */
    private fun settingRows(): List<ExpandableSwitchListBinding> {
        val list = (fragment().view?.let { DataBindingUtil.getBinding<SwitchListBinding>(it) } ?: return emptyList()).recyclerView
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ExpandableSwitchListBinding>(list.getChildAt(it)) }
    }

    /** Back to the menu, as the device's back button does, and its Notification settings row tapped again. */
    private fun reopenSettings() {
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(StartProgram.waitFor({ activity.navController.currentDestination?.id == R.id.menuFragment }, 5000))
        MenuScreens.tapRow(activity, "Notification settings")
    }

    @Test
    fun notificationSettingToggleIsSaved() {
        MenuScreens.tapRow(activity, "Notification settings")
        assertTrue(StartProgram.waitFor({ settingRows().isNotEmpty() }, 5000))
        val first = settingRows().first()
        val wanted = !first.switchStatus.isChecked
        val label = first.titleView.text.toString()
        Screens.tap(first.switchStatus)
        StartProgram.waitFor({ false }, 1000)
        // Opened again, the screen shows what the server now holds.
        reopenSettings()
        assertTrue(StartProgram.waitFor({
            settingRows().any { it.titleView.text.toString() == label && it.switchStatus.isChecked == wanted } && fragment().isResumed
        }, 5000))
    }

    @Test
    fun masterSwitchTurnsEverySettingOff() {
        MenuScreens.tapRow(activity, "Notification settings")
        // The seed's three settings are all on for this user, and so is the master switch.
        assertTrue(StartProgram.waitFor({ settingRows().size == 3 }, 5000))
        val master = { DataBindingUtil.getBinding<SwitchListBinding>(fragment().requireView())!!.switchControl }
        assertTrue(master().isChecked)
        Screens.tap(master())
        StartProgram.waitFor({ false }, 1000)
        // Opened again, every setting comes back off from the server.
        reopenSettings()
        assertTrue(StartProgram.waitFor({
            fragment().isResumed && settingRows().size == 3 && settingRows().none { it.switchStatus.isChecked }
        }, 5000))
        assertTrue(!master().isChecked)
    }

    @Test
    fun contactTicketCarriesPickedCategoryAndAttachment() {
        // The active network has no link properties, as when the device is offline.
        shadowOf(activity.application).grantPermissions(*TicketFragment.permissions())
        MenuScreens.tapRow(activity, "Contact")
        assertTrue(StartProgram.waitFor({ (fragment() as? TicketFragment)?.isResumed == true }, 5000))
        val binding = (fragment() as TicketFragment).binding as ListScreenBinding2

        // The attach button opens the media picker, which hands back the user's photo.
        val photo = File(activity.cacheDir, "screenshot.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        Screens.tap(binding.secondaryButton)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(StartProgram.waitFor({ binding.itemList.adapter?.itemCount == 1 }, 5000))

        // The category line, once the categories have come, opens them in a sheet; the tapped one comes back to the form.
        assertTrue(StartProgram.waitFor({ binding.descriptionText.hasOnClickListeners() }, 5000))
        Screens.tap(binding.descriptionText)
        val sheet = Screens.await(activity, CategoriesBottomSheetFragment::class.java)
        assertTrue(StartProgram.waitFor({ sheet.view != null }, 5000))
        Screens.tapWord(sheet.requireView(), "Recipes")
        assertTrue(StartProgram.waitFor({ binding.descriptionText.text.toString() == "Recipes" }, 5000))

        type(binding.thirdInput, "Ada")
        type(binding.firstInput, "ada@example.com")
        type(binding.secondInput, "A screenshot of the fault.")
        Screens.tapWord(binding.root, "Gönder")
        assertTrue(StartProgram.waitFor({ activity.navController.currentDestination?.id == R.id.menuFragment }, 5000))

        // The ticket carries the category's id and names the uploaded file, and the server serves the photo's bytes there.
        val ticket = tickets().single()
        assertEquals("2", ticket.get("contact_category").asString)
        assertEquals("A screenshot of the fault.", ticket.get("message").asString)
        val files = ticket.getAsJsonArray("files")
        assertEquals(1, files.size())
        assertTrue(URL(files[0].asString).openStream().use { it.readBytes() }.contentEquals(photo.readBytes()))
    }

    /** The tickets the stand-in kept. */
    @Suppress("UNCHECKED_CAST")
    private fun tickets(): List<JsonObject> {
        val field = server.store().javaClass.getDeclaredField("tickets")
        field.isAccessible = true
        return field.get(server.store()) as List<JsonObject>
    }
    /** Types into the field once a user can see it. */
}
