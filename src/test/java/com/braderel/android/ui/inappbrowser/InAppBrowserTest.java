/*
 * Opens MainActivity twice through ACTION_VIEW intents built by open: once with the in-app-browser
 * link and once with the modal link, both wrapping the same page address. Each time it polls until
 * the nav controller's destination is the browser fragment or the bottom sheet, respectively. It
 * then checks through Robolectric's WebView shadow that the last loaded URL is that page.
 * shownSheet finds the sheet among the primary navigation fragment's children only once the sheet
 * has a view, so the WebView is looked up only after it can exist.
 */
package com.braderel.android.ui.inappbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import apiserver.ApiServer;
import apiserver.AppSettings;
import com.braderel.android.R;
import com.braderel.android.ui.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.StartProgram;

/** The app's in-app browser links open the page in the browser screen and in its sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InAppBrowserTest {

    @Test
    public void inAppBrowserLinksLoadTheirPage() throws Exception {
        ApiServer server = new ApiServer().start(18080);
        // Without an @After in this class, try/finally is what stops the server when an assertion
        // fails.
        try {
            // The browser opens only the app's own site (isNytUrl); any other address is refused.
            String page = "https://www.appsite.example/about";
            MainActivity screen = open(server, "nytapp://in-app-browser/" + page);
            assertTrue(StartProgram.waitFor(() -> screen.getNavController().getCurrentDestination().getId() == R.id.inAppBrowserFragment, 5000));
            assertEquals(page, shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());

            MainActivity sheet = open(server, "nytapp://in-app-browser-modal/" + page);
            assertTrue(StartProgram.waitFor(() -> sheet.getNavController().getCurrentDestination().getId() == R.id.inAppBrowserBottomSheet, 5000));
            assertTrue(StartProgram.waitFor(() -> shownSheet(sheet) != null, 5000));
            assertEquals(page, shadowOf((WebView) shownSheet(sheet).getView().findViewById(R.id.webView)).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }

    private static Fragment shownSheet(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof InAppBrowserBottomSheet && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * All settings are written before buildActivity, because setup() drives the new activity
     * through its start-up with this link.
     */
    private static MainActivity open(ApiServer server, String link) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppSettings.pointAppAt(context, server);
        AppSettings.setFirstRun(context, false);
        StartProgram.goOnline(context);
        // setClass makes the intent explicit, so it reaches MainActivity directly instead of going
        // through intent resolution.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(context, MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }
}
