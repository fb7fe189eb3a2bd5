package com.braderel.android.ui.profile.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment;
import app.databinding.ProfileAboutTabBinding;
import apiserver.ApiServer;
import app.databinding.IxlaLioFragmentBinding;
import app.databinding.ProfileEmptyStateBinding;
import api.response.IMadeItAllWithPhotos;
import app.localization.LocalizationManager;
import com.braderel.android.LegacySession;
import com.braderel.android.R;
import com.braderel.android.ui.detail.DetailScreens;
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;
import com.braderel.android.ui.menu.MenuFragment;
import com.braderel.android.ui.profile.ProfileFragment;
import com.braderel.android.ui.profile.tabs.about.ProfileAboutTabFragment;
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.IxlaLioFragment;
import com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelFragment;
import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;
import start.Screens;
import start.StartProgram;

/** The own profile's tabs, opened from the menu tab's profile row: the recipes tab lists the user's recipes, the books tab the user's books, the "I made it too" tab the profile user's tries, the about tab the user's about text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTabsTest {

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
    public void recipesAndBooksTabsShowTheUsersData() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        Screens.signIn(activity, "ada@example.com", "ada12345");
        Screens.tap(Screens.view(Screens.await(activity, MenuFragment.class), R.id.layoutProfile));
        ProfileFragment profile = Screens.await(activity, ProfileFragment.class);
        // The name marks the profile as loaded; the recipes tab is then awaited without being
        // selected, as it is the one created first.
        assertTrue(StartProgram.waitFor(() -> "Ada Cook".contentEquals(profile.getProfileBinding().nameText.getText()), 10000));

        ProfileEmptyStateBinding recipes = (ProfileEmptyStateBinding) Screens.await(activity, ProfileRecipesTabFragment.class).getBinding();
        List<String> titles = Arrays.asList("Red lentil soup", "Stuffed peppers");
        // containsAll rather than equality, because the drawn rows carry other texts besides the
        // titles.
        assertTrue(StartProgram.waitFor(() -> Screens.texts(recipes.recyclerView).containsAll(titles), 10000));
        // Once titles show, the loading shimmer and the empty-state title must both be hidden, so
        // a filled list is not also shown as empty.
        assertFalse(recipes.shimmerInclude.getRoot().isShown());
        assertFalse(recipes.emptyRecipeTitle.isShown());

        // Tabs are found by their localized titles, so these lookups follow whatever strings
        // LocalizationManager holds.
        String books = LocalizationManager.getLocalize("Profile.tabBooksTitle");
        Screens.tapWord(profile.getProfileBinding().tabLayout, books);
        ProfilePelviRelFragment shelf = Screens.await(activity, ProfilePelviRelFragment.class);
        assertTrue(StartProgram.waitFor(() -> Screens.texts(shelf.requireView()).contains("Baking"), 10000));

        // A recipe's card opens the recipe on its recipe tab.
        Screens.tapWord(profile.getProfileBinding().tabLayout, LocalizationManager.getLocalize("Profile.tabRecipesTitle"));
        // LegacySession.settle runs before the tap so the tab switch has been processed when the
        // card is looked for.
        LegacySession.settle(activity);
        // Searched over the whole window rather than the recipes tab's list.
        Screens.tapWord(activity.getWindow().getDecorView(), "Red lentil soup");
        RecipeDetailPageFragment page = Screens.await(activity, RecipeDetailPageFragment.class);
        // The recipe must open on its recipe tab, judged by the shown tab's localized title, and
        // the page's list must have items.
        assertTrue(StartProgram.waitFor(() -> LocalizationManager.getLocalize("Recipe.recipe").equals(DetailScreens.INSTANCE.shownTab((androidx.fragment.app.FragmentActivity) activity))
                && page.getListAdapter().getItemCount() > 0, 10000));
    }

    @Test
    public void iMadeItTooTabShowsTheProfileUsersTries() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        Screens.signIn(activity, "ada@example.com", "ada12345");
        Screens.tap(Screens.view(Screens.await(activity, MenuFragment.class), R.id.layoutProfile));
        ProfileFragment own = Screens.await(activity, ProfileFragment.class);
        // Another user's profile (Cem, a follower of Ada's) shows Cem's tries, not the viewer's.
        assertTrue(StartProgram.waitFor(() -> "1".contentEquals(own.getProfileBinding().followersText.getText()), 10000));
        Screens.tap(own.getProfileBinding().followersText);
        RecyclerView rows = Screens.await(activity, ProfileFollowDetailFragment.class).getFollowBinding().recyclerView;
        assertTrue(StartProgram.waitFor(() -> rows.getChildCount() == 1, 10000));
        Screens.tapWord(rows, "Cem Yilmaz");
        // The != own check keeps the own profile from passing the wait before the follower's
        // profile is shown.
        assertTrue(StartProgram.waitFor(() -> Screens.current(activity) instanceof ProfileFragment && Screens.current(activity) != own
                && "Cem Yilmaz".contentEquals(((ProfileFragment) Screens.current(activity)).getProfileBinding().nameText.getText()), 10000));
        ProfileFragment profile = (ProfileFragment) Screens.current(activity);
        String iMadeItToo = LocalizationManager.getLocalize("Profile.tabIMadeItTooTitle");
        Screens.tapWord(profile.getProfileBinding().tabLayout, iMadeItToo);
        IxlaLioFragment tab = Screens.await(activity, IxlaLioFragment.class);
        IxlaLioFragmentBinding binding = (IxlaLioFragmentBinding) tab.getBinding();
        // The served try (seed photo 600 of Red lentil soup): its text and author in the row, its photo as the row's image.
        assertTrue(StartProgram.waitFor(() -> Screens.texts(binding.recyclerView).containsAll(Arrays.asList("My try", "Cem Yilmaz")), 10000));
        // Exactly one entry is expected for this user; its text and author were already seen in
        // the row.
        assertEquals(1, tab.getPhotoAdapter().getItemCount());
        IMadeItAllWithPhotos item = (IMadeItAllWithPhotos) tab.getPhotoAdapter().getCurrentList().get(0);
        // Only the ending is compared, since the server's address comes before it.
        assertTrue(item.getSource().endsWith("uploads/seed-600"));
    }

    @Test
    public void aboutTabShowsTheUsersAboutText() throws Exception {
        Activity activity = StartProgram.launch(server, false);
        Screens.signIn(activity, "ada@example.com", "ada12345");
        Screens.tap(Screens.view(Screens.await(activity, MenuFragment.class), R.id.layoutProfile));
        ProfileFragment profile = Screens.await(activity, ProfileFragment.class);
        assertTrue(StartProgram.waitFor(() -> "Ada Cook".contentEquals(profile.getProfileBinding().nameText.getText()), 10000));
        String about = LocalizationManager.getLocalize("Profile.tabAboutTitle");
        Screens.tapWord(profile.getProfileBinding().tabLayout, about);
        ProfileAboutTabBinding binding = Screens.await(activity, ProfileAboutTabFragment.class).getBinding();
        // The about tab's list holds a single child, the WebView cast below.
        assertTrue(StartProgram.waitFor(() -> binding.recyclerview.getChildCount() == 1, 10000));
        WebView page = (WebView) binding.recyclerview.getChildAt(0);
        ShadowWebView shadow = Shadows.shadowOf(page);
        // Null when loadDataWithBaseURL was never called; the comparison then uses the last loaded
        // URL, so a failure reports what was loaded instead.
        ShadowWebView.LoadDataWithBaseURL loaded = shadow.getLastLoadDataWithBaseURL();
        // The page is the served about page's HTML (the seed user's about text), not a web address; the placeholder
        // stays until the page finishes loading.
        assertEquals("Home cook, soups and breads.", loaded == null ? shadow.getLastLoadedUrl() : loaded.data);
        assertEquals("text/html", loaded.mimeType);
        assertTrue(binding.shimmerLayout.getRoot().isShown());
        // ShadowWebView runs no real page load, so the test calls the client's onPageFinished
        // itself; that call is what hides the placeholder.
        shadow.getWebViewClient().onPageFinished(page, "about:blank");
        assertFalse(binding.shimmerLayout.getRoot().isShown());
        assertTrue(binding.recyclerview.isShown());
        // A tapped link that no installed app opens leaves the page as it is.
        Shadows.shadowOf(activity.getApplication()).checkActivities(true);
        // true means the WebView does not load the link itself; even with no app able to open it,
        // the page must stay shown.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, new Link("mailto:ada@example.com")));
        assertTrue(binding.recyclerview.isShown());
    }

    /** A tap on a link in a page. */
    private static final class Link implements WebResourceRequest {
        /**
         * Parsed once in the constructor, so getUrl returns the same Uri on each call.
         */
        private final Uri url;
        Link(String url) { this.url = Uri.parse(url); }
        @Override public Uri getUrl() { return url; }
        /**
         * Describes a main-frame, user-initiated GET with no redirect and no headers, as a tapped
         * link would be.
         */
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return true; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    }
}
