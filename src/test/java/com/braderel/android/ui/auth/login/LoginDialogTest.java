package com.braderel.android.ui.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import apiserver.ApiServer;
import com.braderel.android.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.Screens;
import start.StartProgram;

/** E-mail sign-in from the menu tab: the login sheet signs the seeded user in, and a wrong password shows the server's error. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginDialogTest {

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
    public void wrongPasswordShowsTheErrorThenTheRightOneSignsIn() throws Exception {
        Activity activity = StartProgram.launch(server, false);

        LoginDialog login = Screens.sendLogin(activity, "cem@example.com", "wrong-password");
        assertTrue(StartProgram.waitFor(() -> "The password is wrong.".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(Screens.preferences().isLogin());

        Screens.reachable(login.getBinding().emailField, "");
        login.getBinding().emailField.setText("cem12345");
        Screens.tapWord(login.requireView(), "Giriş yap");
        // The sheet closes and the user is back on the menu tab, signed in with the stored profile.
        assertTrue(StartProgram.waitFor(() -> Screens.destination(activity) == R.id.menuFragment, 10000));
        assertTrue(Screens.preferences().isLogin());
        assertEquals(3, Screens.preferences().getUserId());
        assertEquals("Cem Yilmaz", Screens.preferences().getProfile().getDisplayName());
    }
}
