/*
 * Checks that the sign-in sheet can be opened a second time from the menu tab. One test taps the
 * Facebook button, answers the started FacebookActivity with a cancelled result, and then cancels
 * the sheet. The other goes on to the register form and leaves it with back. Both end by tapping
 * the menu's sign-in entry again and waiting for the authFragment destination.
 */
package com.braderel.android.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import apiserver.ApiServer;
import androidx.activity.ComponentActivity;
import com.braderel.android.R;
import com.braderel.android.ui.auth.register.RegisterFragment;
import com.braderel.android.ui.menu.MenuFragment;
import com.facebook.FacebookActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import start.Screens;
import start.StartProgram;

/** The sign-in sheet from the menu tab: a Facebook sign-in that comes back cancelled leaves it open, and closing it, or leaving the register form with back, lets the profile row open it again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainAuthDialogTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer().start(18080);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void facebookCancelledThenClosedSheetOpensAgain() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        Screens.tap(activity.findViewById(R.id.navMenu));
        MenuFragment menu = Screens.await(activity, MenuFragment.class);
        Screens.tapWord(menu.requireView(), "Giriş yap veya üye ol");
        MainAuthDialog auth = Screens.await(activity, MainAuthDialog.class);

        Screens.tapWord(auth.requireView(), "Facebook ile devam et");
        ShadowActivity shadow = shadowOf(activity);
        // Robolectric records activities started for a result instead of running them, and the
        // recorded intent shows that the button handed off to FacebookActivity.
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        // Facebook's servers cannot be reached here: the sign-in comes back cancelled.
        shadow.receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        // The condition is never true, so this only lets 500 ms of queued work run before the
        // sheet's state is checked.
        StartProgram.waitFor(() -> false, 500);
        // A cancelled result keeps the sheet on screen and leaves the user signed out.
        assertTrue(auth.isResumed());
        assertFalse(Screens.preferences().isLogin());

        auth.requireDialog().cancel();
        // Both the menu destination and the sheet's removal must be seen, so the reopen below
        // starts from a dismissed sheet.
        assertTrue(StartProgram.waitFor(() -> Screens.destination(activity) == R.id.menuFragment && !auth.isAdded(), 10000));
        Screens.tapWord(menu.requireView(), "Giriş yap veya üye ol");
        // Reaching authFragment again shows that navigation still accepts the same action after
        // the sheet was cancelled.
        assertTrue(StartProgram.waitFor(() -> Screens.destination(activity) == R.id.authFragment, 10000));
    }

    @Test
    public void registerLeftWithBackSheetOpensAgain() throws Exception {
        ComponentActivity activity = (ComponentActivity) StartProgram.launch(server, false);
        Screens.tap(activity.findViewById(R.id.navMenu));
        MenuFragment menu = Screens.await(activity, MenuFragment.class);
        Screens.tapWord(menu.requireView(), "Giriş yap veya üye ol");
        Screens.tapWord(Screens.await(activity, MainAuthDialog.class).requireView(), "Kayıt ol");
        Screens.await(activity, RegisterFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Waits for the menu itself to be resumed, not only for the destination id, so the tap
        // below lands on a live view.
        assertTrue(StartProgram.waitFor(() -> Screens.destination(activity) == R.id.menuFragment && menu.isResumed(), 10000));
        Screens.tapWord(menu.requireView(), "Giriş yap veya üye ol");
        assertTrue(StartProgram.waitFor(() -> Screens.destination(activity) == R.id.authFragment, 10000));
    }
}
