/*
 * Signs in a seeded user through the UI, opens her own profile from the menu's profile row, and
 * checks the header texts, the follow counts, the tab strip and which buttons are visible. The
 * name is awaited first because the profile fills in only after its request answers. The
 * assertions after it read the same binding without waiting and rely on that one load.
 */
package com.braderel.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import apiserver.ApiServer;
import app.databinding.ProfileFragmentBinding;
import com.braderel.android.R;
import com.braderel.android.ui.menu.MenuFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.Screens;
import start.StartProgram;

/** The signed-in user's profile, opened from the menu tab's profile row: the user's data and the tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileFragmentTest {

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
    public void profileShowsTheUserAndTabs() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        Screens.signIn(activity, "ada@example.com", "ada12345");
        Screens.tap(Screens.view(Screens.await(activity, MenuFragment.class), R.id.layoutProfile));

        ProfileFragment profile = Screens.await(activity, ProfileFragment.class);
        ProfileFragmentBinding b = profile.getProfileBinding();
        assertTrue(StartProgram.waitFor(() -> "Ada Cook".contentEquals(b.nameText.getText()), 10000));
        assertEquals("chef_ada", b.textViewToolbarUsername.getText().toString());
        assertEquals("1", b.followingText.getText().toString());
        // The stats row's texts come as count then label for each of the two counts, so both the
        // numbers and their order are pinned.
        assertEquals(java.util.Arrays.asList("1", "Takipçi", "1", "Takip edilen"), Screens.texts(b.statsLayout));
        assertTrue(b.tabLayout.getTabCount() > 0);
        // Each tab needs a matching pager page, so the adapter's item count must equal the tab
        // count.
        assertEquals(b.tabLayout.getTabCount(), b.viewpager.getAdapter().getItemCount());
        // The header, the counts, the tab strip and the ⋮ menu lie in the window; one's own profile shows no bell.
        for (android.view.View v : new android.view.View[]{b.nameText, b.followingText, b.tabLayout, b.viewpager, b.shareImage}) Screens.reachable(v, "");
        assertFalse(b.notificationButton.isShown());
    }
}
