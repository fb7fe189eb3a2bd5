package com.braderel.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import app.callbacks5.AuthorsBlockViewHolder;
import app.callbacks5.UserActivitiesBlockHolder;
import app.databinding.AuthorCardBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.PostDetailBinding;
import com.braderel.android.ui.postlist.PostListsMainFragment;
import com.braderel.android.ui.profile.ProfileFragment;
import com.braderel.android.ui.sollevik.SolleVikFragment;
import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import start.Screens;
import start.StartProgram;

/** Home tab: the feed shows the blocks that the server's home page describes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFragmentTest {

    @Test
    public void homeShowsTheServersBlocksInPlaceOfTheShimmer() throws Exception {
        ApiServer server = new ApiServer().start(18080);
        try {
            Activity activity = StartProgram.launch(server, false);
            View root = activity.getWindow().getDecorView();
            assertTrue(StartProgram.waitFor(() -> StartProgram.tree(root, "").contains("\"Featured\""), 10000));
            String tree = StartProgram.tree(root, "");
            assertTrue(tree, tree.contains("\"Latest recipes\""));
            assertTrue(tree, tree.contains("\"Red lentil soup\""));
            assertTrue(tree, tree.contains("ShimmerFrameLayout (gone)"));
            // "Latest recipes" has no button: nothing without a word shows under it.
            View latest = ((ListFragmentBinding) Screens.await(activity, HomeFragment.class).getBinding()).recyclerView.findViewHolderForAdapterPosition(1).itemView;
            assertNull(Screens.shownText(latest, text -> text instanceof Button && text.getText().length() == 0));
            // Featured's "see all" opens the list its button names.
            Screens.tapWord(root, "See all");
            assertTrue(StartProgram.waitFor(() -> Screens.current(activity) instanceof PostListsMainFragment, 10000));
        } finally {
            server.stop();
        }
    }

    /** A member likes another member's photo in the activities block, follows an author in the authors block and opens the author. */
    @Test
    public void aMemberLikesAnActivityAndFollowsAnAuthor() throws Exception {
        ApiServer server = new ApiServer().start(18080);
        try {
            Screens.preferences().setToken(server.openSession(3));
            Screens.preferences().setUserId(3);
            Activity activity = StartProgram.launch(server, false);
            HomeFragment home = Screens.await(activity, HomeFragment.class);
            assertTrue(StartProgram.waitFor(() -> home.getHomeAdapter().getCurrentList().stream().anyMatch(b -> "activities".equals(b.getId()) && !b.getActivities().isEmpty()), 10000));

            RecyclerView rows = ((UserActivitiesBlockHolder) block(home, "activities")).getBinding().recyclerViewActivities;
            assertTrue(StartProgram.waitFor(() -> rows.getChildCount() == 1, 5000));
            PostDetailBinding row = androidx.databinding.DataBindingUtil.getBinding(rows.getChildAt(0));
            // The row names the member and shows the photo's words and how long ago it was posted.
            assertTrue(Screens.texts(row.getRoot()).toString(), Screens.texts(row.getRoot()).containsAll(java.util.Arrays.asList("Cem Yilmaz", "My try")));
            assertTrue(row.textViewTimeSince.getText().toString().matches("\\d+ yıl önce"));
            // The row takes the height of what it shows, not a screen-high box.
            assertTrue(row.getRoot().getHeight() + " px", row.getRoot().getHeight() < activity.getWindow().getDecorView().getHeight() / 3);
            Screens.tap(row.likeIcon);
            JsonObject photo = ((Map<Integer, JsonObject>) ReflectionHelpers.getField(server.store(), "userPhotos")).get(600);
            // Read under the lock that the server holds while it answers, so a like being added is not read half-way.
            assertTrue(StartProgram.waitFor(() -> { synchronized (server.store()) { return photo.getAsJsonArray("likes").toString().equals("[1,3]"); } }, 5000));

            RecyclerView authors = ((AuthorsBlockViewHolder) block(home, "authors")).getBinding().recyclerView;
            assertTrue(StartProgram.waitFor(() -> authors.getChildCount() == 2, 5000));
            AuthorCardBinding ben = androidx.databinding.DataBindingUtil.getBinding(authors.getChildAt(1));
            assertTrue(!ben.followButton.isFollowing());
            // The card names the author and the followers (chef_ada follows Ben).
            assertTrue(Screens.texts(ben.getRoot()).containsAll(java.util.Arrays.asList("Ben Baker", "1 " + app.localization.LocalizationManager.getLocalize("Authors.Follower"))));
            Screens.tap(ben.followButton);
            assertTrue(StartProgram.waitFor(ben.followButton::isFollowing, 5000));
            assertEquals("[1,2]", user(server, 3).getAsJsonArray("following").toString());
            Screens.reachable(ben.imageViewAvatar, "");
            Screens.tapWord(authors.getChildAt(1), "Ben Baker");
            assertTrue(StartProgram.waitFor(() -> Screens.current(activity) instanceof ProfileFragment
                    && Screens.current(activity).requireArguments().getInt("userId") == 2, 5000));
        } finally {
            server.stop();
        }
    }

    /**
     * The list keeps its holders' kinds when its view is made again: a link opened from the
     * bottom of the list, then back, shows every block again.
     */
    @Test
    public void homeShowsItsBlocksAgainAfterALinkOpenedFromTheBottom() throws Exception {
        ApiServer server = new ApiServer().start(18080);
        try {
            Activity activity = StartProgram.launch(server, false);
            HomeFragment home = Screens.await(activity, HomeFragment.class);
            assertTrue(StartProgram.waitFor(() -> home.getHomeAdapter().getItemCount() == 7, 10000));
            // Scrolled down block by block, the holders of the top blocks go to the list's pool.
            for (String id : new String[]{"latest", "cakes", "trending", "what_to_cook", "activities"}) block(home, id);
            Screens.tap(((AuthorsBlockViewHolder) block(home, "authors")).getBinding().titleText);
            Screens.await(activity, SolleVikFragment.class);

            ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            HomeFragment back = Screens.await(activity, HomeFragment.class);
            RecyclerView list = ((ListFragmentBinding) back.getBinding()).recyclerView;
            for (int position = 6; position >= 0; position--) {
                list.scrollToPosition(position);
                int shown = position;
                assertTrue(StartProgram.waitFor(() -> list.findViewHolderForAdapterPosition(shown) != null, 5000));
            }
            String tree = StartProgram.tree(list, "");
            assertTrue(tree, tree.contains("\"Featured\""));
        } finally {
            server.stop();
        }
    }

    /** The holder of the block with the id, scrolled into view. */
    public static RecyclerView.ViewHolder block(HomeFragment home, String id) throws InterruptedException {
        int position = 0;
        while (!home.getHomeAdapter().getCurrentList().get(position).getId().equals(id)) position++;
        RecyclerView list = ((ListFragmentBinding) home.getBinding()).recyclerView;
        list.scrollToPosition(position);
        int at = position;
        assertTrue(StartProgram.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null, 10000));
        return list.findViewHolderForAdapterPosition(at);
    }

    static JsonObject user(ApiServer server, int id) {
        return ((Map<Integer, JsonObject>) ReflectionHelpers.getField(server.store(), "users")).get(id);
    }
}
