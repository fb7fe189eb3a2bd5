package com.braderel.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import apiserver.ApiServer;
import com.braderel.android.fragments.FragmentOneriler;
import com.braderel.android.fragments.FragmentSearchViewPager;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.models.SideBarAction;
import com.braderel.android.utils.events.DefterEkleEvent;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.StartProgram;

/** L's category list, search, recipe book and profile jobs, reached from the host as a signed-in user reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LegacyJobsTest {

    private ApiServer server;
    private Context context;
    private ActivityMainFragmentHolder host;
    private View root;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(18080);
        context = LegacySession.pointAt(server);
        LegacySession.signIn(context, server, "chef_ada", "ada12345");
        host = Robolectric.buildActivity(ActivityMainFragmentHolder.class,
                new Intent(context, ActivityMainFragmentHolder.class)).setup().get();
        root = host.getWindow().getDecorView();
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(root, "").contains("Red lentil soup"), 10000));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** The screen opened over the tab pages (the home below lists every recipe). */
    private String opened() {
        return StartProgram.tree(host.findViewById(R.id.frContainer), "");
    }

    private boolean opened(String text, long millis) throws InterruptedException {
        return StartProgram.waitFor(() -> opened().contains(text), millis);
    }

    private void menu(String name) throws InterruptedException {
        ((DrawerLayout) host.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START);
        ListView list = host.findViewById(R.id.listviewSidebar);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(((SideBarAction) list.getItemAtPosition(i)).getActionName())) list.setSelection(i);
        }
        StartProgram.waitFor(() -> false, 300);
        root.findViewWithTag(name).performClick();
    }

    /** Category -> recipes: a tap on a category lists that category's recipes only. */
    @Test
    public void categoryListsItsRecipes() throws Exception {
        menu("Tarifler");
        assertTrue(opened("Soups", 10000));
        ListView list = host.findViewById(R.id.listView1);
        for (int i = 0; i < list.getCount(); i++) {
            if ("Soups".equals(((RecordCategories) list.getItemAtPosition(i)).getName())) list.performItemClick(null, i, i);
        }
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentKayitListeleViewPager, 5000));
        assertTrue(opened("Red lentil soup", 10000));
        assertFalse(opened().contains("Lemon cake"));
    }

    /** Explore (Keşfet): the week's popular recipes from kesfet?day_before=7, most viewed first, down to the last. */
    @Test
    public void exploreListsThePopularRecipes() throws Exception {
        menu("Keşfet");
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentKesfet, 5000));
        assertTrue(opened("Stuffed peppers", 10000));
        ListView list = host.findViewById(R.id.listViewKesfet);
        list.setSelection(list.getCount() - 1);
        assertTrue(opened("Lemon cake", 5000));
    }

    /** News feed (Haber Kaynağı): the activity of the users the signed-in user follows, from activityStream?token=. */
    @Test
    public void newsFeedShowsTheFollowedUsersActivity() throws Exception {
        // As after the info dialog's "BİR DAHA GÖSTERME" (material-dialogs' resources are not linked in this build).
        ApplicationClass.getmPrefsEditor(context).putString("notShowAgainOlanBitenDialog", "true").commit();
        menu("Haber Kaynağı");
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentOlanBiten, 5000));
        assertTrue(opened("Lemon cake", 10000));
        assertTrue(opened().contains("Ben Baker"));
        assertFalse(opened().contains("Red lentil soup"));
    }

    /** Search: suggestions for the typed text, then the recipes holding it. */
    @Test
    public void searchSuggestsAndFindsRecipes() throws Exception {
        host.findViewById(R.id.etCover).performClick();
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentOneriler, 5000));
        EditText field = host.findViewById(R.id.etSearchMain);
        field.setText("cake");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(opened("lemon cake", 10000));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentSearchViewPager, 5000));
        assertTrue(opened("Lemon cake", 10000));
        assertFalse(opened().contains("Red lentil soup"));
    }

    /** Recipe books tab: the user's books and the followed ones; a new book, as the add button's dialog asks for it, joins them. */
    @Test
    public void booksTabListsAndAddsBooks() throws Exception {
        ((ViewGroup) host.findViewById(R.id.tabsMain)).getChildAt(ActivityMainFragmentHolder.TAB_TARIF_DEFTERI).performClick();
        ViewPager pager = host.findViewById(R.id.pagerMain);
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(pager, "").contains("Baking"), 10000));
        assertTrue(StartProgram.tree(pager, "").contains("Weeknight"));

        // What the add button's dialog posts on "EKLE" (material-dialogs' resources are not linked in this build).
        ApplicationClass.getEventBus().post(new DefterEkleEvent("Sunday lunch", "1"));
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(pager, "").contains("Sunday lunch"), 10000));
    }

    /** Another user's profile, opened as an author's name opens it: their name; following them is kept by the server. */
    @Test
    public void profileShowsTheUserAndFollows() throws Exception {
        Intent intent = new Intent(context, ActivityProfileOtherNew.class).putExtra("userId", "3");
        ActivityProfileOtherNew profile = Robolectric.buildActivity(ActivityProfileOtherNew.class, intent).setup().get();
        View page = profile.getWindow().getDecorView();
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(page, "").contains("Cem Yilmaz"), 10000));

        profile.findViewById(R.id.llRedButton).performClick();
        String following = server.baseUrl() + "api/nonCachedProfileHomeData?user_id=3&token=" + ApplicationClass.getmSharedPrefs(context).getString("token", "");
        assertTrue(StartProgram.waitFor(() -> get(following).contains("\"is_loggedin_user_following\":\"true\""), 10000));
    }

    private static String get(String url) {
        try {
            java.net.URLConnection http = new java.net.URL(url).openConnection();
            http.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            java.io.InputStream in = http.getInputStream();
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
