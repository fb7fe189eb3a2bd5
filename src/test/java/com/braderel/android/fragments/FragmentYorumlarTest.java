package com.braderel.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import apiserver.ApiServer;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.LegacySession;
import com.braderel.android.R;
import com.braderel.android.customviews.CVYorumGelen;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import start.Screens;
import start.StartProgram;

/** L's comments on a recipe, opened from a home card's recipe detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FragmentYorumlarTest {

    private ApiServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(18080);
        context = LegacySession.pointAt(server);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    private static FragmentYorumlar comments(FragmentActivity activity) {
        java.util.List<Fragment> all = new java.util.ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof FragmentYorumlar) return (FragmentYorumlar) all.get(i);
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** Delete own comment: a tap on it offers "Sil", which after the confirmation removes it on the server and from the list. */
    @Test
    public void ownCommentIsDeleted() throws Exception {
        LegacySession.signIn(context, server, "chef_ada", "ada12345");
        ActivityMainFragmentHolder host = LegacySession.start(context);
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(host.getWindow().getDecorView(), "Lemon cake") != null, 10000));
        assertTrue(LegacySession.tap(host.getWindow().getDecorView(), "Lemon cake"));
        FragmentActivity detail = (FragmentActivity) LegacySession.next(host);
        View page = detail.getWindow().getDecorView();
        // The comments are the pager's second page: the user opens it by its tab.
        Screens.tapWord(detail.findViewById(R.id.tab_recipe_detail), "YORUMLAR");
        LegacySession.settle(detail);
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(page, "How much lemon zest?") != null, 10000));
        // Before a comment is chosen, the field asks for the user's own.
        assertEquals("Yorumunuzu buraya yazınız.", String.valueOf(((TextInputLayout) Screens.reachable(detail.findViewById(R.id.input_layout_comment), "")).getHint()));

        assertTrue(LegacySession.tap(page, "How much lemon zest?"));
        FragmentYorumlar list = comments(detail);
        assertTrue(list.actionMode.getMenu().findItem(R.id.action_remove).isVisible());
        // "Sil" is in the selection bar's overflow menu.
        StartProgram.waitFor(() -> false, 300);
        LegacySession.overflow(detail.findViewById(R.id.action_mode_bar), "Sil");
        StartProgram.waitFor(() -> false, 300);
        Screens.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        assertTrue(StartProgram.waitFor(() -> LegacySession.find(page, "How much lemon zest?") == null, 10000));
        assertFalse(LegacySession.get(server, "posts/101/comments").contains("How much lemon zest?"));

        // A new comment of one's own then joins the list at its top, not under the removed one.
        Screens.type(detail.findViewById(R.id.etYorum), "Lovely cake");
        Screens.tap(detail.findViewById(R.id.btYorumGonder));
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(list.rv, "Lovely cake") != null, 10000));
        assertTrue(LegacySession.get(server, "posts/101/comments").contains("Lovely cake"));
    }

    /** A recipe with more than a page (50) of comments: a reply that comes on the second page shows right below its comment from the first. */
    @Test
    public void replyOnTheNextPageShowsUnderItsComment() throws Exception {
        java.lang.reflect.Field field = server.store().getClass().getDeclaredField("comments");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        java.util.Map<Integer, com.google.gson.JsonObject> stored = (java.util.Map<Integer, com.google.gson.JsonObject>) field.get(server.store());
        // "How much lemon zest?" (1002) and 49 more fill the first page; the 50th and the reply to 1002 come on the second.
        for (int i = 0; i <= 50; i++) {
            String comment = "{\"ID\": " + (2000 + i) + ", \"post\": 101, \"author\": 2, \"content\": \"" + (i < 50 ? "Comment " + i : "Half a lemon's zest.")
                    + "\", \"parent\": " + (i < 50 ? 0 : 1002) + ", \"date\": \"2024-03-07 10:00:00\", \"likes\": []}";
            stored.put(2000 + i, com.google.gson.JsonParser.parseString(comment).getAsJsonObject());
        }
        LegacySession.signIn(context, server, "chef_ada", "ada12345");
        ActivityMainFragmentHolder host = LegacySession.start(context);
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(host.getWindow().getDecorView(), "Lemon cake") != null, 10000));
        assertTrue(LegacySession.tap(host.getWindow().getDecorView(), "Lemon cake"));
        FragmentActivity detail = (FragmentActivity) LegacySession.next(host);
        Screens.tapWord(detail.findViewById(R.id.tab_recipe_detail), "YORUMLAR");
        LegacySession.settle(detail);
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(detail.getWindow().getDecorView(), "How much lemon zest?") != null, 10000));
        FragmentYorumlar list = comments(detail);

        // The user scrolls to the list's end, which brings the second page in, and back to its top.
        assertTrue(StartProgram.waitFor(() -> {
            list.rv.scrollBy(0, 1000);
            return LegacySession.find(list.rv, "Comment 49") != null;
        }, 20000));
        list.rv.scrollToPosition(0);
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(list.rv, "Half a lemon's zest.") != null, 5000));
        java.util.List<String> order = new java.util.ArrayList<>();
        for (com.braderel.android.models.Comment comment : list.fullList) order.add(comment.getContent());
        assertEquals(order.indexOf("How much lemon zest?") + 1, order.indexOf("Half a lemon's zest."));
    }

    /** Incoming comments: one's own profile, its menu's "Gelen yorumlar": a row's heart takes back one's like, its "Cevapla" with the box below sends a reply to it; the server keeps both, and the reply joins the list. */
    @Test
    public void incomingCommentIsUnlikedAndAnswered() throws Exception {
        LegacySession.signIn(context, server, "chef_ada", "ada12345");
        ActivityMainFragmentHolder host = LegacySession.start(context);
        Activity mine = LegacySession.ownProfile(host);
        LegacySession.overflow(mine.getWindow().getDecorView(), "Gelen yorumlar");
        Activity incoming = LegacySession.next(mine);
        View page = incoming.getWindow().getDecorView();
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(page, "Made it tonight, lovely.") != null, 10000));
        View row = LegacySession.find(page, "Made it tonight, lovely.");
        while (!(row instanceof CVYorumGelen)) row = (View) row.getParent();

        String comments = "posts/100/comments";
        assertTrue(LegacySession.get(server, comments).contains("\"is_user_liked\":true"));
        Screens.tap(row.findViewById(R.id.ivHeart));
        assertTrue(StartProgram.waitFor(() -> !LegacySession.get(server, comments).contains("\"is_user_liked\":true"), 10000));

        Screens.tapWord(row, "Cevapla");
        Screens.type(incoming.findViewById(R.id.etYorum), "Thank you!");
        Screens.tap(incoming.findViewById(R.id.btYorumGonder));
        assertTrue(StartProgram.waitFor(() -> LegacySession.get(server, comments).matches("(?s).*Thank you!\",\"date\":\"[^\"]*\",\"date_diff\":\"[^\"]*\",\"parent\":1000.*"), 10000));
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(incoming.findViewById(R.id.rv), "Thank you!") != null, 10000));
    }
}
