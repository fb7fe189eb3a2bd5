package com.braderel.android.ui.recipedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import apiserver.ApiServer;
import com.braderel.android.LegacySession;
import com.braderel.android.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;
import start.Screens;
import start.StartProgram;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecipeDetailActivityTest {

    private ApiServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(18080);
        context = LegacySession.pointAt(server);
        LegacySession.signIn(context, server, "cem", "cem12345");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The recipe a card opens ("selectedTarifId"), as the host's openPost starts it. */
    private RecipeDetailActivity open(String postId) throws Exception {
        return launch(postId).get();
    }

    private ActivityController<RecipeDetailActivity> launch(String postId) throws Exception {
        ActivityController<RecipeDetailActivity> controller = Robolectric.buildActivity(RecipeDetailActivity.class,
                new Intent(context, RecipeDetailActivity.class).putExtra("selectedTarifId", postId)).setup();
        TextView title = controller.get().findViewById(R.id.tvTarifName);
        assertTrue(StartProgram.waitFor(() -> "Red lentil soup".contentEquals(title.getText()), 10000));
        return controller;
    }

    /** The screen keeps the display lit while it is open; Back leaves it and lets the display sleep again. */
    @Test
    public void backLetsTheScreenSleepAgain() throws Exception {
        ActivityController<RecipeDetailActivity> controller = launch("100");
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    /** A recipe closed with Back stays out of the next one: a tester photo tapped there reaches only the open screen. */
    @Test
    public void closedRecipeIgnoresTheNextOnesPhotoTap() throws Exception {
        ActivityController<RecipeDetailActivity> closed = launch("100");
        closed.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        closed.pause().stop().destroy();
        RecipeDetailActivity detail = open("100");
        View photo = detail.findViewById(R.id.ivResim1);
        assertTrue(StartProgram.waitFor(photo::isShown, 10000));
        Screens.tap(photo);
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) closed.get().findViewById(R.id.vp_recipe_detail)).getCurrentItem());
    }

    /** The detail shows the server's recipe, and a private note saved from its menu comes back on the next open. */
    @Test
    public void detailShowsTheRecipeAndKeepsANote() throws Exception {
        RecipeDetailActivity detail = open("100");
        assertTrue(((TextView) detail.findViewById(R.id.tvYorumlar)).getText().toString().contains("2"));

        // The menu's "Not ekle" opens the note editor at the top of the page.
        LegacySession.overflow(detail.findViewById(R.id.toolbar_recipe_detail), "Not ekle");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) Screens.reachable(detail.findViewById(R.id.etNot), "")).setText("Less salt");
        assertTrue(LegacySession.tap((View) detail.findViewById(R.id.etNot).getParent(), "Kaydet"));
        View top = detail.findViewById(R.id.llTopNote);
        assertTrue(StartProgram.waitFor(() -> top.getVisibility() == View.VISIBLE, 5000));
        // An edit given up with "Vazgeç" leaves the saved note in the field.
        Screens.tap(detail.findViewById(R.id.ivEditNote));
        Screens.type(detail.findViewById(R.id.etNot), "No salt");
        assertTrue(LegacySession.tap((View) detail.findViewById(R.id.etNot).getParent(), "Vazgeç"));
        assertEquals("Less salt", ((EditText) detail.findViewById(R.id.etNot)).getText().toString());

        RecipeDetailActivity again = open("100");
        EditText note = again.findViewById(R.id.etNot);
        assertTrue(StartProgram.waitFor(() -> "Less salt".contentEquals(note.getText()), 5000));
    }

    /** The comments tab lists the recipe's comments, and a sent comment joins them. */
    @Test
    public void commentsTabListsAndSendsComments() throws Exception {
        RecipeDetailActivity detail = open("100");
        Screens.tapWord(detail.findViewById(R.id.tab_recipe_detail), "YORUMLAR");
        LegacySession.settle(detail);
        View root = detail.getWindow().getDecorView();
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(root, "").contains("Made it tonight, lovely."), 10000));
        // The comment shows its author's small avatar beside its words.
        View words = Screens.reachable(LegacySession.find(root, "Made it tonight, lovely."), "Made it tonight, lovely.");
        View row = words;
        while (!(row instanceof com.braderel.android.customviews.CVYorum)) row = (View) row.getParent();
        View avatar = Screens.reachable(row.findViewById(R.id.ivAuthor), "");
        int[] at = new int[2], text = new int[2];
        avatar.getLocationInWindow(at);
        words.getLocationInWindow(text);
        assertTrue(at[0] + avatar.getWidth() <= text[0] && avatar.getHeight() < root.getHeight() / 10);

        ((EditText) Screens.reachable(detail.findViewById(R.id.etYorum), "")).setText("Added cumin, great.");
        Screens.tap(detail.findViewById(R.id.btYorumGonder));
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(root, "").contains("Added cumin, great."), 10000));
    }
}
