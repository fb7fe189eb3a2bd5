package com.braderel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;
import apiserver.ApiServer;
import com.braderel.android.fragments.FragmentOneriler;
import com.braderel.android.fragments.FragmentSearchViewPager;
import com.braderel.android.models.SideBarAction;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import start.Screens;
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
        host = LegacySession.start(context);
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
        LegacySession.menu(host, name);
    }

    /** Category -> recipes: a tap on a category lists that category's recipes only, under its name; the list's own field searches. */
    @Test
    public void categoryListsItsRecipes() throws Exception {
        menu("Tarifler");
        assertTrue(opened("Soups", 10000));
        LegacySession.tapRow(host.findViewById(R.id.frContainer), "Soups");
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentKayitListeleViewPager, 5000));
        assertTrue(opened("Red lentil soup", 10000));
        assertFalse(opened().contains("Lemon cake"));
        // The recipe shows as a card, half the window wide with room for rows of them, in a list that has the page; its author sits in the row that opens the profile.
        View card = LegacySession.find(host.findViewById(R.id.frContainer), "Red lentil soup");
        while (!(card instanceof com.braderel.android.customviews.CVKayit)) card = (View) card.getParent();
        Screens.reachable(card, "Red lentil soup");
        assertTrue(card.getWidth() <= root.getWidth() / 2 && card.getHeight() < root.getHeight() / 3);
        assertTrue(((View) card.getParent().getParent()).getHeight() > host.findViewById(R.id.viewpager).getHeight() * 3 / 4);
        assertEquals(R.id.rlBottom, ((View) LegacySession.find(card, "Ada Cook").getParent()).getId());
        // The toolbar shows the category's name, not home's search field.
        assertEquals("Soups", String.valueOf(host.getSupportActionBar().getTitle()));
        assertFalse(host.findViewById(R.id.llSearchMain).isShown());
        // One search field: the list's; each page's own shows on the search screen only.
        assertEquals(1, shownFields(host.findViewById(R.id.frContainer)));
        EditText field = (EditText) Screens.reachable(host.findViewById(R.id.frContainer).findViewById(R.id.etSearch), "Tariflerde Ara");
        assertEquals("Tariflerde Ara", String.valueOf(field.getHint()));
        assertEquals(R.id.rlSearch, ((View) field.getParent()).getId());
        field.setText("cake");
        assertTrue(LegacySession.tap(host.findViewById(R.id.frContainer), "Ara"));
        assertTrue(opened("Lemon cake", 10000));
    }

    private static int shownFields(View view) {
        int n = view.getId() == R.id.etSearch && view.isShown() ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) n += shownFields(((ViewGroup) view).getChildAt(i));
        return n;
    }

    /** A category list's "Ara" asks for a word while the field is blank and says when nothing matches; its tabs sit above the list and turn its pages. */
    @Test
    public void categoryListSearchAsksForAWordAndTellsOfNoMatch() throws Exception {
        menu("Tarifler");
        assertTrue(opened("Soups", 10000));
        LegacySession.tapRow(host.findViewById(R.id.frContainer), "Soups");
        assertTrue(opened("Red lentil soup", 10000));
        searchAsksForAWordAndTellsOfNoMatch();
        View tab = Screens.reachable(LegacySession.find(host.findViewById(R.id.frContainer), "Popüler Tarifler"), "Popüler Tarifler");
        ViewPager pager = host.findViewById(R.id.frContainer).findViewById(R.id.viewpager);
        int[] tabAt = new int[2], pagerAt = new int[2];
        tab.getLocationInWindow(tabAt);
        pager.getLocationInWindow(pagerAt);
        assertTrue(tabAt[1] + tab.getHeight() <= pagerAt[1]);
        assertTrue(LegacySession.tap(host.findViewById(R.id.frContainer), "Popüler Tarifler"));
        assertEquals(1, pager.getCurrentItem());
    }

    /** All the newest recipes (from home's "TÜM YENİ TARİFLER"): the same search row. */
    @Test
    public void newestRecipesSearchAsksForAWordAndTellsOfNoMatch() throws Exception {
        assertTrue(LegacySession.tap(root, "TÜM YENİ TARİFLER"));
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof com.braderel.android.fragments.kayitlistele.FragmentKayitListeleViewPager, 5000));
        assertTrue(opened("Red lentil soup", 10000));
        searchAsksForAWordAndTellsOfNoMatch();
    }

    /** A category list searched, then its field emptied: its second tab, opened after, lists the category, not the emptied search's recipes. */
    @Test
    public void categoryListSecondTabListsOnceTheSearchIsEmptied() throws Exception {
        menu("Tarifler");
        assertTrue(opened("Soups", 10000));
        LegacySession.tapRow(host.findViewById(R.id.frContainer), "Soups");
        assertTrue(opened("Red lentil soup", 10000));
        secondTabListsOnceTheSearchIsEmptied(FragmentKayitListeleDeftereGore.class);
    }

    /** All the newest recipes: the same. */
    @Test
    public void newestRecipesSecondTabListsOnceTheSearchIsEmptied() throws Exception {
        assertTrue(LegacySession.tap(root, "TÜM YENİ TARİFLER"));
        assertTrue(opened("Red lentil soup", 10000));
        secondTabListsOnceTheSearchIsEmptied(com.braderel.android.fragments.kayitlistele.FragmentKayitListeleDeftereGore.class);
    }

    private void secondTabListsOnceTheSearchIsEmptied(Class<? extends androidx.fragment.app.Fragment> secondTab) throws InterruptedException {
        View list = host.findViewById(R.id.frContainer);
        EditText field = (EditText) list.findViewById(R.id.etSearch);
        Screens.type(field, "cake");
        assertTrue(LegacySession.tap(list, "Ara"));
        assertTrue(StartProgram.waitFor(() -> opened().contains("Lemon cake") && !opened().contains("Red lentil soup"), 10000));
        Screens.type(field, "");
        assertTrue(opened("Red lentil soup", 10000));
        assertTrue(LegacySession.tap(list, "Popüler Tarifler"));
        View page = Screens.await(host, secondTab).getView();
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(page, "").contains("Red lentil soup"), 10000));
    }

    private void searchAsksForAWordAndTellsOfNoMatch() throws InterruptedException {
        View list = host.findViewById(R.id.frContainer);
        assertTrue(LegacySession.tap(list, "Ara"));
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(root, "Lütfen arama kelimesi giriniz.") != null, 5000));
        Screens.reachable(LegacySession.find(root, "Lütfen arama kelimesi giriniz."), "");
        Screens.type((EditText) list.findViewById(R.id.etSearch), "fig");
        assertTrue(LegacySession.tap(list, "Ara"));
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(list, "Sonuç Bulunamadı") != null, 10000));
        Screens.reachable(LegacySession.find(list, "Sonuç Bulunamadı"), "");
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
        // Each row tells how long ago it happened, not the raw date.
        assertTrue(opened().matches("(?s).*\\d+ (yıl|ay|hafta|gün) önce.*"));
        assertFalse(opened().matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:.*"));
    }

    /** Search: suggestions for the typed text, then the recipes holding it, with no "not found" over them; Back shows the suggestions. */
    @Test
    public void searchSuggestsAndFindsRecipes() throws Exception {
        Screens.tap(host.findViewById(R.id.etCover));
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentOneriler, 5000));
        EditText field = (EditText) Screens.reachable(host.findViewById(R.id.etSearchMain), "");
        field.setText("cake");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(opened("lemon cake", 10000));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentSearchViewPager, 5000));
        assertTrue(opened("Lemon cake", 10000));
        assertFalse(opened().contains("Red lentil soup"));
        Screens.reachable(LegacySession.find(host.findViewById(R.id.frContainer), "Lemon cake"), "Lemon cake");
        assertNull(LegacySession.find(host.findViewById(R.id.frContainer), "Tarif Bulunamadı"));
        // Ordering sits in the results' bottom bar, which the Yazar tab hides.
        View order = Screens.reachable(LegacySession.find(host.findViewById(R.id.frContainer), "Akıllı Sıralama"), "Akıllı Sıralama");
        assertEquals(R.id.llBottomContainer, ((View) order.getParent()).getId());
        Screens.tapWord(host.findViewById(R.id.frContainer), "Yazar");
        assertFalse(order.isShown());
        // The search's taxonomies (allTaxonomies) are answered: no error dialog over the results.
        StartProgram.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 1500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Back from the results shows the suggestions again.
        host.onBackPressed();
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(root, "lemon cake") != null, 5000));
    }

    /** Recipe books tab: the user's books and the followed ones; a followed book opens with its recipes; a new book, as the add button's dialog asks for it, joins them; one's own book opens with its recipes, each with an icon that takes it out of the book. */
    @Test
    public void booksTabListsAndAddsBooks() throws Exception {
        LegacySession.tab(host, ActivityMainFragmentHolder.TAB_TARIF_DEFTERI);
        ViewPager pager = host.findViewById(R.id.pagerMain);
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(pager, "").contains("Baking"), 10000));
        assertTrue(StartProgram.tree(pager, "").contains("Weeknight"));
        // A followed book (Cem's) opens with its recipes.
        assertTrue(LegacySession.tap(pager, "Weeknight"));
        Activity followed = LegacySession.next(host);
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(followed.getWindow().getDecorView(), "").contains("Red lentil soup"), 10000));

        // The add button asks for the new book's name; "EKLE" adds it.
        Screens.tap(host.findViewById(R.id.fab1));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StartProgram.waitFor(() -> false, 300);
        ((EditText) Screens.reachable(dialog.findViewById(R.id.etName), "Defter adı")).setText("Sunday lunch");
        Screens.tapWord(dialog, "EKLE");
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(pager, "").contains("Sunday lunch"), 10000));
        // A tap on one's own book lists its recipes (profileTarifDefteri of the signed-in user's id).
        assertTrue(LegacySession.tap(pager, "Baking"));
        Activity book = LegacySession.next(host);
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(book.getWindow().getDecorView(), "").contains("Lemon cake"), 10000));
        // The row's icon opens "Sil".
        Screens.tap(book.findViewById(R.id.ivTarifDefteriAktif));
        Screens.clickPopupItem("Sil");
        assertTrue(StartProgram.waitFor(() -> !LegacySession.get(server, "profileTarifDefteri/1/?collection_id=51").contains("Lemon cake"), 10000));
    }

    /** Recipe books tab of a user with no books: the tab says so. */
    @Test
    public void booksTabSaysTheUserHasNoBooks() throws Exception {
        LegacySession.signIn(context, server, "baker_ben", "ben12345");
        host = LegacySession.start(context);
        LegacySession.tab(host, ActivityMainFragmentHolder.TAB_TARIF_DEFTERI);
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(host.findViewById(R.id.pagerMain), "Henüz tarif defteriniz yok.") != null, 10000));
        Screens.reachable(LegacySession.find(host.findViewById(R.id.pagerMain), "Henüz tarif defteriniz yok."), "no books");
    }

    /** Another user's recipe books: one's follower, opened from the followers of one's profile (one without a picture of one's own), shows their public book under "Tarif Defteri". */
    @Test
    public void followersProfileListsTheirBooks() throws Exception {
        // She has no picture of her own, as Cem and every new user: her profile still lists her followers.
        server.store().findUser("chef_ada").addProperty("avatar_url", "");
        Activity mine = LegacySession.ownProfile(host);
        Screens.tapWord(mine.getWindow().getDecorView(), "Takipçi");
        Activity followers = LegacySession.next(mine);
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(followers.getWindow().getDecorView(), "Cem Yilmaz ") != null, 10000));
        assertTrue(LegacySession.tap(followers.getWindow().getDecorView(), "Cem Yilmaz "));
        ActivityProfileOtherNew profile = (ActivityProfileOtherNew) LegacySession.next(followers);
        View page = profile.getWindow().getDecorView();
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(page, "").contains("Cem Yilmaz"), 10000));
        Screens.tapWord(page, "Tarif Defteri");
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(profile.findViewById(R.id.viewpager), "Weeknight") != null, 10000));
    }

    /** A recipe's page: the triers' photo strip shows the photo's author; a vote shows the new count of votes. */
    @Test
    public void recipePageShowsTriersPhotosAndTakesAVote() throws Exception {
        assertTrue(LegacySession.tap(root, "Red lentil soup"));
        Activity detail = LegacySession.next(host);
        View page = detail.getWindow().getDecorView();
        android.widget.TextView firstPhoto = detail.findViewById(R.id.tvResim1);
        assertTrue(StartProgram.waitFor(() -> firstPhoto.isShown() && "Cem Yilmaz".contentEquals(firstPhoto.getText()), 10000));
        start.Screens.reachable(firstPhoto, "Cem Yilmaz");
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(page, "1 Oy") != null, 10000));
        assertTrue(LegacySession.tap(page, "1 Oy"));
        // The rate dialog shows its five stars before a vote; the user votes 4 by the fourth.
        StartProgram.waitFor(() -> false, 300);
        android.widget.ImageView star = ShadowDialog.getLatestDialog().findViewById(R.id.rating4);
        assertTrue(star.getDrawable() != null);
        start.Screens.tap(star);
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(page, "2 Oy") != null, 10000));
    }

    /** A video recipe's page: its play button shows on the photo; a tap plays the served video in the page's player, whose full-screen button shows it full screen, where it plays to its end. */
    @Test
    public void recipePagePlaysItsVideo() throws Exception {
        assertTrue(LegacySession.tap(root, "Lemon cake"));
        Activity detail = LegacySession.next(host);
        View page = detail.getWindow().getDecorView();
        View play = detail.findViewById(R.id.ivPlayIcon);
        assertTrue(StartProgram.waitFor(() -> play.isShown() && LegacySession.find(page, "Defterde ekli") != null, 10000));
        Screens.reachable(play, "");
        // The play button lies on the photo, which takes the tap.
        Screens.tap(detail.findViewById(R.id.ivTarifVideoMenuImage));
        PlayerView player = detail.findViewById(R.id.playerView);
        assertTrue(StartProgram.waitFor(() -> player.getPlayer() != null && player.getPlayer().getPlaybackState() >= Player.STATE_READY, 10000));
        Screens.reachable(player, "");
        Screens.tap(player.findViewById(R.id.ibFullScreen));
        Dialog full = ShadowDialog.getLatestDialog();
        PlayerView fullPlayer = full.findViewById(R.id.playerView);
        LegacySession.settle(detail);
        Screens.reachable(fullPlayer, "");
        assertTrue(full.isShowing() && fullPlayer.getPlayer() != null && player.getPlayer() == null);
        // Played to its end, the player sends nothing more.
        assertTrue(StartProgram.waitFor(() -> {
            LegacySession.settle(detail);
            return fullPlayer.getPlayer().getPlaybackState() == Player.STATE_ENDED;
        }, 10000));
    }

    /** Another user's profile, opened from the author row of their home card: their name and recipes; their followers; unfollowing them is kept by the server. */
    @Test
    public void profileShowsTheUserAndTheirRecipesAndFollows() throws Exception {
        View author = root.findViewWithTag("2");
        assertTrue(author.getId() == R.id.rlBottom);
        Screens.tap(author);
        ActivityProfileOtherNew profile = (ActivityProfileOtherNew) LegacySession.next(host);
        View page = profile.getWindow().getDecorView();
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(page, "").contains("Ben Baker"), 10000));
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(profile.findViewById(R.id.viewpager), "").contains("Lemon cake"), 10000));

        // Their followers: a tap on the count lists them, the signed-in user among them.
        Screens.tapWord(page, "Takipçi");
        Activity followers = LegacySession.next(profile);
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(followers.getWindow().getDecorView(), "").contains("Ada Cook"), 10000));

        // The signed-in user follows them already: the button unfollows, and the server keeps that.
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(page, "Takiptesin") != null, 10000));
        Screens.tapWord(page, "Takiptesin");
        String following = server.baseUrl() + "api/nonCachedProfileHomeData?user_id=2&token=" + ApplicationClass.getmSharedPrefs(context).getString("token", "");
        assertTrue(StartProgram.waitFor(() -> get(following).contains("\"is_loggedin_user_following\":\"false\""), 10000));
    }

    /** Another user's profile opened while the server does not answer: once the load times out, their recipes' tab offers to try again, and a tap on it lists their recipes from the server that answers again. */
    @Test
    public void profileRecipesTabTriesAgainAfterAFailedLoad() throws Exception {
        server.stop();
        View tabs;
        // The port takes the calls but answers none, so they time out after the tabs are made (each after 5 s, a retry after 10 s more,
        // and later calls wait for a free dispatcher).
        try (java.net.ServerSocket silent = new java.net.ServerSocket(18080, 50, java.net.InetAddress.getLoopbackAddress())) {
            Screens.tap(root.findViewWithTag("2"));
            tabs = LegacySession.next(host).findViewById(R.id.viewpager);
            assertTrue(StartProgram.waitFor(() -> LegacySession.find(tabs, "Tekrar dene") != null, 40000));
        }
        server.start(18080);
        Screens.tapWord(tabs, "Tekrar dene");
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(tabs, "").contains("Lemon cake"), 10000));
    }

    /** One's own recipe: added to one's only book from its detail; a tap on its author opens one's own profile, listing one's recipes (myPosts); its edit form saves a new name. */
    @Test
    public void ownRecipesAuthorOpensMyProfile() throws Exception {
        Screens.tap(root.findViewWithTag("102"));
        Activity detail = LegacySession.next(host);
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(detail.getWindow().getDecorView(), "Ada Cook") != null, 10000));
        // With one book, "add to book" puts the recipe straight into it (tarifDefterim).
        StartProgram.waitFor(() -> false, 1000);
        Screens.tap(detail.findViewById(R.id.llDeftereEkle));
        assertTrue(StartProgram.waitFor(() -> LegacySession.get(server, "profileTarifDefteri/1/?collection_id=51").contains("Stuffed peppers"), 10000));
        Screens.tap(detail.findViewById(R.id.tvAuthorName));
        Activity mine = LegacySession.next(detail);
        assertTrue(mine instanceof ActivityProfileMy);
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(mine.findViewById(R.id.viewpager), "").contains("Red lentil soup"), 10000));
        // Her two recipes are counted.
        android.widget.TextView posts = mine.findViewById(R.id.tvPostCount);
        assertTrue(StartProgram.waitFor(() -> "2".contentEquals(posts.getText()), 10000));
        Screens.reachable(posts, "2");
        // ⋮ → "Paylaş" → "Bağlantıyı Kopyala" copies her profile's link.
        LegacySession.overflow(mine.getWindow().getDecorView(), "Paylaş");
        Screens.clickPopupItem("Bağlantıyı Kopyala");
        assertEquals("nytapp://profile/1", ((android.content.ClipboardManager) mine.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        // Edit profile: the new name is kept by the server (apiProfilGuncelle).
        Screens.tapWord(mine.getWindow().getDecorView(), "Profili düzenle");
        Activity edit = LegacySession.next(mine);
        // The first visit's intro says what the screen changes; its "Tamam" closes it.
        View intro = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.reachable(LegacySession.find(intro, "Profil resminizi, bilgilerinizi, e-posta adresinizi ve şifrenizi bu ekrandan güncelleyebilirsiniz."), "intro");
        Screens.tapWord(intro, "Tamam");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        EditText name = edit.findViewById(R.id.etDisplayName);
        assertTrue(StartProgram.waitFor(() -> "Ada Cook".equals(name.getText().toString()), 10000));
        ((EditText) Screens.reachable(name, "Ada Cook")).setText("Ada Chef");
        // The form shows her gender as the store keeps it; she saves "Erkek", kept, and shown again as "Erkek".
        android.widget.Spinner gender = edit.findViewById(R.id.spGenderSelect);
        assertEquals("Kadın", gender.getSelectedItem());
        Screens.reachable(gender, "Kadın");
        gender.setSelection(2);
        // Her Instagram shows as the address the form takes, her city as L's list names it.
        assertEquals("https://www.instagram.com/ada.cooks", ((EditText) Screens.reachable(edit.findViewById(R.id.etInstagram), "Instagram")).getText().toString());
        assertEquals("İzmir", ((android.widget.Spinner) Screens.reachable(edit.findViewById(R.id.spCitySelect), "İzmir")).getSelectedItem());
        assertTrue(LegacySession.tap(edit.getWindow().getDecorView(), "Değişiklikleri kaydet"));
        assertTrue(StartProgram.waitFor(() -> LegacySession.get(server, "apiProfil").contains("\"display_name\":\"Ada Chef\""), 10000));
        assertEquals("Erkek", server.store().findUser("chef_ada").get("gender").getAsString());
        assertEquals("ada.cooks", server.store().findUser("chef_ada").getAsJsonObject("social_links").get("instagram").getAsString());
        Screens.tapWord(mine.getWindow().getDecorView(), "Profili düzenle");
        Activity again = LegacySession.next(mine);
        EditText nameAgain = again.findViewById(R.id.etDisplayName);
        assertTrue(StartProgram.waitFor(() -> "Ada Chef".equals(nameAgain.getText().toString()), 10000));
        assertEquals("Erkek", ((android.widget.Spinner) again.findViewById(R.id.spGenderSelect)).getSelectedItem());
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
