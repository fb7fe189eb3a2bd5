/*
 * Drives registration end to end against the local ApiServer. The menu's sign-in sheet opens the
 * register form, which is checked for its gating rules, and then the user name and ready-to-start
 * steps run. The server's store is queried directly, first to show that rejected sends never
 * created the account. Later it is used to compare its record with the name, user name and id the
 * app saved. Finally the home tab must show the activities and authors blocks with content.
 */
package com.braderel.android.ui.auth.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import app.databinding.EditUserNameBinding;
import app.databinding.ReadyToStartBinding;
import app.callbacks5.AuthorsBlockViewHolder;
import app.callbacks5.UserActivitiesBlockHolder;
import app.databinding.RegisterBinding;
import app.localization.LocalizationManager;
import com.braderel.android.R;
import com.braderel.android.ui.auth.MainAuthDialog;
import com.braderel.android.ui.auth.register.readytostart.ReadyToStartFragment;
import com.braderel.android.ui.auth.username.edit.EditUserNameFragment;
import com.braderel.android.ui.home.HomeFragment;
import com.braderel.android.ui.home.HomeFragmentTest;
import com.braderel.android.ui.menu.MenuFragment;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.Screens;
import start.StartProgram;

/** Registration from the menu tab: the form (sent once its terms, e-mail and password checks pass), the user name step and the ready-to-start step sign the new user in, and home shows the members' content. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegisterFragmentTest {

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
    public void checkedFormRegistersThenUserNameAndStart() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        Screens.tap(activity.findViewById(R.id.navMenu));
        Screens.tapWord(Screens.await(activity, MenuFragment.class).requireView(), "Giriş yap veya üye ol");
        Screens.tapWord(Screens.await(activity, MainAuthDialog.class).requireView(), "Kayıt ol");

        RegisterBinding form = (RegisterBinding) Screens.await(activity, RegisterFragment.class).getBinding();
        // The form's toolbar view is hidden on this screen.
        assertEquals(android.view.View.GONE, form.getRoot().findViewById(R.id.toolbar_08d4).getVisibility());
        for (android.widget.TextView field : new android.widget.TextView[] {form.nameInput, form.emailInput, form.confirmInput}) Screens.reachable(field, "");
        form.nameInput.setText("Deniz Kaya");
        form.emailInput.setText("deniz@example");
        // Starts with an address the form's check rejects and a 2-character password, below the 6
        // that the check needs.
        form.confirmInput.setText("de");
        // The button waits for the terms; then the e-mail address and the password's 6 characters are checked before sending.
        assertFalse(form.registerButton.isEnabled());
        Screens.tapWord(form.getRoot(), "Üyelik sözleşmesini okudum ve kabul ediyorum");
        // Ticking the terms line is the only change between the two checks, so it alone enables
        // the button.
        assertTrue(form.registerButton.isEnabled());
        Screens.tapWord(form.getRoot(), "Üye ol");
        // The address is checked first: with both inputs bad, the toast shows the e-mail error,
        // looked up by key so the test follows the app's wording.
        assertTrue(StartProgram.waitFor(() -> LocalizationManager.getLocalize("LoginEmail.emailError").equals(ShadowToast.getTextOfLatestToast()), 10000));
        form.emailInput.setText("deniz@example.com");
        Screens.tapWord(form.getRoot(), "Üye ol");
        // With a valid address, the 2-character password is caught next.
        assertTrue(StartProgram.waitFor(() -> LocalizationManager.getLocalize("Register.passwordInputFooter").equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Neither failed send reached the server, since no user exists for the address yet.
        assertNull(server.store().findUser("deniz@example.com"));
        form.confirmInput.setText("deniz123");
        // The 8-character password passes, and the form moves on to the user name step.
        Screens.tapWord(form.getRoot(), "Üye ol");

        EditUserNameBinding name = (EditUserNameBinding) Screens.await(activity, EditUserNameFragment.class).getBinding();
        // The user is already signed in when the user name step opens, before any name is saved.
        assertTrue(Screens.preferences().isLogin());
        Screens.reachable(name.editTextUserName, "");
        name.editTextUserName.setText("deniz_k");
        Screens.tapWord(name.getRoot(), "Kaydet");

        ReadyToStartBinding ready = (ReadyToStartBinding) Screens.await(activity, ReadyToStartFragment.class).getBinding();
        Screens.tap(ready.startButton);
        // Pressing start ends the flow back on the menu tab.
        assertTrue(StartProgram.waitFor(() -> Screens.destination(activity) == R.id.menuFragment, 10000));

        JsonObject user = server.store().findUser("deniz@example.com");
        assertNotNull(user);
        assertEquals("deniz_k", user.get("username").getAsString());
        assertEquals("Deniz Kaya", user.get("display_name").getAsString());
        // The id saved in the app's preferences must be the one the server gave the new record.
        assertEquals(user.get("ID").getAsInt(), Screens.preferences().getUserId());

        // Home, loaded for the guest, shows the members' activity and the authors without a pull to refresh.
        Screens.tap(activity.findViewById(R.id.navHome));
        HomeFragment home = Screens.await(activity, HomeFragment.class);
        // Waits until the home adapter holds a block with id "activities" whose activity list is
        // non-empty. HomeFragmentTest.block then finds that block's view holder.
        assertTrue(StartProgram.waitFor(() -> home.getHomeAdapter().getCurrentList().stream().anyMatch(b -> "activities".equals(b.getId()) && !b.getActivities().isEmpty()), 10000));
        RecyclerView rows = ((UserActivitiesBlockHolder) HomeFragmentTest.block(home, "activities")).getBinding().recyclerViewActivities;
        // Exactly one activity row must be shown, and it must carry the seeded member's name.
        assertTrue(StartProgram.waitFor(() -> rows.getChildCount() == 1 && Screens.texts(rows).contains("Cem Yilmaz"), 5000));
        RecyclerView authors = ((AuthorsBlockViewHolder) HomeFragmentTest.block(home, "authors")).getBinding().recyclerView;
        // The authors block must list the seeded author once its rows are bound.
        assertTrue(StartProgram.waitFor(() -> Screens.texts(authors).contains("Ben Baker"), 5000));
    }
}
