/*
 * Starts a local API server on port 18080 for each test, opens the Membership agreement entry from
 * the menu, and waits until the agreement fragment's view shows the terms text the server sends.
 */
package com.braderel.android.ui.menu.membershipagreement

import apiserver.ApiServer
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.menu.MenuScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens

/** Menu → Membership agreement: the terms of service the server sends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MembershipAgreementTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // Each test starts its own server on the fixed port 18080, and tearDown stops it after
        // every test.
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun agreementTextIsShown() {
        val activity = MenuScreens.open(server, null, "Membership agreement")
        val fragment = Screens.await(activity, MembershipAgreementFragment::class.java)
        // The assertion passes only if the wait returns true, which needs the exact terms string
        // to be among the fragment view's texts.
        assertTrue(DetailScreens.waitFor { Screens.texts(fragment.requireView()).containsAll(listOf("These are the terms of use of this test server.")) })
    }
}
