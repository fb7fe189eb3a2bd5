package com.braderel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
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

    /** The host shows the home page's recipes, a tap on a tab shows its page, and a side-menu entry opens its screen over the pages. */
    @Test
    public void hostShowsHomeAndSwitchesTabsAndSideMenu() throws Exception {
        Context context = LegacySession.pointAt(server);
        ActivityMainFragmentHolder host = Robolectric.buildActivity(ActivityMainFragmentHolder.class,
                new Intent(context, ActivityMainFragmentHolder.class)).setup().get();
        View root = host.getWindow().getDecorView();
        assertTrue(StartProgram.waitFor(() -> StartProgram.tree(root, "").contains("Red lentil soup"), 10000));

        ViewPager pager = host.findViewById(R.id.pagerMain);
        ((ViewGroup) host.findViewById(R.id.tabsMain)).getChildAt(ActivityMainFragmentHolder.TAB_BILDIRIMLER).performClick();
        StartProgram.waitFor(() -> false, 300);
        assertEquals(ActivityMainFragmentHolder.TAB_BILDIRIMLER, pager.getCurrentItem());
        assertTrue(((AdapterMainViewPager) pager.getAdapter()).getActiveFragment(ActivityMainFragmentHolder.TAB_BILDIRIMLER) instanceof FragmentBildirimler
                || host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragmentBildirimler && f.isResumed()));

        ((DrawerLayout) host.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START);
        StartProgram.waitFor(() -> false, 300);
        root.findViewWithTag("Keşfet").performClick();
        assertTrue(StartProgram.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.frContainer) instanceof FragmentKesfet, 5000));
        assertEquals(View.VISIBLE, host.findViewById(R.id.frContainer).getVisibility());
    }
}
