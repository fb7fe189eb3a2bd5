/*
 * A reset request is sent twice through the app against a local server, and each time the latest
 * toast is checked. To get there, a failed login with an unknown address first leaves the login
 * sheet open. Its footer word then opens the reset dialog. The first request uses an unknown
 * address and is submitted with the keyboard's done action. The second uses a known address and is
 * submitted with the send word.
 */
package com.braderel.android.ui.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import apiserver.ApiServer;
import app.databinding.SearchBarBinding3;
import app.localization.LocalizationManager;
import com.braderel.android.ui.auth.login.LoginDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.Screens;
import start.StartProgram;

/** Password reset from the login sheet's footer: a known address gets the success message, an unknown one the server's error. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ForgotMyPasswordDialogTest {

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
    public void resetKnownAndUnknownAddress() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        LoginDialog login = Screens.sendLogin(activity, "nobody@example.com", "x");
        // Once the toast appears, the failed login has finished, so the sheet's footer is ready to
        // be tapped. This wait's result is not asserted.
        StartProgram.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000);

        Screens.tapWord(login.requireView(), "Şifremi unuttum");
        SearchBarBinding3 reset = (SearchBarBinding3) Screens.await(activity, ForgotMyPasswordDialog.class).getBinding();
        Screens.reachable(reset.emailInput, "");
        reset.emailInput.setText("nobody@example.com");
        // Here the request is submitted through the editor's done action, not the button.
        reset.emailInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The toast must match the server's error text exactly.
        assertTrue(StartProgram.waitFor(() -> "No user has this username or e-mail address.".equals(ShadowToast.getTextOfLatestToast()), 10000));

        Screens.tapWord(login.requireView(), "Şifremi unuttum");
        // A fresh dialog is awaited, and its binding is read again rather than reusing the first
        // one.
        reset = (SearchBarBinding3) Screens.await(activity, ForgotMyPasswordDialog.class).getBinding();
        Screens.reachable(reset.emailInput, "");
        reset.emailInput.setText("cem@example.com");
        Screens.tapWord(reset.getRoot(), "Gönder");
        // The expected message comes from LocalizationManager, so the check follows the app's own
        // localized text.
        String success = LocalizationManager.getLocalize("ForgotPassword.successMessage");
        assertTrue(StartProgram.waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
