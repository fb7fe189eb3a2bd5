/*
 * Signs in, opens the own profile, then checks the avatar's full-screen preview and the
 * notification bell on the one user being followed. The bell's effect is checked on the button
 * state and in the "subscribed" array stored for chef_ada on the server. A trip into that
 * profile's followers list and back checks that the same ProfileFragment returns with a view and
 * the bell still on. A second tap on the bell then unsubscribes.
 */
package com.braderel.android.ui.profile.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.braderel.android.R;
import com.braderel.android.ui.detail.DetailScreens;
import com.braderel.android.ui.menu.MenuFragment;
import com.braderel.android.ui.profile.ProfileFragment;
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment;
import com.braderel.android.ui.profile.dialogs.imagepreview.FullScreenImagePreviewDialog;
import com.braderel.android.ui.profile.dialogs.notification.ProfileSubscribeNotificationDialog;
import com.braderel.android.view.NytProfileNotificationButton;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.Screens;
import start.StartProgram;

/** The profile's dialogs: the avatar opens full screen; on a followed user's profile the bell asks and, approved, subscribes, as the profile shows on return from its followers list; tapped again it unsubscribes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileDialogsTest {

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
    public void avatarPreviewAndNotificationSubscription() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        Screens.signIn(activity, "ada@example.com", "ada12345");
        Screens.tap(Screens.view(Screens.await(activity, MenuFragment.class), R.id.layoutProfile));
        ProfileFragment own = Screens.await(activity, ProfileFragment.class);
        // The loaded following count makes sure the profile is filled in before the avatar is
        // tapped and the following list is opened.
        assertTrue(StartProgram.waitFor(() -> "1".contentEquals(own.getProfileBinding().followingText.getText()), 10000));

        Screens.tap(own.getProfileBinding().imageViewProfileAvatar);
        FullScreenImagePreviewDialog preview = Screens.await(activity, FullScreenImagePreviewDialog.class);
        // The preview gets the avatar address in its "imageUrl" argument; only the ending is
        // compared because the server's base address comes first.
        assertTrue(preview.requireArguments().getString("imageUrl").endsWith("uploads/seed-avatar-1"));
        Screens.tap(preview.requireView().findViewById(R.id.close));
        // Closing the preview must leave navigation on the profile destination, which the tap on
        // the following count relies on.
        assertTrue(StartProgram.waitFor(() -> Screens.destination(activity) == R.id.profileFragment, 10000));

        Screens.tap(own.getProfileBinding().followingText);
        RecyclerView rows = Screens.await(activity, ProfileFollowDetailFragment.class).getFollowBinding().recyclerView;
        assertTrue(StartProgram.waitFor(() -> rows.getChildCount() == 1, 10000));
        Screens.tapWord(rows, "Ben Baker");
        // The != own check keeps the own profile, also a ProfileFragment, from satisfying the wait
        // before the followed user's profile opens.
        assertTrue(StartProgram.waitFor(() -> Screens.current(activity) instanceof ProfileFragment && Screens.current(activity) != own
                && "Ben Baker".contentEquals(((ProfileFragment) Screens.current(activity)).getProfileBinding().nameText.getText()), 10000));
        NytProfileNotificationButton bell = ((ProfileFragment) Screens.current(activity)).getProfileBinding().notificationButton;
        // With the bell off, a tap opens the confirmation dialog. The last tap, made with the bell
        // on, changes the server without a dialog.
        assertEquals(NytProfileNotificationButton.State.NOTIFICATION_OFF, bell.getNotificationState());

        Screens.tap(bell);
        ProfileSubscribeNotificationDialog ask = Screens.await(activity, ProfileSubscribeNotificationDialog.class);
        assertTrue(DetailScreens.INSTANCE.tapText(ask.requireView(), ask.getString(R.string.subscribe_notification_approve)));
        assertTrue(StartProgram.waitFor(() -> bell.getNotificationState() == NytProfileNotificationButton.State.NOTIFICATION_ON, 10000));
        // has() is checked first: if the field were absent, Gson's getAsJsonArray would give null
        // and size() would throw.
        assertTrue(StartProgram.waitFor(() -> server.store().findUser("chef_ada").has("subscribed")
                && server.store().findUser("chef_ada").getAsJsonArray("subscribed").size() == 1, 10000));

        // Into this profile's followers list and back: the bell still shows the subscription.
        ProfileFragment ben = (ProfileFragment) Screens.current(activity);
        Screens.tap(ben.getProfileBinding().followersText);
        RecyclerView followers = Screens.await(activity, ProfileFollowDetailFragment.class).getFollowBinding().recyclerView;
        assertTrue(StartProgram.waitFor(() -> followers.getChildCount() == 1, 10000));
        activity.onBackPressed();
        // The same instance must be shown again with its view present, since the binding is read
        // only after getView() is non-null.
        assertTrue(StartProgram.waitFor(() -> Screens.current(activity) == ben && ben.getView() != null
                && ben.getProfileBinding().notificationButton.getNotificationState() == NytProfileNotificationButton.State.NOTIFICATION_ON, 10000));
        Screens.tap(((ProfileFragment) Screens.current(activity)).getProfileBinding().notificationButton);
        // No has() guard here, because the subscription above created the array; the wait expects
        // it to be emptied.
        assertTrue(StartProgram.waitFor(() -> server.store().findUser("chef_ada").getAsJsonArray("subscribed").size() == 0, 10000));
    }
}
