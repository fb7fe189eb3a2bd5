/*
 * Walks one signed-out session through the sign-in sheet, the e-mail login sheet, the own profile
 * with its follow list and the change-password screen. Each label or hint is checked with word,
 * and whole screens are checked with noRawKey. Each step reaches its screen through the one
 * before, so the order matters: everything after the login assumes it succeeded. Screens are
 * reached through Screens.await or polled with StartProgram.waitFor, so work that finishes later
 * is allowed time.
 */
package com.braderel.android.ui.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import app.databinding.ButtonRowBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.FragmentAuthBinding;
import app.databinding.RecyclerToolbarBinding;
import app.localization.LocalizationManager;
import com.braderel.android.R;
import com.braderel.android.ui.auth.login.LoginDialog;
import com.braderel.android.ui.menu.MenuFragment;
import com.braderel.android.ui.menu.accountsettings.AccountSettingsFragment;
import com.braderel.android.ui.menu.accountsettings.password.ChangePasswordFragment;
import com.braderel.android.ui.profile.ProfileFragment;
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.Screens;
import start.StartProgram;

/** Words on the sign-in sheets, the follow list and the password settings, reached from the menu tab: every button and field has one, no raw key shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AuthTextsTest {

    /**
     * Matches a whole string shaped like a localization key, as passed to
     * LocalizationManager.getLocalize. "ChangePassword.passwordsNotMatch" matches, while a
     * sentence fails on its spaces and a single word fails for lack of the dot.
     */
    private static final Pattern KEY = Pattern.compile("[A-Z][A-Za-z]+\\.[a-z][A-Za-z]+");

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server on port 18080, and tearDown stops it after the test.
        server = new ApiServer().start(18080);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fails when a text is null, only whitespace, or is itself an untranslated key. matches()
     * needs the key pattern to cover the whole text, so a sentence that merely contains a dotted
     * word still passes.
     */
    private static void word(CharSequence text) {
        assertNotNull(text);
        assertTrue("no word", text.toString().trim().length() > 0);
        assertFalse("raw key " + text, KEY.matcher(text).matches());
    }

    /**
     * Applies the key check to every string Screens.texts collects under the view, without
     * requiring any of them to be non-blank.
     */
    private static void noRawKey(View view) {
        for (String text : Screens.texts(view)) assertFalse("raw key " + text, KEY.matcher(text).matches());
    }

    @Test
    public void signInSheetsAndPasswordSettingsShowTheirWords() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        Screens.tap(activity.findViewById(R.id.navMenu));
        // The menu's sign-in entry is found by its shown wording rather than by an id.
        Screens.tapWord(Screens.await(activity, MenuFragment.class).requireView(), "Giriş yap veya üye ol");
        MainAuthDialog auth = Screens.await(activity, MainAuthDialog.class);
        // The sheet's binding is cast to ButtonRowBinding, and all four of its buttons must carry
        // a word.
        ButtonRowBinding row = (ButtonRowBinding) auth.getBinding();
        for (TextView button : new TextView[] {row.first, row.second, row.third, row.fourth}) word(button.getText());

        Screens.tapWord(auth.requireView(), "E-posta ile giriş yap");
        LoginDialog login = Screens.await(activity, LoginDialog.class);
        FragmentAuthBinding form = login.getBinding();
        word(form.passwordField.getHint());
        word(form.emailField.getHint());
        word(form.loginButton.getText());
        word(form.registerButton.getText());
        word(form.footer.getText());
        // After the single checks, the whole login view is scanned, so a label without its own
        // binding field is still caught.
        noRawKey(login.requireView());
        Screens.reachable(form.passwordField, "");
        form.passwordField.setText("ada@example.com");
        Screens.reachable(form.emailField, "");
        form.emailField.setText("ada12345");
        Screens.tapWord(login.requireView(), "Giriş yap");
        // Logging in must both set the stored login flag and return to the menu destination, and
        // both must hold within 10000 ms.
        assertTrue(StartProgram.waitFor(() -> Screens.preferences().isLogin() && Screens.destination(activity) == R.id.menuFragment, 10000));

        // Own profile → edit menu → account settings → password row.
        Screens.tap(Screens.view(Screens.await(activity, MenuFragment.class), R.id.layoutProfile));
        ProfileFragment profile = Screens.await(activity, ProfileFragment.class);
        // The name comes from the server after the profile opens, so it is polled rather than read
        // once.
        assertTrue(StartProgram.waitFor(() -> "Ada Cook".contentEquals(profile.getProfileBinding().nameText.getText()), 10000));
        assertNotNull(profile.getProfileBinding().shareImage.getDrawable());
        // The follow list's title is a word, then back to the profile.
        Screens.tap(profile.getProfileBinding().followingText);
        ProfileFollowDetailFragment follows = Screens.await(activity, ProfileFollowDetailFragment.class);
        word(follows.getFollowBinding().titleView.getText());
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        // Waits until the profile is resumed again after back, so the follow button is tapped
        // while the profile is on top.
        assertTrue(StartProgram.waitFor(() -> profile.isResumed(), 10000));
        Screens.tap(profile.getProfileBinding().followButton);
        // The popup item is chosen by its localized title, so the test follows the app's wording
        // for the account-settings entry.
        Screens.clickPopupItem(LocalizationManager.getLocalize("Profile.editPowerMenuSocialAccountTitle"));
        RecyclerView rows = ((RecyclerToolbarBinding) Screens.await(activity, AccountSettingsFragment.class).getBinding()).recyclerView;
        String title = LocalizationManager.getLocalize("MenuAccountSettings.passwordRowTitle");
        // The settings rows fill in after the fragment appears, so the test waits until the
        // password row's title is among the list's texts before tapping it.
        assertTrue(StartProgram.waitFor(() -> Screens.texts(rows).contains(title), 10000));
        Screens.tapWord(rows, title);

        ChangePasswordBinding b = (ChangePasswordBinding) Screens.await(activity, ChangePasswordFragment.class).getBinding();
        word(b.newPasswordAgainInput.getHint());
        word(b.newPasswordInput.getHint());
        word(b.oldPasswordInput.getHint());
        word(b.submitButton.getText());
        // The screen's image slot must have a drawable set.
        assertNotNull(((android.widget.ImageView) b.getRoot().findViewById(R.id.change_password_slot1)).getDrawable());
        // New passwords that differ: the mismatch message is a text, not its key.
        for (TextView field : new TextView[] {b.newPasswordAgainInput, b.newPasswordInput, b.oldPasswordInput}) Screens.reachable(field, "");
        b.newPasswordAgainInput.setText("ada12345");
        b.newPasswordInput.setText("newpass99");
        b.oldPasswordInput.setText("otherpass");
        Screens.tap(b.submitButton);
        String mismatch = LocalizationManager.getLocalize("ChangePassword.passwordsNotMatch");
        word(mismatch);
        // word already showed that the looked-up string is not a key, so a toast equal to it
        // within 5000 ms proves the message reached the user as text.
        assertTrue(StartProgram.waitFor(() -> mismatch.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A final scan catches any key left anywhere on the password screen after the failed
        // submit.
        noRawKey(b.getRoot());
    }
}
