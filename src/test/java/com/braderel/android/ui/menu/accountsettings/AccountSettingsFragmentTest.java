package com.braderel.android.ui.menu.accountsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import app.databinding.AccountSettingsBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.DeleteAccountFragmentBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.SearchFragmentBinding2;
import app.databinding.SocialMediaFragmentBinding;
import app.localization.LocalizationManager;
import com.braderel.android.LegacySession;
import com.braderel.android.R;
import com.braderel.android.ui.menu.MenuFragment;
import com.braderel.android.ui.menu.accountmanagement.DeleteAccountFragment;
import com.braderel.android.ui.menu.accountsettings.email.EmailFragment;
import com.braderel.android.ui.menu.accountsettings.password.ChangePasswordFragment;
import com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsFragment;
import com.braderel.android.ui.menu.blockedusers.BlockedUsersFragment;
import com.braderel.android.ui.menu.socialmedia.SocialMediaFragment;
import com.braderel.android.ui.profile.ProfileFragment;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.Screens;
import static start.Screens.type;
import start.StartProgram;

/** Account settings, opened from the own profile's edit button menu: each row's screen sends its change. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountSettingsFragmentTest {

    private ApiServer server;
    /**
     * Set by openRow and read by each test afterwards, so openRow has to run before anything uses
     * it.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer().start(18080);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Finds ada by email address, so it is used only where the email stays unchanged; the email
     * test looks her up as chef_ada instead.
     */
    private JsonObject ada() {
        return server.store().findUser("ada@example.com");
    }

    /** Signs in, opens the profile, its edit menu's account row, then the settings row with the key's title. */
    private void openRow(String key) throws Exception {
        // Starts the app and signs in through its own screens with ada's email and password,
        // keeping the activity for the test that follows.
        activity = StartProgram.launch(server, false);
        Screens.signIn(activity, "ada@example.com", "ada12345");
        Screens.tap(Screens.view(Screens.await(activity, MenuFragment.class), R.id.layoutProfile));
        ProfileFragment profile = Screens.await(activity, ProfileFragment.class);
        // Polls for up to 10000 ms until the profile shows the name Ada Cook, so the profile has
        // loaded before its buttons are tapped.
        assertTrue(StartProgram.waitFor(() -> "Ada Cook".contentEquals(profile.getProfileBinding().nameText.getText()), 10000));
        // On the own profile the button bound as followButton opens the popup menu whose account
        // item leads to AccountSettingsFragment.
        Screens.tap(profile.getProfileBinding().followButton);
        Screens.clickPopupItem(LocalizationManager.getLocalize("Profile.editPowerMenuSocialAccountTitle"));
        // The settings rows live in the RecyclerView of the fragment's RecyclerToolbarBinding; the
        // cast fails if the fragment's binding is of another type.
        RecyclerView rows = ((RecyclerToolbarBinding) Screens.await(activity, AccountSettingsFragment.class).getBinding()).recyclerView;
        String title = LocalizationManager.getLocalize(key);
        // A one-element array lets the lambda below store the row it finds, since a Java lambda
        // can only capture effectively final locals; the wait retries until a row with exactly
        // this title is laid out, or fails with the title in its message after 10000 ms.
        View[] row = new View[1];
        assertTrue("no row " + title, StartProgram.waitFor(() -> (row[0] = rowWithText(rows, title)) != null, 10000));
        Screens.tap(row[0]);
    }

    /**
     * Looks only at the rows the RecyclerView currently has as child views, so a row not yet laid
     * out returns null and the caller's wait tries again.
     */
    private static View rowWithText(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (hasText(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first search: true when the view, or any view nested under it, is a TextView whose
     * text equals text exactly; contentEquals means a title that is only part of a longer text
     * does not match.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void emailChangeWithPasswordReachesTheServer() throws Exception {
        openRow("MenuAccountSettings.emailAddressRowTitle");
        AccountSettingsBinding b = (AccountSettingsBinding) Screens.await(activity, EmailFragment.class).getBinding();
        // Waits for the email group to be visible before checking the form, since it may not be at
        // first.
        assertTrue(StartProgram.waitFor(() -> b.emailGroup.getVisibility() == View.VISIBLE, 10000));
        // No change is pending: the form shows, the pending sentence does not.
        String pending = LocalizationManager.getLocalize("ChangeEmailAddressPending.infoTitle");
        String header = LocalizationManager.getLocalize("ChangeEmailAddress.emailAddressTextFieldHeaderText");
        Screens.reachable(LegacySession.find(b.getRoot(), header), header);
        assertNull(LegacySession.find(b.getRoot(), pending));
        type(b.newEmailInput, "ada.new@example.com");
        type(b.currentPasswordInput, "ada12345");
        Screens.tap(b.saveButton);
        // Looked up as chef_ada, since the email the user would otherwise be found by is the very
        // value being changed; the wait ends when the stored email equals the new address.
        assertTrue(StartProgram.waitFor(() -> "ada.new@example.com".equals(server.store().findUser("chef_ada").get("email").getAsString()), 10000));
        // The sent change now waits: its sentence shows in place of the form.
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(b.getRoot(), pending) != null && LegacySession.find(b.getRoot(), header) == null, 10000));
        Screens.reachable(LegacySession.find(b.getRoot(), pending), pending);
    }

    @Test
    public void passwordChangeNeedsMatchingNewPasswords() throws Exception {
        openRow("MenuAccountSettings.passwordRowTitle");
        ChangePasswordBinding b = (ChangePasswordBinding) Screens.await(activity, ChangePasswordFragment.class).getBinding();
        // The field shown as the current password sends the current password.
        assertEquals(activity.getString(R.string.change_password_current_hint), b.oldPasswordInput.getHint().toString());
        type(b.oldPasswordInput, "ada12345");
        type(b.newPasswordInput, "newpass99");
        type(b.newPasswordAgainInput, "otherpass");
        Screens.tap(b.submitButton);
        // The condition is never true, so this only lets one full second pass for any request the
        // app might send; the stored password must still be ada12345 because the two new passwords
        // differ.
        StartProgram.waitFor(() -> false, 1000);
        assertEquals("ada12345", ada().get("password").getAsString());

        // Only the repeat field is retyped and the others keep their text, so both new passwords
        // now read newpass99 and the stored password must change to it.
        type(b.newPasswordAgainInput, "newpass99");
        Screens.tap(b.submitButton);
        assertTrue(StartProgram.waitFor(() -> "newpass99".equals(ada().get("password").getAsString()), 10000));
    }

    @Test
    public void userNameChangeIsSentAndStored() throws Exception {
        openRow("MenuAccountSettings.userNameRowTitle");
        SearchFragmentBinding2 b = (SearchFragmentBinding2) Screens.await(activity, UserNameSettingsFragment.class).getBinding();
        // The user name screen uses a search layout: its searchInput starts filled with the
        // current user name chef_ada.
        assertEquals("chef_ada", b.searchInput.getText().toString());
        // Its back icon shows.
        Screens.reachable(b.clearIcon, "");
        type(b.searchInput, "ada_bakes");
        // Saved by tapping the word Kaydet found in the screen rather than through a bound view.
        Screens.tapWord(b.getRoot(), "Kaydet");
        assertTrue(StartProgram.waitFor(() -> "ada_bakes".equals(ada().get("username").getAsString()), 10000));
        // The new name has to land in two places: the server's user record and the profile kept in
        // the app's preferences.
        assertTrue(StartProgram.waitFor(() -> "ada_bakes".equals(Screens.preferences().getProfile().getUsername()), 10000));
    }

    @Test
    public void socialLinksShowAndSave() throws Exception {
        openRow("MenuAccountSettings.socialMediaAccountsRowTitle");
        SocialMediaFragmentBinding b = (SocialMediaFragmentBinding) Screens.await(activity, SocialMediaFragment.class).getBinding();
        // The links are views inside linearLayoutLinks found by tag, here instagram; the wait
        // covers the links arriving after the screen opens, and the stored value ada.cooks must
        // show.
        assertTrue(StartProgram.waitFor(() -> b.linearLayoutLinks.findViewWithTag("instagram") != null, 10000));
        TextView instagram = b.linearLayoutLinks.findViewWithTag("instagram");
        assertEquals("ada.cooks", instagram.getText().toString());
        // The screen and each field name what they hold.
        assertTrue(Screens.texts(b.getRoot()).containsAll(java.util.Arrays.asList(LocalizationManager.getLocalize("MenuAccountSettings.socialMediaAccountsRowTitle"), "Instagram", "YouTube")));
        type(instagram, "ada.bakes");
        Screens.tapWord(b.getRoot(), "Kaydet");
        // The saved value is read back from the social_links object of ada's record in the server
        // store.
        assertTrue(StartProgram.waitFor(() -> "ada.bakes".equals(ada().getAsJsonObject("social_links").get("instagram").getAsString()), 10000));
    }

    @Test
    public void blockedUserIsListedAndUnblocked() throws Exception {
        // Blocks user 2 directly in the store before the app opens, so the blocked list is
        // expected to hold that one user, shown as Ben Baker.
        ada().getAsJsonArray("blocked").add(2);
        openRow("MenuAccountSettings.blockedUsers");
        BlockedUsersFragment blocked = Screens.await(activity, BlockedUsersFragment.class);
        RecyclerView list = ((RecyclerView) Screens.view(blocked, R.id.recyclerView));
        assertTrue(Screens.texts(blocked.requireView()).contains(LocalizationManager.getLocalize("MenuAccountSettings.blockedUsers")));
        // Waits for exactly one row before reading it through its ItemHeaderBinding.
        assertTrue(StartProgram.waitFor(() -> list.getChildCount() == 1, 10000));
        ItemHeaderBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Ben Baker", row.textViewName.getText().toString());
        Screens.tap(row.textViewUnblock);
        // Unblocking must empty both the server's blocked array and the list on screen.
        assertTrue(StartProgram.waitFor(() -> ada().getAsJsonArray("blocked").size() == 0 && list.getChildCount() == 0, 10000));
        // Its back icon leaves the screen.
        Screens.tap(Screens.view(blocked, R.id.imageViewBack));
        assertTrue(StartProgram.waitFor(() -> Screens.current(activity) instanceof AccountSettingsFragment, 10000));
    }

    @Test
    public void deleteAccountWithPasswordEndsTheSession() throws Exception {
        openRow("MenuAccountSettings.accountManagementRowTitle");
        DeleteAccountFragmentBinding b = (DeleteAccountFragmentBinding) Screens.await(activity, DeleteAccountFragment.class).getBinding();
        type(b.editTextPassword, "ada12345");
        Screens.tap(b.buttonDelete);
        // Deleting removes ada from the store, checked by user name while waiting and once more by
        // email below, and signs the app out in its preferences.
        assertTrue(StartProgram.waitFor(() -> server.store().findUser("chef_ada") == null, 10000));
        assertTrue(StartProgram.waitFor(() -> !Screens.preferences().isLogin(), 10000));
        assertNull(server.store().findUser("ada@example.com"));
        // The app starts again from its launcher, signed out.
        assertTrue(StartProgram.waitFor(activity::isFinishing, 10000));
        // Compares components: the intent the finishing activity started names that same activity.
        assertEquals(activity.getComponentName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent());
    }

    /** Types into the field once a user can see it. */
}
