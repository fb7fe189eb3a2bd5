/*
 * Runs a first start of the app against a local API server, steps through the onboarding pages
 * with the Next button, and checks that home is reached, that it shows its content, and that the
 * onboarding flag is stored so later starts skip those pages.
 */
package com.braderel.android.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.prefs.AppPreferences;
import androidx.test.core.app.ApplicationProvider;
import apiserver.ApiServer;
import com.braderel.android.R;
import com.braderel.android.ui.main.MainActivity;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.Screens;
import start.StartProgram;

/** First run: the onboarding pages, then home; the next start skips them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnBoardingFragmentTest {

    @Test
    public void theLastPagesButtonLeadsHomeAndOnboardingIsNotShownAgain() throws Exception {
        ApiServer server = new ApiServer().start(18080);
        // The server is stopped in finally, so its port is freed even when an assertion fails.
        try {
            MainActivity activity = (MainActivity) StartProgram.launch(server, true);
            assertEquals(R.id.onBoardingFragment, activity.getNavController().getCurrentDestination().getId());
            View next = activity.findViewById(R.id.btnNext);
            // Five taps on the same Next view, each followed by a pause: the wait's condition is
            // never true, so it only runs out its 100 ms.
            for (int page = 0; page < 5; page++) {
                Screens.tap(next);
                StartProgram.waitFor(() -> false, 100);
            }
            assertTrue(StartProgram.waitFor(() -> activity.getNavController().getCurrentDestination().getId() == R.id.homeFragment, 5000));
            View root = activity.getWindow().getDecorView();
            assertTrue(StartProgram.waitFor(() -> StartProgram.tree(root, "").contains("\"Featured\""), 10000));
            assertTrue(new AppPreferences(ApplicationProvider.getApplicationContext(), new Gson()).isOnBoardShown());
        } finally {
            server.stop();
        }
    }
}
