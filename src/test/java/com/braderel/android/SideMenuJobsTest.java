package com.braderel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import apiserver.ApiServer;
import com.braderel.android.models.SideBarAction;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import start.Screens;
import start.StartProgram;

/** L's jobs as the host's side menu and tabs open them, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SideMenuJobsTest {

    private ApiServer server;
    private Context context;
    private ActivityMainFragmentHolder host;
    private View root;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(18080);
        context = LegacySession.pointAt(server);
        LegacySession.signIn(context, server, "chef_ada", "ada12345");
        host = LegacySession.start(context);
        root = host.getWindow().getDecorView();
        assertTrue(shows("Red lentil soup", 10000));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    private boolean shows(String text, long millis) throws InterruptedException {
        return StartProgram.waitFor(() -> StartProgram.tree(root, "").contains(text), millis);
    }

    /** The text is on the screen opened over the tab pages (the home below shows recipes and authors too). */
    private boolean opened(String text, long millis) throws InterruptedException {
        return StartProgram.waitFor(() -> StartProgram.tree(host.findViewById(R.id.frContainer), "").contains(text), millis);
    }

    private void menu(String name) throws InterruptedException {
        LegacySession.menu(host, name);
    }

    /** What to cook today: the day's recipes from bugunNePisirsem, under today's date. */
    @Test
    public void whatToCookTodayShowsTheDaysRecipes() throws Exception {
        menu("Bugün Ne Pişirsem?");
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentMainBugunNePisirsem, 5000));
        assertTrue(opened("Lemon cake", 10000));
        assertTrue(opened("Stuffed peppers", 1000));

        // The day controls: "Önceki Gün" shows yesterday's date and page, "Sonraki Gün" today's again.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_YEAR, -1);
        assertTrue(LegacySession.tap(root, "Önceki Gün"));
        assertTrue(opened(new java.text.SimpleDateFormat("dd.MM.yyyy").format(day.getTime()), 5000));
        assertEquals(998, ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.frContainer).findViewById(R.id.pager)).getCurrentItem());
        assertTrue(LegacySession.tap(root, "Sonraki Gün"));
        assertEquals(999, ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.frContainer).findViewById(R.id.pager)).getCurrentItem());
    }

    /** Categories: the recipe categories from getCategories, after the "all" row; a category's list searches with its own field and "Ara". */
    @Test
    public void recipeCategoriesListTheServersCategories() throws Exception {
        menu("Tarifler");
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentKategoriler, 5000));
        assertTrue(opened("Soups", 10000));
        assertTrue(opened("Main dishes", 1000));

        ListView list = host.findViewById(R.id.listView1);
        View row = Screens.reachable(LegacySession.find(list, "Main dishes"), "Main dishes");
        while (row.getParent() != list) row = (View) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        assertTrue(opened("Stuffed peppers", 10000));
        EditText field = (EditText) Screens.reachable(Screens.shownText(host.findViewById(R.id.frContainer), text -> text.getId() == R.id.etSearch), "Tariflerde Ara");
        field.setText("lentil");
        Screens.tapWord(host.findViewById(R.id.frContainer), "Ara");
        assertTrue(opened("Red lentil soup", 10000));
        assertFalse(StartProgram.tree(host.findViewById(R.id.frContainer), "").contains("Lemon cake"));
    }

    /** Notifications tab: its badge counts the unread one before it opens; the user's notifications, unread and read; a tap on the unread one keeps it read; all can be marked read. */
    @Test
    public void notificationsTabListsTheUsersNotifications() throws Exception {
        TextView badge = host.findViewById(R.id.tvBadge);
        assertTrue(StartProgram.waitFor(() -> badge.isShown() && "1".contentEquals(badge.getText()), 10000));
        LegacySession.tab(host, ActivityMainFragmentHolder.TAB_BILDIRIMLER);
        assertTrue(shows("Cem Yilmaz commented on Red lentil soup.", 10000));
        assertTrue(shows("Cem Yilmaz started following you.", 1000));

        // A tap on a row opens what it points to: the commented recipe; the server keeps it read, no error shows, the badge goes.
        assertTrue(LegacySession.tap(root, "Cem Yilmaz commented on Red lentil soup."));
        Activity recipe = LegacySession.next(host);
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(recipe.getWindow().getDecorView(), "Red lentil soup") != null, 10000));
        assertTrue(StartProgram.waitFor(() -> LegacySession.get(server, "notification/count").contains("\"unread\":0"), 10000));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(badge.isShown());

        // "Mark all as read" in the toolbar: the server keeps none unread.
        shadowOf(host).clickMenuItem(R.id.action_mark_as_read);
        assertTrue(StartProgram.waitFor(() -> LegacySession.get(server, "notification/count").contains("\"unread\":0"), 10000));
    }

    /** Notification settings: the server's settings with their switches; turning one off is kept by the server, with no error shown. */
    @Test
    public void notificationSettingsAreListedAndSaved() throws Exception {
        menu("E-posta ve Bildirim Ayarları");
        assertTrue(opened("Comments on my recipes", 10000));
        View row = LegacySession.find(host.findViewById(R.id.frContainer), "Comments on my recipes");
        while (!(row instanceof com.braderel.android.customviews.CVBildirim)) row = (View) row.getParent();
        // Each switch shows its word beside it, as does the general one above the list.
        Screens.reachable(LegacySession.find(row, "E-posta"), "E-posta");
        Screens.reachable(LegacySession.find(row, "Bildirim"), "Bildirim");
        Screens.reachable(LegacySession.find(host.findViewById(R.id.frContainer), "Genel bildirimler"), "Genel bildirimler");
        android.widget.CheckBox push = row.findViewById(R.id.cbBildirim);
        assertTrue(push.isChecked());
        Screens.tap(push);
        assertTrue(StartProgram.waitFor(() -> LegacySession.get(server, "notificationSettings").contains("\"key\":\"comment\",\"label\":\"Comments on my recipes\",\"email\":\"E-posta\",\"push\":\"Bildirim\",\"is_email\":true,\"is_push\":false"), 10000));
        // The answer is read as saved: no error dialog over the settings.
        StartProgram.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 1500);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Authors: the users who publish recipes, from authors?orderby=. */
    @Test
    public void authorsListThePublishingUsers() throws Exception {
        menu("Yazarlar");
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentYazarListele, 5000));
        assertTrue(opened("Ada Cook", 10000));
        assertTrue(opened("Ben Baker", 1000));
    }

    /** FAQ and membership agreement: each entry opens its page with the server's text. */
    @Test
    public void faqAndAgreementShowTheirPages() throws Exception {
        menu("Sık Sorulan Sorular");
        ActivitySSS faq = Robolectric.buildActivity(ActivitySSS.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowWebView faqPage = shadowOf((WebView) faq.findViewById(R.id.wwSSS));
        assertTrue(StartProgram.waitFor(() -> faqPage.getLastLoadDataWithBaseURL() != null
                && faqPage.getLastLoadDataWithBaseURL().data.contains("How do I send a recipe?"), 10000));

        menu("Üyelik Sözleşmesi");
        ActivityUyelikSozlesmesi terms = Robolectric.buildActivity(ActivityUyelikSozlesmesi.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowWebView termsPage = shadowOf((WebView) terms.findViewById(R.id.wwUyelikSozlesmesi));
        assertTrue(StartProgram.waitFor(() -> termsPage.getLastLoadDataWithBaseURL() != null
                && termsPage.getLastLoadDataWithBaseURL().data.contains("terms of use of this test server"), 10000));
    }

    /** Logout: the session is dropped and the sign-in screen opens in place of the host. */
    @Test
    public void logoutClearsTheSessionAndOpensSignIn() throws Exception {
        menu("Çıkış");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivityGiris.class.getName(), next.getComponent().getClassName());
        assertEquals("", ApplicationClass.getmSharedPrefs(context).getString("token", "x"));
        assertTrue(host.isFinishing());
    }
}
