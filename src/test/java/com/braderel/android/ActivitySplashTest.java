package com.braderel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import apiserver.ApiServer;
import apiserver.AppSettings;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.Screens;

/** L's start from its launcher intent (ActivityTanitim), for a signed-in user and for a first-time guest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActivitySplashTest {

    private ApiServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(18080);
        context = LegacySession.pointAt(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity launch() {
        return Robolectric.buildActivity(ActivityTanitim.class, new Intent(context, ActivityTanitim.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Signed in, app not open: the splash reloads the profile, keeps it and the user id, and opens the host; a start while the host is open goes straight to it. */
    @Test
    public void signedInStartLoadsTheProfileThroughTheSplash() throws Exception {
        LegacySession.signIn(context, server, "chef_ada", "ada12345");
        Activity splash = LegacySession.next(launch());
        assertTrue(splash instanceof ActivitySplash);
        Activity host = LegacySession.loaded(LegacySession.next(splash));
        assertTrue(host instanceof ActivityMainFragmentHolder);
        assertTrue(splash.isFinishing());
        assertEquals("chef_ada", ApplicationClass.getProfileResponse().getUsername());
        assertEquals("1", ApplicationClass.getmSharedPrefs(context).getString("user_id", ""));

        assertTrue(LegacySession.loaded(LegacySession.next(launch())) instanceof ActivityMainFragmentHolder);
    }

    /** A first-time guest sees the intro, whose start button names itself and opens the host. */
    @Test
    public void firstStartShowsTheIntroAndItsStartButton() throws Exception {
        AppSettings.setFirstRun(context, true);
        Activity intro = launch();
        Button start = intro.findViewById(R.id.btHemenBasla);
        assertEquals("HEMEN BAŞLA", start.getText().toString());
        Screens.tapWord(intro.getWindow().getDecorView(), "HEMEN BAŞLA");
        assertTrue(LegacySession.loaded(LegacySession.next(intro)) instanceof ActivityMainFragmentHolder);
    }
}
