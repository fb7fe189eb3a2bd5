package com.braderel.android.ui.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import apiserver.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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
        } finally {
            server.stop();
        }
    }
}
