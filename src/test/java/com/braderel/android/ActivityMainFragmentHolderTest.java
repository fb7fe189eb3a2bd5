package com.braderel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import apiserver.ApiServer;
import com.braderel.android.adapters.AdapterMainViewPager;
import com.braderel.android.fragments.FragmentBildirimler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import start.Screens;
import start.StartProgram;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActivityMainFragmentHolderTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(18080);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The host after a sign-in shows the home page's recipes, a tap on a tab shows its page, and a side-menu entry opens its screen over the pages. */
    @Test
    public void hostShowsHomeAndSwitchesTabsAndSideMenu() throws Exception {
        Context context = LegacySession.pointAt(server);
        // The first home keeps the server's recent_recipe_limit: the host after the sign-in shows that many newest recipes.
        View guest = LegacySession.start(context).getWindow().getDecorView();
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(guest, "").contains("Red lentil soup"), 10000));
        LegacySession.signIn(context, server, "chef_ada", "ada12345");
        ActivityMainFragmentHolder host = LegacySession.start(context);
        View root = host.getWindow().getDecorView();
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(root, "").contains("Red lentil soup"), 10000));
        // The newest recipes show as cards two to a row.
        View first = Screens.reachable(host.findViewById(R.id.cvKayit1), "Lemon cake");
        View second = Screens.reachable(host.findViewById(R.id.cvKayit2), "Red lentil soup");
        assertTrue(first.getTop() == second.getTop() && second.getLeft() >= first.getRight());

        ViewPager pager = host.findViewById(R.id.pagerMain);
        Screens.tap(((ViewGroup) host.findViewById(R.id.tabsMain)).getChildAt(ActivityMainFragmentHolder.TAB_BILDIRIMLER));
        StartProgram.waitFor(() -> false, 300);
        assertEquals(ActivityMainFragmentHolder.TAB_BILDIRIMLER, pager.getCurrentItem());
        assertTrue(((AdapterMainViewPager) pager.getAdapter()).getActiveFragment(ActivityMainFragmentHolder.TAB_BILDIRIMLER) instanceof FragmentBildirimler
                || host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragmentBildirimler && f.isResumed()));

        LegacySession.menu(host, "Keşfet");
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentKesfet, 5000));
        assertEquals(View.VISIBLE, host.findViewById(R.id.frContainer).getVisibility());
    }

    /** The home header's links open what to cook today, explore and all the newest recipes; its announcement opens the recipe it links to. */
    @Test
    public void homeHeaderLinksAndAnnouncementOpenTheirScreens() throws Exception {
        Context context = LegacySession.pointAt(server);
        ActivityMainFragmentHolder host = LegacySession.start(context);
        View root = host.getWindow().getDecorView();
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(root, "").contains("TÜM YENİ TARİFLER"), 10000));

        String[] links = {"BUGÜN NE PİŞİRSEM?", "KEŞFET", "TÜM YENİ TARİFLER"};
        Class<?>[] screens = {com.braderel.android.fragments.FragmentMainBugunNePisirsem.class, com.braderel.android.fragments.FragmentKesfet.class,
                com.braderel.android.fragments.kayitlistele.FragmentKayitListeleViewPager.class};
        for (int i = 0; i < links.length; i++) {
            Class<?> screen = screens[i];
            assertTrue(links[i], LegacySession.tap(root, links[i]));
            assertTrue(StartProgram.waitFor(() -> screen.isInstance(host.getSupportFragmentManager().findFragmentById(R.id.frContainer)), 5000));
            host.onBackPressed();
            StartProgram.waitFor(() -> false, 300);
        }
        // Each screen's calls are answered (the newest recipes' title, get_title_from_slug): no error dialog.
        StartProgram.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 1500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        View announcement = host.findViewById(R.id.pagerAnnouncement).findViewById(R.id.ivAnnounce);
        Screens.tap(announcement);
        assertTrue(StartProgram.waitFor(() -> org.robolectric.Shadows.shadowOf(host).peekNextStartedActivity() != null, 10000));
        Intent opened = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(com.braderel.android.ui.recipedetail.RecipeDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", opened.getStringExtra("selectedTarifId"));
    }

    /** What to cook today from the home header: "Önceki Gün" shows yesterday's date and page; the daily-notification row stays hidden (not turned on). */
    @Test
    public void whatToCookTodayFromTheHeaderChangesTheDay() throws Exception {
        ActivityMainFragmentHolder host = LegacySession.start(LegacySession.pointAt(server));
        View root = host.getWindow().getDecorView();
        assertTrue(StartProgram.waitFor(() -> LegacySession.tap(root, "BUGÜN NE PİŞİRSEM?"), 10000));
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(host.findViewById(R.id.frContainer), "").contains("Lemon cake"), 10000));
        assertNull(LegacySession.find(root, host.getString(R.string.legacy_daily_menu_notification)));
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_YEAR, -1);
        assertTrue(LegacySession.tap(root, "Önceki Gün"));
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(root, new java.text.SimpleDateFormat("dd.MM.yyyy").format(day.getTime())) != null, 5000));
        ViewPager pager = host.findViewById(R.id.frContainer).findViewById(R.id.pager);
        assertEquals(998, pager.getCurrentItem());
        // Each day's page (the day before too) lists that day's recipes before the test ends.
        assertTrue(StartProgram.waitFor(() -> java.util.stream.IntStream.range(0, pager.getChildCount())
                .allMatch(i -> StartProgram.tree(pager.getChildAt(i), "").contains("Lemon cake")), 10000));
    }

    /** A link to the website's recipe page opens the app (ActivityUriHandler), which shows the recipe; a link that matches no recipe opens in the web view; an app link that names no recipe opens the home. */
    @Test
    public void websiteLinkOpensTheRecipe() throws Exception {
        Context context = LegacySession.pointAt(server);
        // As an app that sends no extras opens it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.recipes.example/post/101")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = context.getPackageManager().resolveActivity(link, 0);
        assertEquals(ActivityUriHandler.class.getName(), handler.activityInfo.name);
        Activity uri = Robolectric.buildActivity(ActivityUriHandler.class, link.setClassName(context, handler.activityInfo.name)).setup().get();
        Activity host = LegacySession.loaded(LegacySession.next(uri));
        assertTrue(host instanceof ActivityMainFragmentHolder);
        Activity recipe = LegacySession.next(host);
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(recipe.getWindow().getDecorView(), "Lemon cake") != null, 10000));

        String unmatched = "https://www.recipes.example/no-such-recipe/";
        Activity web = LegacySession.next(LegacySession.loaded(LegacySession.next(Robolectric.buildActivity(ActivityUriHandler.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(unmatched)).setClassName(context, handler.activityInfo.name)).setup().get())));
        assertTrue(web instanceof ActivityWebView);
        assertEquals(unmatched, web.getIntent().getStringExtra("externalUrl"));

        // An app link that names no recipe opens the home.
        Activity home = LegacySession.next(Robolectric.buildActivity(ActivityUriHandler.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nytapp://post")).setClassName(context, handler.activityInfo.name)).setup().get());
        assertTrue(LegacySession.loaded(home) instanceof ActivityMainFragmentHolder);
    }

    /** Explore from the home header: back on the "BU HAFTA" tab after "BUGÜN", the week's list shows its recipes once. */
    @Test
    public void exploreTabShowsItsRecipesOnceWhenTheUserComesBack() throws Exception {
        ActivityMainFragmentHolder host = LegacySession.start(LegacySession.pointAt(server));
        View root = host.getWindow().getDecorView();
        assertTrue(StartProgram.waitFor(() -> LegacySession.tap(root, "KEŞFET"), 10000));
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof com.braderel.android.fragments.FragmentKesfet, 5000));
        LegacySession.settle(host);
        View explore = host.findViewById(R.id.frContainer);
        androidx.fragment.app.Fragment week = host.getSupportFragmentManager().findFragmentById(R.id.frContainer).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.braderel.android.fragments.kesfet.FragmentKesfetHafta).findFirst().get();
        java.util.function.IntSupplier rows = () -> ((androidx.recyclerview.widget.RecyclerView) week.getView().findViewById(R.id.rv)).getAdapter().getItemCount();
        Screens.tapWord(explore, "BU HAFTA");
        assertTrue(StartProgram.waitFor(() -> rows.getAsInt() > 0, 10000));
        int shown = rows.getAsInt();
        Screens.tapWord(explore, "BUGÜN");
        Screens.tapWord(explore, "BU HAFTA");
        StartProgram.waitFor(() -> rows.getAsInt() != shown, 3000);
        assertEquals(shown, rows.getAsInt());
    }

    /** A home page that brings no announcements scrolls down as any other does (its scroll listener reads the announcements' pagers). */
    @Test
    public void homeWithoutAnnouncementsScrollsDown() throws Exception {
        java.lang.reflect.Field seed = server.store().getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        ((com.google.gson.JsonObject) seed.get(server.store())).add("announcements", new com.google.gson.JsonArray());
        ActivityMainFragmentHolder host = LegacySession.start(LegacySession.pointAt(server));
        View scroll = host.findViewById(R.id.scrollview);
        // The finger drags the page up from the foot of the screen to its head.
        long now = android.os.SystemClock.uptimeMillis();
        float[] ys = {scroll.getHeight() - 10, scroll.getHeight() / 2f, 10, 10};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int k = 0; k < 4; k++) scroll.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100 * k, actions[k], scroll.getWidth() / 2f, ys[k], 0));
        LegacySession.settle(host);
        assertTrue(scroll.getScrollY() > 0);
    }
}
