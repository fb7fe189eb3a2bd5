/*
 * Robolectric tests of MainActivity against a local ApiServer, started and stopped inside each
 * test. One test taps each bottom-navigation item in turn and waits for its destination. Another
 * launches with a web link and checks the recipe detail's postId argument and its shown tab.
 * Another edits the server's seeded localization and signs a user in before launch, then checks
 * the Home label and the Notifications badge. The last adds a latest_version entry and checks that
 * the AppUpdater chooses a flexible update while home stays open. The package-level helpers
 * currentId and launchWith read the current destination and start the activity with a given
 * intent.
 */
package com.braderel.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.navigation.NavDestination;
import androidx.test.core.app.ApplicationProvider;
import apiserver.ApiServer;
import apiserver.AppSettings;
import app.download.state.AppUpdater;
import app.localization.LocalizationManager;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.ui.detail.DetailScreens;
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import start.Screens;
import start.StartProgram;

/** The main shell: its bottom tabs and the links that open it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    /** L's requests still on their way would answer into the next test class's start-up; none is left to answer. */
    @After
    public void cancelLegacyRequests() {
        // The predicate matches every request, so everything still in the shared queue is
        // cancelled after each test.
        ApplicationClass.getMyVolley(ApplicationProvider.getApplicationContext()).getRequestQueue().cancelAll(request -> true);
    }

    @Test
    public void eachBottomTabOpensItsScreen() throws Exception {
        ApiServer server = new ApiServer().start(18080);
        try {
            MainActivity activity = (MainActivity) StartProgram.launch(server, false);
            // Each pair holds a tab's view id and the destination id expected after tapping it;
            // Home comes last, so its tap follows a move away from home and is a real change.
            int[][] tabs = {
                {R.id.navBooks, R.id.pelviRelHostFragment},
                {R.id.navMyRecipes, R.id.navigation_my_recipes},
                {R.id.navNotifications, R.id.notificationsFragment},
                {R.id.navMenu, R.id.menuFragment},
                {R.id.navHome, R.id.homeFragment},
            };
            for (int[] tab : tabs) {
                Screens.tap(activity.findViewById(tab[0]));
                // The destination's resource entry name is the failure message, so a failed run
                // names the tab that did not open.
                assertTrue(activity.getResources().getResourceEntryName(tab[1]),
                        StartProgram.waitFor(() -> currentId(activity) == tab[1], 5000));
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void aWebLinkOpensTheRecipeTheServerResolvesItTo() throws Exception {
        ApiServer server = new ApiServer().start(18080);
        try {
            MainActivity activity = launchWith(server, new Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl() + "recipe-100/")));
            assertTrue(StartProgram.waitFor(() -> currentId(activity) == R.id.recipeDetailFragment, 5000));
            // postId is read from the back stack entry's arguments, so this checks what navigation
            // received, not what the screen displays.
            assertEquals(100, activity.getNavController().getCurrentBackStackEntry().getArguments().getInt("postId"));
            // Its link (nytapp://post/100) opens the recipe on its recipe tab.
            RecipeDetailPageFragment page = Screens.await(activity, RecipeDetailPageFragment.class);
            // Both conditions must hold within the same wait: the shown tab must equal the
            // localized Recipe.recipe text, and the page's adapter must have items.
            assertTrue(StartProgram.waitFor(() -> LocalizationManager.getLocalize("Recipe.recipe").equals(DetailScreens.INSTANCE.shownTab(activity))
                    && page.getListAdapter().getItemCount() > 0, 10000));
        } finally {
            server.stop();
        }
    }

    /** The tab labels take the server's texts once they arrive; a member's unread notifications show as the Notifications tab's badge. */
    @Test
    public void tabsShowTheServersLabelsAndTheUnreadBadge() throws Exception {
        ApiServer server = new ApiServer().start(18080);
        try {
            ((JsonObject) ReflectionHelpers.getField(server.store(), "seed")).getAsJsonObject("localization").addProperty("MainTabBar.home", "Start");
            // A session for user 1 is opened and its token and id are stored before launch, so the
            // app starts signed in.
            Screens.preferences().setToken(server.openSession(1));
            Screens.preferences().setUserId(1);
            MainActivity activity = (MainActivity) StartProgram.launch(server, false);
            // The bar is taken from two parents above the Home item's view; if the hierarchy is
            // different, bar stays null and assertNotNull fails, rather than the cast throwing.
            BottomNavigationView bar = activity.findViewById(R.id.navHome).getParent().getParent() instanceof BottomNavigationView
                    ? (BottomNavigationView) activity.findViewById(R.id.navHome).getParent().getParent() : null;
            assertNotNull(bar);
            // contentEquals compares against the title as a CharSequence, which need not be a
            // String.
            assertTrue(StartProgram.waitFor(() -> "Start".contentEquals(bar.getMenu().findItem(R.id.navHome).getTitle()), 5000));

            Screens.tap(activity.findViewById(R.id.navNotifications));
            // getBadge returns null until a badge exists, so it is checked before getNumber;
            // exactly one unread notification is expected.
            assertTrue(StartProgram.waitFor(() -> bar.getBadge(R.id.navNotifications) != null
                    && bar.getBadge(R.id.navNotifications).getNumber() == 1, 10000));
        } finally {
            server.stop();
        }
    }

    /** A newer version that the home page names, not forced, starts a flexible update check; the store's silence leaves the app open. */
    @Test
    public void theHomePagesLatestVersionStartsTheUpdateCheck() throws Exception {
        ApiServer server = new ApiServer().start(18080);
        try {
            // A latest_version entry with is_force false is added to the seed before launch, so it
            // is in place when the home page is loaded.
            JsonObject latest = new JsonObject();
            latest.addProperty("version", "22110");
            latest.addProperty("is_force", false);
            ((JsonObject) ReflectionHelpers.getField(server.store(), "seed")).add("latest_version", latest);
            MainActivity activity = (MainActivity) StartProgram.launch(server, false);
            // updateManager is cast to AppUpdater so the test can read the update type it chose.
            AppUpdater updater = (AppUpdater) activity.updateManager;
            assertTrue(StartProgram.waitFor(() -> updater.getUpdateType() == AppUpdateType.FLEXIBLE, 5000));
            // An activity that is not finishing and still shows the home destination means the
            // update check left the app where it started.
            assertTrue(!activity.isFinishing() && currentId(activity) == R.id.homeFragment);
        } finally {
            server.stop();
        }
    }

    /**
     * Returns 0 when no destination is set; 0 matches no destination id, so waits that compare
     * against it keep polling.
     */
    static int currentId(MainActivity activity) {
        NavDestination destination = activity.getNavController().getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }

    /** Starts the launcher activity with the given intent, as Android does for a link. */
    static MainActivity launchWith(ApiServer server, Intent intent) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppSettings.pointAppAt(context, server);
        AppSettings.setFirstRun(context, false);
        StartProgram.goOnline(context);
        // The caller's intent is changed in place so that it targets MainActivity explicitly.
        intent.setClass(context, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertNotNull(activity);
        return activity;
    }
}
