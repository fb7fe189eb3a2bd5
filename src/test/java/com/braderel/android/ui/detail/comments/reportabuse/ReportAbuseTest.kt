package com.braderel.android.ui.detail.comments.reportabuse

import apiserver.ApiServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.callbacks3.MultiCallback
import app.databinding.ReportAbuseBindingBase
import app.databinding.RecipeDetailFragmentBinding
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** "Report" in a comment's menu opens the report sheet; the sent reason reaches the server and the sheet closes. */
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
        server.stop()
    }

    @Test
    fun reportingACommentSendsTheReason() {
        val activity = DetailScreens.openRecipe(server, 100, DetailScreens.CEM)
        (DetailScreens.find<RecipeDetailFragment>(activity)!!.binding as RecipeDetailFragmentBinding).toolbarLayout.secondTab.performClick()
        val comments = DetailScreens.find<RecipeDetailCommentsFragment>(activity)!!
        assertTrue(DetailScreens.waitFor { comments.viewModel.comments.isNotEmpty() })
        val comment = comments.viewModel.comments.first { it.id == 1000 }

        // The comment menu's listener, as CommentActionHandler installs it, with the menu's "Report" item.
        MultiCallback(12, comments, comment).onItemClick(2, CustomPowerMenuItem(null, "Report", CustomPowerMenuItem.MenuItemType.REPORT))
        assertTrue(DetailScreens.waitFor { DetailScreens.find<ReportAbuseDialog>(activity)?.isAdded == true })
        val dialog = DetailScreens.find<ReportAbuseDialog>(activity)!!
        val binding = dialog.binding as ReportAbuseBindingBase
        binding.editText.setText("Spam link")
        binding.button.performClick()

        assertTrue(DetailScreens.waitFor { DetailScreens.find<ReportAbuseDialog>(activity) == null })
        val report = tickets().single()
        assertEquals("report_comment", report.get("type").asString)
        assertEquals(1000, report.get("target").asInt)
        assertEquals("Spam link", report.get("message").asString)
    }

    /** The reports the stand-in kept (its store keeps them with the contact tickets). */
    @Suppress("UNCHECKED_CAST")
    private fun tickets(): List<JsonObject> {
        val field = server.store().javaClass.getDeclaredField("tickets")
        field.isAccessible = true
        return field.get(server.store()) as List<JsonObject>
    }
}
