/*
 * Opens the migration notice twice from the home fragment through its generated navigation action.
 * The first time it is closed with its action button, the second time with the system back
 * dispatcher. After each close the test waits up to 10000 ms for the homeFragment destination, so
 * a notice that stayed open fails there.
 */
package com.braderel.android.ui.auth.login.migration;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import apiserver.ApiServer;
import app.home.HomeFragmentDirections;
import com.braderel.android.R;
import com.braderel.android.ui.home.HomeFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.Screens;
import start.StartProgram;

/**
 * The account migration notice, opened by home's own action to it (nothing in the code sends it there
 * yet): it shows its card, and its button or the back key closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MigrationFragmentTest {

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
    public void noticeClosesByItsButtonAndByBack() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        HomeFragment home = Screens.await(activity, HomeFragment.class);

        home.navigate(HomeFragmentDirections.Companion.actionHomeFragmentToMigrationFragment());
        MigrationFragment notice = Screens.await(activity, MigrationFragment.class);
        // isShown needs the button and all its parents to be visible, so the card is really on
        // screen before it is tapped.
        assertTrue(notice.getBinding().actionButton.isShown());
        Screens.tap(notice.getBinding().actionButton);
        assertTrue(StartProgram.waitFor(() -> Screens.destination(activity) == R.id.homeFragment, 10000));

        home.navigate(HomeFragmentDirections.Companion.actionHomeFragmentToMigrationFragment());
        // Waits for the second notice before pressing back, so back is dispatched while the notice
        // is on top.
        Screens.await(activity, MigrationFragment.class);
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(StartProgram.waitFor(() -> Screens.destination(activity) == R.id.homeFragment, 10000));
    }
}
