/*
 * Drives a signed-in user from the recipe's comments tab, through a reply's row menu and the
 * report sheet, to the server's stored reports. setUp and tearDown give each test its own server
 * on a fixed port. The test waits at each step for asynchronous loading or sheet changes. It then
 * reads the server store's private list through reflection and checks the one report's type,
 * target and message.
 */
package com.braderel.android.ui.detail.comments.reportabuse

import apiserver.ApiServer
import app.databinding.RecipeDetailFragmentBinding
import app.databinding.ReportAbuseBindingBase
import app.localization.LocalizationManager
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens

/** "Report" in another's comment's menu opens the report sheet; the sent reason reaches the server and the sheet closes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReportAbuseTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        // Stopping the server here releases the fixed port that the next test's setUp starts on.
        server.stop()
    }

    @Test
    fun reportingACommentSendsTheReason() {
        val activity = DetailScreens.openRecipe(server, "Red lentil soup", DetailScreens.CEM)
        val tabs = (DetailScreens.find<RecipeDetailFragment>(activity)!!.binding as RecipeDetailFragmentBinding).toolbarLayout
        assertTrue(DetailScreens.tapText(tabs.root, LocalizationManager.getLocalize("Recipe.comments")))
        val page = DetailScreens.find<RecipeDetailCommentsFragment>(activity)!!
        // commentRow looks up the row by its index in the adapters' lists, so the comments must
        // have loaded first; otherwise indexOf returns -1.
        assertTrue(DetailScreens.waitFor { DetailScreens.commentTexts(page).contains("Glad you liked it!") })
        Screens.tap(DetailScreens.commentRow(page, "Glad you liked it!").imageButtonDetail)
        Screens.clickPopupItem(LocalizationManager.getLocalize("MenuButton.report"))
        assertTrue(DetailScreens.waitFor { DetailScreens.find<ReportAbuseDialog>(activity)?.isAdded == true })
        val binding = DetailScreens.find<ReportAbuseDialog>(activity)!!.binding as ReportAbuseBindingBase
        Screens.reachable(binding.editText, "")
        binding.editText.setText("Spam link")
        Screens.tap(binding.button)

        // The sheet counts as closed only once find no longer sees the dialog among the activity's
        // fragments.
        assertTrue(DetailScreens.waitFor { DetailScreens.find<ReportAbuseDialog>(activity) == null })
        // single() fails if the store holds no report or more than one.
        val report = tickets().single()
        assertEquals("report_comment", report.get("type").asString)
        assertEquals(1001, report.get("target").asInt)
        assertEquals("Spam link", report.get("message").asString)
    }

    /** The reports the stand-in kept (its store keeps them with the contact tickets). */
    @Suppress("UNCHECKED_CAST")
    private fun tickets(): List<JsonObject> {
        // Reads the store's private "tickets" field by name, so renaming that field breaks this
        // lookup at run time.
        val field = server.store().javaClass.getDeclaredField("tickets")
        field.isAccessible = true
        return field.get(server.store()) as List<JsonObject>
    }
}
