/*
 * Signs in a seeded user through the UI, opens her own profile from the menu, and follows her
 * following list to the one user she follows. On that profile it checks unfollow, follow again,
 * the share link and block. Each change is checked on screen through the follow button's state and
 * on the server through the store's record for chef_ada. shownProfile and adaFollowsBen are
 * evaluated inside StartProgram.waitFor conditions, so they are re-read until the app's
 * asynchronous requests have landed.
 */
package com.braderel.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import app.databinding.AuthorCardBinding;
import app.databinding.ProfileFragmentBinding;
import app.localization.LocalizationManager;
import com.braderel.android.R;
import com.braderel.android.ui.menu.MenuFragment;
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment;
import com.braderel.android.ui.profile.dialogs.blockuser.BlockUserDialog;
import com.braderel.android.view.NytProfileFollowButton;
import com.google.gson.JsonArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.Screens;
import start.StartProgram;

/** Another user's profile, reached through the own profile's following list: unfollow, follow again, block. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileFollowTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer().start(18080);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * True when id 2, the id in this profile's share link, is in chef_ada's server-side
     * "following" array; an empty array gives false. It reads the store, so it reflects the
     * requests the app sent, not what the screen shows.
     */
    private boolean adaFollowsBen() {
        JsonArray following = server.store().findUser("chef_ada").getAsJsonArray("following");
        for (int i = 0; i < following.size(); i++) if (following.get(i).getAsInt() == 2) return true;
        return false;
    }

    @Test
    public void followingListOpensProfileToUnfollowFollowAndBlock() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        Screens.signIn(activity, "ada@example.com", "ada12345");
        Screens.tap(Screens.view(Screens.await(activity, MenuFragment.class), R.id.layoutProfile));
        ProfileFragment own = Screens.await(activity, ProfileFragment.class);
        // A following count of "1" shows the profile has loaded and means the list opened next
        // should hold exactly one row.
        assertTrue(StartProgram.waitFor(() -> "1".contentEquals(own.getProfileBinding().followingText.getText()), 10000));
        Screens.tap(own.getProfileBinding().followingText);

        ProfileFollowDetailFragment list = Screens.await(activity, ProfileFollowDetailFragment.class);
        RecyclerView rows = list.getFollowBinding().recyclerView;
        assertTrue(StartProgram.waitFor(() -> rows.getChildCount() == 1, 10000));
        Screens.reachable(((AuthorCardBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).imageViewAvatar, "");
        Screens.tapWord(rows, "Ben Baker");

        // The new profile is recognised by its name, not by type alone, because the own profile is
        // also a ProfileFragment and could still be the one shown.
        assertTrue(StartProgram.waitFor(() -> {
            ProfileFragment f = shownProfile(activity);
            return f != null && "Ben Baker".contentEquals(f.getProfileBinding().nameText.getText());
        }, 10000));
        // The tap steps below all observe this one binding, so each state change is seen on the
        // button that was tapped.
        ProfileFragmentBinding ben = shownProfile(activity).getProfileBinding();
        assertEquals(NytProfileFollowButton.State.ALREADY_FOLLOWED, ben.followButton.getCurrentState());

        Screens.tap(ben.followButton);
        // The server must have dropped id 2 and the button must show FOLLOW at the same time, so a
        // change on only one side fails the wait.
        assertTrue(StartProgram.waitFor(() -> !adaFollowsBen() && ben.followButton.getCurrentState() == NytProfileFollowButton.State.FOLLOW, 10000));
        Screens.tap(ben.followButton);
        assertTrue(StartProgram.waitFor(() -> adaFollowsBen() && ben.followButton.getCurrentState() == NytProfileFollowButton.State.ALREADY_FOLLOWED, 10000));

        // The menu's "Paylaş" shares the profile's link.
        Screens.tap(ben.shareImage);
        Screens.clickPopupItem(LocalizationManager.getLocalize("MenuButton.share"));
        // Sharing starts a chooser; the shared text lies in the intent wrapped under EXTRA_INTENT,
        // and the link carries the viewed user's id.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("nytapp://profile/2", ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT));
        Screens.tap(ben.shareImage);
        Screens.clickPopupItem(LocalizationManager.getLocalize("MenuButton.block"));
        BlockUserDialog block = Screens.await(activity, BlockUserDialog.class);
        Screens.tapWord(block.requireView(), "Engelle");
        JsonArray blocked = server.store().findUser("chef_ada").getAsJsonArray("blocked");
        assertTrue(StartProgram.waitFor(() -> blocked.size() == 1 && blocked.get(0).getAsInt() == 2, 10000));
        // Checked after the block is recorded: blocking must also clear the follow.
        assertFalse(adaFollowsBen());
        // The block's answer closes Ben's profile.
        assertTrue(StartProgram.waitFor(() -> shownProfile(activity) == null || !"Ben Baker".contentEquals(shownProfile(activity).getProfileBinding().nameText.getText()), 10000));
    }

    /** The screen the nav host shows, when it is a profile with its view. */
    private static ProfileFragment shownProfile(Activity activity) {
        // Only the first NavHostFragment found is examined. The result is null when its shown
        // destination is not a profile or has no view, so callers can keep polling while
        // navigation happens.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                Fragment shown = f.getChildFragmentManager().getPrimaryNavigationFragment();
                return shown instanceof ProfileFragment && shown.getView() != null ? (ProfileFragment) shown : null;
            }
        }
        return null;
    }
}
