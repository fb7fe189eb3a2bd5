package com.braderel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import apiserver.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import start.StartProgram;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActivitySplashTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(18080);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A signed-in user's start: the splash reloads the profile (apiProfil), keeps it and opens the host with its extras. */
    @Test
    public void splashLoadsTheProfileAndOpensTheHost() throws Exception {
        Context context = LegacySession.pointAt(server);
        LegacySession.signIn(context, server, "chef_ada", "ada12345");
        Intent intent = new Intent(context, ActivitySplash.class).putExtra("push_type", "kesfet");
        ActivitySplash activity = Robolectric.buildActivity(ActivitySplash.class, intent).setup().get();
        ShadowActivity splash = shadowOf(activity);

        assertTrue(StartProgram.waitFor(() -> splash.peekNextStartedActivity() != null, 10000));
        Intent next = splash.getNextStartedActivity();
        assertEquals(ActivityMainFragmentHolder.class.getName(), next.getComponent().getClassName());
        assertEquals("kesfet", next.getStringExtra("push_type"));
        assertEquals("chef_ada", ApplicationClass.getProfileResponse().getUsername());
        assertTrue(activity.isFinishing());
    }
}
