/*
 * Signs in as cem through the app's screens, logs out from the popup menu that the own profile's
 * shareImage button opens, and confirms in LogOutDialog. It then checks that the preferences are
 * signed out and that the server no longer holds the session token, and builds the activity the
 * app starts next from its intent to see the profile row ask for sign-in.
 */
package com.braderel.android.ui.menu.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import apiserver.ApiServer;
import app.databinding.LogOutDialogBinding;
import app.localization.LocalizationManager;
import com.braderel.android.R;
import com.braderel.android.ui.auth.MainAuthDialog;
import com.braderel.android.ui.menu.MenuFragment;
import com.braderel.android.ui.profile.ProfileFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.Screens;
import start.StartProgram;

/** Log out from the own profile's menu: the session ends on the server and in the app, which starts again signed out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LogOutDialogTest {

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
    public void logOutEndsTheSessionAndRestartsSignedOut() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        Screens.signIn(activity, "cem", "cem12345");
        // Kept before logging out so the server's sessions can be checked for this token
        // afterwards.
        String token = Screens.preferences().getToken();
        Screens.tap(Screens.view(Screens.await(activity, MenuFragment.class), R.id.layoutProfile));

        ProfileFragment profile = Screens.await(activity, ProfileFragment.class);
        Screens.tap(profile.getProfileBinding().shareImage);
        Screens.clickPopupItem(LocalizationManager.getLocalize("MenuButton.logout"));
        LogOutDialogBinding dialog = (LogOutDialogBinding) Screens.await(activity, LogOutDialog.class).getBinding();
        Screens.tap(dialog.logoutButton);

        assertTrue(StartProgram.waitFor(() -> !Screens.preferences().isLogin(), 10000));
        assertFalse(server.store().sessions.containsKey(token));

        // The app starts again from its launcher (as Android does with the intent it sends); the profile row asks to sign in.
        assertTrue(StartProgram.waitFor(activity::isFinishing, 10000));
        Intent restart = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // Robolectric records the started intent but does not launch it, so the activity named by
        // its component is built and set up here with that intent.
        Activity again = Robolectric.buildActivity(Class.forName(restart.getComponent().getClassName()).asSubclass(Activity.class), restart).setup().get();
        Screens.tap(again.findViewById(R.id.navMenu));
        Screens.tap(Screens.view(Screens.await(again, MenuFragment.class), R.id.layoutProfile));
        // Signed out, the profile row opens MainAuthDialog in place of the profile.
        Screens.await(again, MainAuthDialog.class);
    }
}
