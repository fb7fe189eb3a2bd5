/*
 * Drives the profile edit screen end to end under Robolectric against a local ApiServer on port
 * 18080, which is started before each test and stopped after it. Both tests reach the screen
 * through openEdit, which signs in, walks from the menu to the profile and picks the edit entry
 * from the edit button's popup. The first test edits the name and city, saves, then checks the
 * result in the server's store for chef_ada and on the profile screen. The second test answers
 * Robolectric's recorded activity starts: awaitStarted takes them off the queue until the gallery
 * pick, then the cropper, appears, and each is answered with a file the test wrote itself.
 */
package com.braderel.android.ui.profileedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import apiserver.ApiServer;
import app.databinding.EditFormBindingBase;
import app.localization.LocalizationManager;
import com.braderel.android.R;
import com.braderel.android.ui.auth.username.edit.ChooseImageDialog;
import com.braderel.android.ui.menu.MenuFragment;
import com.braderel.android.ui.profile.ProfileFragment;
import com.yalantis.ucrop.UCrop;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import start.Screens;
import start.StartProgram;

/** Editing the own profile, opened from the profile's edit button menu: the info form with its city choice, and the avatar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileEditFragmentTest {

    /**
     * Local API server whose store the tests read directly to see what the app sent.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Started on port 18080 before each test and stopped in tearDown, so the next test can
        // bind the same port.
        server = new ApiServer().start(18080);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ProfileEditFragment openEdit(Activity activity) throws InterruptedException {
        Screens.signIn(activity, "ada@example.com", "ada12345");
        Screens.tap(Screens.view(Screens.await(activity, MenuFragment.class), R.id.layoutProfile));
        ProfileFragment profile = Screens.await(activity, ProfileFragment.class);
        // Fails unless the profile shows the server's name within 10 s; the edit button is tapped
        // only after that.
        assertTrue(StartProgram.waitFor(() -> "Ada Cook".contentEquals(profile.getProfileBinding().nameText.getText()), 10000));
        Screens.tapWord(profile.requireView(), LocalizationManager.getLocalize("Profile.editProfileButtonTitle"));
        // The edit button opens a popup menu; its profile entry, found by its localized title,
        // opens the edit screen.
        Screens.clickPopupItem(LocalizationManager.getLocalize("Profile.editPowerMenuProfileTitle"));
        return Screens.await(activity, ProfileEditFragment.class);
    }

    @Test
    public void savedInfoReachesTheServerAndTheProfile() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        ProfileEditFragment edit = openEdit(activity);
        EditFormBindingBase form = edit.getBinding();
        // The name field is mInputEight and the about field is mInputTwo; both start with the
        // server's values.
        assertEquals("Ada Cook", form.mInputEight.getText().toString());
        assertEquals("Home cook, soups and breads.", form.mInputTwo.getText().toString());

        // The form and its choices are loaded, with Ada's city and gender in the app's words.
        assertTrue(StartProgram.waitFor(() -> !edit.getViewModel().getCityList().isEmpty(), 10000));
        // City and gender are checked only after the city list has loaded.
        assertEquals("İzmir", form.textViewCity.getText().toString());
        assertEquals("Kadın", form.textViewGender.getText().toString());
        // The condition never holds, so this call only pauses for its 300 ms limit; its result is
        // ignored.
        StartProgram.waitFor(() -> false, 300);
        // Each field is named by its label.
        for (int label : new int[]{R.string.contact_name_label, R.string.profile_city_label, R.string.profile_gender_label,
                R.string.legacy_birth_date, R.string.legacy_author_headline_hint, R.string.profile_about_label}) {
            // Each label resource is resolved to its text, which must be shown and reachable on
            // the edit screen.
            String word = activity.getString(label);
            Screens.reachable(Screens.shownText(edit.requireView(), text -> word.contentEquals(text.getText())), word);
        }
        // Only the name is edited; the about text is left alone, which the server check below
        // relies on.
        Screens.type(form.mInputEight, "Ada Baker");
        // The city sheet lists the served cities, Ada's own marked; the chosen one fills the field.
        Screens.tapWord(edit.requireView(), "İzmir");
        ProfileOptionSheetFragment cities = Screens.await(activity, ProfileOptionSheetFragment.class);
        // The sheet must list at least the user's own city and Ankara.
        assertTrue(Screens.texts(cities.requireView()).containsAll(java.util.Arrays.asList("İzmir", "Ankara")));
        Screens.tapWord(cities.requireView(), "Ankara");
        assertTrue(StartProgram.waitFor(() -> "Ankara".contentEquals(form.textViewCity.getText()), 10000));
        Screens.tapWord(edit.requireView(), activity.getString(R.string.save_button));

        // Waits on the server store first, so the profile checks that follow run after the save
        // has reached the server.
        assertTrue(StartProgram.waitFor(() -> "Ada Baker".equals(server.store().findUser("chef_ada").get("display_name").getAsString()), 10000));
        ProfileFragment profile = Screens.await(activity, ProfileFragment.class);
        assertTrue(StartProgram.waitFor(() -> "Ada Baker".contentEquals(profile.getProfileBinding().nameText.getText()), 10000));
        assertEquals("Ankara", profile.getProfileBinding().locationText.getText().toString());
        // The about text was not touched, so the stored value still holds it after the save.
        assertEquals("Home cook, soups and breads.", server.store().findUser("chef_ada").get("about").getAsString());
        assertEquals("Ankara", server.store().findUser("chef_ada").get("city").getAsString());
    }

    @Test
    public void avatarFromGalleryIsCroppedAndUploaded() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        ProfileEditFragment edit = openEdit(activity);
        // The avatar URL before the change, so the upload can be told apart from the existing
        // picture.
        String before = server.store().findUser("chef_ada").get("avatar_url").getAsString();

        // Tapping the avatar opens the image source dialog; its gallery entry starts a pick for a
        // result.
        Screens.tap(edit.getBinding().imageViewProfileAvatar);
        Screens.tap(Screens.await(activity, ChooseImageDialog.class).requireView().findViewById(R.id.gallery));
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = awaitStarted(shadow, Intent.ACTION_GET_CONTENT);
        // Three bytes written to the cache dir are returned with RESULT_OK as the picked file's
        // Uri.
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // A null action waits for the next explicit intent, the one that starts the cropper.
        Intent crop = awaitStarted(shadow, null);
        // The output Uri the app gave the cropper; the test writes four bytes there and returns
        // that Uri with RESULT_OK, as a finished crop would.
        Uri output = UCrop.getOutput(crop);
        Files.write(new File(output.getPath()).toPath(), new byte[]{1, 2, 3, 4});
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        // The upload is done once the stored avatar URL differs from the one before; the next
        // check also requires it to be non-empty.
        assertTrue(StartProgram.waitFor(() -> !before.equals(server.store().findUser("chef_ada").get("avatar_url").getAsString()), 10000));
        assertNotEquals("", server.store().findUser("chef_ada").get("avatar_url").getAsString());
    }

    /** The next activity started for a result: with the action, or (null) the cropper. */
    private static Intent awaitStarted(ShadowActivity shadow, String action) throws InterruptedException {
        // One-element array, so the lambda can hand the matching intent out.
        Intent[] found = new Intent[1];
        assertTrue("no activity started for " + action, StartProgram.waitFor(() -> {
            // Peek first, then consume: every inspected intent is taken off the queue, matching or
            // not, so each poll sees the next one and non-matching starts are dropped.
            ShadowActivity.IntentForResult next = shadow.peekNextStartedActivityForResult();
            if (next == null) return false;
            // With a null action, any intent that names a component matches, such as the cropper's
            // explicit intent; otherwise the actions must be equal.
            boolean match = action == null ? next.intent.getComponent() != null : action.equals(next.intent.getAction());
            shadow.getNextStartedActivityForResult();
            if (match) found[0] = next.intent;
            return match;
        }, 10000));
        // Non-null here, since the assertion fails unless a match was stored.
        return found[0];
    }
}
