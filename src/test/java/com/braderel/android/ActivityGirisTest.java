package com.braderel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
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
public class ActivityGirisTest {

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

    private ShadowActivity signIn(String user, String password) {
        ActivityGiris login = Robolectric.buildActivity(ActivityGiris.class, new Intent(context, ActivityGiris.class)).setup().get();
        ((EditText) login.findViewById(R.id.etKullaniciAdiEposta)).setText(user);
        ((EditText) login.findViewById(R.id.etParola)).setText(password);
        login.findViewById(R.id.btGirisYap).performClick();
        return shadowOf(login);
    }

    /** The seeded user signs in: the token is kept, and the host opens. */
    @Test
    public void seededUserSignsIn() throws Exception {
        ShadowActivity login = signIn("chef_ada", "ada12345");
        assertTrue(StartProgram.waitFor(() -> login.peekNextStartedActivity() != null, 10000));
        assertEquals(ActivityMainFragmentHolder.class.getName(), login.getNextStartedActivity().getComponent().getClassName());
        assertTrue(ApplicationClass.isLogin());
        assertFalse(ApplicationClass.getmSharedPrefs(context).getString("token", "").isEmpty());
    }

    /** A wrong password keeps the user signed out on the login screen. */
    @Test
    public void wrongPasswordStaysSignedOut() throws Exception {
        ShadowActivity login = signIn("chef_ada", "wrong");
        StartProgram.waitFor(() -> login.peekNextStartedActivity() != null, 3000);
        Intent next = login.getNextStartedActivity();
        assertTrue(next == null || !ActivityMainFragmentHolder.class.getName().equals(next.getComponent().getClassName()));
        assertFalse(ApplicationClass.isLogin());
    }
}
