package com.braderel.android.ui.subscription

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.localization.LocalizationManager
import com.braderel.android.R
import com.braderel.android.ui.detail.RecipeDetailErrorDialog
import com.braderel.android.ui.menu.MenuFragment
import com.braderel.android.ui.subscription.customercenter.CustomerCenterFragment
import com.braderel.android.ui.subscription.revenuecat.PayWallFragment
import app.paywall.NavigateBack
import app.paywall.SubscriptionButtonClicked
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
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
import start.Screens
import start.StartProgram
import java.time.Duration

/** The paywall and customer center opened from the menu's rows, and the premium state the app reads. */
@RunWith(RobolectricTestRunner::class)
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

    private fun clickMenuRow(menu: MenuFragment, label: String) {
        val list = menu.requireView().findViewById<ViewGroup>(R.id.recyclerViewMenu)
        assertTrue(StartProgram.waitFor({ (0 until list.childCount).any { Screens.texts(list.getChildAt(it)).contains(label) } }, 10_000))
        // The rows' click debounce measures from the device's boot and the last click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (0 until list.childCount).map { list.getChildAt(it) }.first { Screens.texts(it).contains(label) }.performClick()
    }

    @Test
    fun purchaseIsRefusedAndUserStaysUnpaid() {
        val (activity, menu) = signedInMenu()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.textViewIsPremium).visibility)

        clickMenuRow(menu, "Premium")
        val paywall = Screens.await(activity, PayWallFragment::class.java)
        val viewModel = paywall.viewModel
        assertTrue(StartProgram.waitFor({ !viewModel.currentState.isLoading }, 10_000))

        // The subscribe button's event for a plan; the store refuses the purchase.
        viewModel.handleEvent(SubscriptionButtonClicked(PurchaseParams.Builder(activity, Package("monthly", null)).build()))
        val shown = { paywall.childFragmentManager.findFragmentByTag("ErrorDialog") as RecipeDetailErrorDialog? }
        assertTrue(StartProgram.waitFor({ shown()?.isResumed == true }, 10_000))
        assertEquals(LocalizationManager.getLocalize("Paywall.purchaseNotAllowedError"), shown()!!.errorMessage)
        assertFalse(viewModel.currentState.isLoading)
        assertFalse(viewModel.premiumStateManager.premiumState.value)
        assertFalse(Screens.preferences().isPremium())

        // Closed, the paywall goes back to the menu, whose support row opens the customer center.
        viewModel.handleEvent(NavigateBack)
        clickMenuRow(Screens.await(activity, MenuFragment::class.java), "Premium support")
        Screens.await(activity, CustomerCenterFragment::class.java)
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
        val (activity, menu) = signedInMenu()
        clickMenuRow(menu, "Premium support")
        val center = Screens.await(activity, CustomerCenterFragment::class.java)
        assertTrue(StartProgram.waitFor({ composeTexts(center.requireView()).contains("premium: p1_monthly") }, 10_000))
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
