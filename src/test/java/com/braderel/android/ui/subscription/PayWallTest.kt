package com.braderel.android.ui.subscription

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import apiserver.ApiServer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.localization.LocalizationManager
import com.braderel.android.R
import com.braderel.android.ui.detail.RecipeDetailErrorDialog
import com.braderel.android.ui.inappbrowser.InAppBrowserFragment
import com.braderel.android.ui.menu.MenuFragment
import com.braderel.android.ui.menu.MenuScreens
import com.braderel.android.ui.subscription.customercenter.CustomerCenterFragment
import com.braderel.android.ui.subscription.revenuecat.PayWallFragment
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Screens
import start.StartProgram
import java.time.Duration

/** The paywall and customer center opened from the menu's rows, and the premium state the app reads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PayWallTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        Purchases.setActiveEntitlementsForTesting(null)
        server.stop()
    }

    private fun signedInMenu(): Pair<Activity, MenuFragment> {
        val activity = StartProgram.launch(server, false)
        Screens.signIn(activity, "ada@example.com", "ada12345")
        return activity to Screens.await(activity, MenuFragment::class.java)
    }

    @Test
    fun purchaseIsRefusedAndUserStaysUnpaid() {
        val (activity, _) = signedInMenu()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.textViewIsPremium).visibility)

        // The paywall shows the store's plans at their prices, the monthly one selected; the user picks the yearly one and subscribes.
        MenuScreens.tapRow(activity, "Premium")
        val paywall = Screens.await(activity, PayWallFragment::class.java)
        assertTrue(StartProgram.waitFor({ shownTexts(paywall.requireView()).containsAll(listOf("Monthly", "4.99 EUR a month", "Yearly", "39.99 EUR a year")) }, 10_000))
        assertEquals("p1_monthly", paywall.viewModel.currentState.selectedProduct?.product?.id)
        assertTrue(MenuScreens.tapText(paywall.requireView(), "Yearly"))
        assertTrue(StartProgram.waitFor({ MenuScreens.tapText(paywall.requireView(), "Subscribe") }, 5000))
        assertEquals("p1_yearly", paywall.viewModel.currentState.selectedProduct?.product?.id)

        // The store refuses the purchase: the user is told so and stays unpaid.
        val shown = { paywall.childFragmentManager.findFragmentByTag("ErrorDialog") as RecipeDetailErrorDialog? }
        assertTrue(StartProgram.waitFor({ shown()?.isResumed == true }, 10_000))
        assertEquals(LocalizationManager.getLocalize("Paywall.purchaseNotAllowedError"), shown()!!.errorMessage)
        assertFalse(paywall.viewModel.currentState.isLoading)
        assertFalse(paywall.viewModel.premiumStateManager.premiumState.value)
        assertFalse(Screens.preferences().isPremium())

        // After OK, "Terms of use" opens the paywall's terms page in the in-app browser.
        Screens.tap((shown()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(StartProgram.waitFor({ shown() == null && shownTexts(paywall.requireView()).isNotEmpty() && MenuScreens.tapText(paywall.requireView(), "Terms of use") }, 5000))
        val browser = Screens.await(activity, InAppBrowserFragment::class.java)
        assertTrue(StartProgram.waitFor({
            shadowOf(browser.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl == "https://www.appsite.example/terms"
        }, 5000))
    }

    @Test
    fun premiumSetByServerAndStoreIsReadOnSignIn() {
        server.setPremium(1, true)
        Purchases.setActiveEntitlementsForTesting(mapOf("premium" to EntitlementInfo("premium", "p1", "monthly")))
        val (activity, _) = signedInMenu()
        assertTrue(StartProgram.waitFor({ activity.findViewById<View>(R.id.textViewIsPremium)?.visibility == View.VISIBLE }, 10_000))
        assertTrue(Screens.preferences().isPremium())
    }

    @Test
    fun customerCenterShowsThePaidPlan() {
        Purchases.setActiveEntitlementsForTesting(mapOf("premium" to EntitlementInfo("premium", "p1_monthly", "monthly")))
        val (activity, _) = signedInMenu()
        MenuScreens.tapRow(activity, "Premium support")
        val center = Screens.await(activity, CustomerCenterFragment::class.java)
        assertTrue(StartProgram.waitFor({ composeTexts(center.requireView()).contains("premium: p1_monthly") }, 10_000))
    }

    /** The texts a Compose screen under view shows once the next frames are drawn (the test's clock stands still otherwise). */
    private fun shownTexts(view: View): List<String> {
        layOut(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return composeTexts(view)
    }

    /**
     * Asks for the layout pass a device's next frame runs: Compose re-measures a layout whose measure read changed
     * state (the plans pager's page count) only when it draws, and Robolectric draws no frames.
     */
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.requestLayout()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    /** The texts a Compose screen under view shows. */
    private fun composeTexts(view: View): List<String> {
        if (view is ViewRootForTest) {
            val out = ArrayList<String>()
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
                node.children.forEach { walk(it) }
            }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
            return out
        }
        return if (view is ViewGroup) (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) } else emptyList()
    }
}
