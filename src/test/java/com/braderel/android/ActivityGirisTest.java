package com.braderel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import apiserver.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.StartProgram;

/** Sign-in typed into ActivityGiris, opened from the guest's side menu. */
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

    private ActivityGiris signIn(String user, String password) throws Exception {
        ActivityMainFragmentHolder host = LegacySession.start(context);
        LegacySession.menu(host, "Giriş Yap");
        ActivityGiris login = (ActivityGiris) LegacySession.next(host);
        ((EditText) login.findViewById(R.id.etKullaniciAdiEposta)).setText(user);
        ((EditText) login.findViewById(R.id.etParola)).setText(password);
        assertTrue(LegacySession.tap(login.getWindow().getDecorView(), "Giriş yap"));
        return login;
    }

    /** The seeded user signs in: the token is kept, the splash loads the profile and keeps the user id, and the host opens. */
    @Test
    public void seededUserSignsIn() throws Exception {
        Activity splash = LegacySession.next(signIn("chef_ada", "ada12345"));
        assertTrue(splash instanceof ActivitySplash);
        assertTrue(LegacySession.next(splash) instanceof ActivityMainFragmentHolder);
        assertTrue(ApplicationClass.isLogin());
        assertFalse(ApplicationClass.getmSharedPrefs(context).getString("token", "").isEmpty());
        assertEquals("1", ApplicationClass.getmSharedPrefs(context).getString("user_id", ""));
    }

    /** A new user registers from the sign-in screen: after the username step the splash loads the profile and keeps the new user's id. */
    @Test
    public void newUserRegistersAndKeepsTheirId() throws Exception {
        ActivityMainFragmentHolder host = LegacySession.start(context);
        LegacySession.menu(host, "Giriş Yap");
        Activity login = LegacySession.next(host);
        login.findViewById(R.id.tvKayitOl).performClick();
        Activity register = LegacySession.next(login);
        ((EditText) register.findViewById(R.id.etEposta)).setText("deniz@example.com");
        ((EditText) register.findViewById(R.id.etParola)).setText("deniz123");
        ((EditText) register.findViewById(R.id.etParolaOnayi)).setText("deniz123");
        ((EditText) register.findViewById(R.id.etAdSoyad)).setText("Deniz Kaya");
        register.findViewById(R.id.btKayitOl).performClick();
        assertTrue(StartProgram.waitFor(() -> register.findViewById(R.id.btContinue) != null, 10000));
        register.findViewById(R.id.btContinue).performClick();
        Activity splash = LegacySession.next(register);
        assertTrue(splash instanceof ActivitySplash);
        assertTrue(LegacySession.next(splash) instanceof ActivityMainFragmentHolder);
        assertEquals(server.store().findUser("deniz@example.com").get("ID").getAsString(), ApplicationClass.getmSharedPrefs(context).getString("user_id", ""));
    }

    /** A wrong password keeps the user signed out on the login screen. */
    @Test
    public void wrongPasswordStaysSignedOut() throws Exception {
        ActivityGiris login = signIn("chef_ada", "wrong");
        StartProgram.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 3000);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertTrue(next == null || !ActivitySplash.class.getName().equals(next.getComponent().getClassName()));
        assertFalse(ApplicationClass.isLogin());
    }
}
