/*
 * Robolectric tests of signing in and registering against a local ApiServer on port 18080, started
 * before each test and stopped after it. Each test drives the screens by finding views, typing and
 * tapping, then follows each started activity with LegacySession.next. The tests then check the
 * results in shared preferences, read through the context from LegacySession.pointAt, and in the
 * server's store.
 */
package com.braderel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import apiserver.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import start.Screens;
import start.StartProgram;

/** Sign-in typed into ActivityGiris, opened from the guest's side menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActivityGirisTest {

    private ApiServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh server on the same port; the stop in the @After method runs
        // before the next test binds it again.
        server = new ApiServer().start(18080);
        context = LegacySession.pointAt(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Opens the sign-in screen from the guest host's side menu, fills both fields and taps the
     * button, returning the login activity without waiting so callers follow what it starts.
     */
    private ActivityGiris signIn(String user, String password) throws Exception {
        ActivityMainFragmentHolder host = LegacySession.start(context);
        LegacySession.menu(host, "Giriş Yap");
        ActivityGiris login = (ActivityGiris) LegacySession.next(host);
        // The logo shows above the form.
        Screens.reachable(login.findViewById(R.id.ivLogoWhiteBg), "logo");
        type(login, R.id.etKullaniciAdiEposta, user);
        type(login, R.id.etParola, password);
        // Asserting the tap makes a missing button fail here rather than later, when no activity
        // follows.
        assertTrue(LegacySession.tap(login.getWindow().getDecorView(), "Giriş yap"));
        return login;
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) Screens.reachable(screen.findViewById(field), text)).setText(text);
    }

    /** The seeded user signs in: the token is kept, the splash loads the profile and keeps the user id, and the host opens. */
    @Test
    public void seededUserSignsIn() throws Exception {
        // The activities follow in turn: login, then splash, then host.
        Activity splash = LegacySession.next(signIn("chef_ada", "ada12345"));
        assertTrue(splash instanceof ActivitySplash);
        assertTrue(LegacySession.loaded(LegacySession.next(splash)) instanceof ActivityMainFragmentHolder);
        assertTrue(ApplicationClass.isLogin());
        assertFalse(ApplicationClass.getmSharedPrefs(context).getString("token", "").isEmpty());
        // The stored user_id "1" belongs to the seeded chef_ada.
        assertEquals("1", ApplicationClass.getmSharedPrefs(context).getString("user_id", ""));
    }

    /** A new user registers from the sign-in screen: the username step, over the form, takes a new name through its dialog; after it the splash loads the profile and keeps the new user's id. */
    @Test
    public void newUserRegistersAndKeepsTheirId() throws Exception {
        ActivityMainFragmentHolder host = LegacySession.start(context);
        LegacySession.menu(host, "Giriş Yap");
        Activity login = LegacySession.next(host);
        Screens.tapWord(login.getWindow().getDecorView(), "Kayıt ol");
        Activity register = LegacySession.next(login);
        type(register, R.id.etEposta, "deniz@example.com");
        type(register, R.id.etParola, "deniz123");
        type(register, R.id.etParolaOnayi, "deniz123");
        type(register, R.id.etAdSoyad, "Deniz Kaya");
        Screens.tapWord(register.getWindow().getDecorView(), "Kayıt ol");
        // waitFor returns false on timeout, so the assert turns a username step that never shows
        // into a failure.
        assertTrue(StartProgram.waitFor(() -> register.findViewById(R.id.btContinue) != null, 10000));
        View step = register.findViewById(R.id.fragment);
        Screens.tapWord(step, "Kullanıcı adını değiştir");
        // The latest dialog must hold etName, so an earlier dialog without the name field does not
        // match.
        assertTrue(StartProgram.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.etName) != null, 5000));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) Screens.reachable(dialog.findViewById(R.id.etName), "Kullanıcı adı")).setText("deniz_k");
        Screens.tapWord(dialog, "Kaydet");
        // The dialog's continue button is tapped only after its success message shows.
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(dialog, "Kullanıcı adınız değiştirildi.") != null, 10000));
        Screens.tapWord(dialog, "Devam et");
        // The step shows the new name once the dialog closes; only then does its own Devam et lead
        // on.
        assertTrue(StartProgram.waitFor(() -> LegacySession.find(step, "deniz_k") != null, 5000));
        Screens.tapWord(step, "Devam et");
        Activity splash = LegacySession.next(register);
        assertTrue(splash instanceof ActivitySplash);
        assertTrue(LegacySession.loaded(LegacySession.next(splash)) instanceof ActivityMainFragmentHolder);
        // The saved id must equal the id the store gave the new email, and the username check
        // shows the dialog's save reached the server.
        assertEquals(server.store().findUser("deniz@example.com").get("ID").getAsString(), ApplicationClass.getmSharedPrefs(context).getString("user_id", ""));
        assertEquals("deniz_k", server.store().findUser("deniz@example.com").get("username").getAsString());
    }

    /** The admin sign-in (three taps on the logo, then a swipe left) checks the typed token: a valid one with the credentials signs in and is kept. */
    @Test
    public void adminSignsInWithTypedToken() throws Exception {
        // Seeds a session token for user 1 so the admin screen can accept the typed token.
        server.store().sessions.put("admintoken123", 1);
        ActivityMainFragmentHolder host = LegacySession.start(context);
        LegacySession.menu(host, "Giriş Yap");
        Activity login = LegacySession.next(host);
        View logo = login.findViewById(R.id.ivLogoWhiteBg);
        for (int k = 0; k < 3; k++) Screens.tap(logo);
        long now = android.os.SystemClock.uptimeMillis();
        // For a 300 px wide logo the swipe runs through x = 290, 150 and 10, at mid-height and 50
        // ms apart, dispatched straight to the logo.
        float[] xs = {logo.getWidth() - 10, logo.getWidth() / 2f, 10};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int k = 0; k < 3; k++) logo.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50 * k, actions[k], xs[k], logo.getHeight() / 2f, 0));
        Activity admin = LegacySession.next(login);
        assertTrue(admin instanceof ActivityAdminGiris);
        type(admin, R.id.etKullaniciAdiEposta, "chef_ada");
        type(admin, R.id.etToken, "admintoken123");
        type(admin, R.id.etParola, "ada12345");
        Screens.tap(admin.findViewById(R.id.btGirisYap));
        assertTrue(LegacySession.next(admin) instanceof ActivityMainFragmentHolder);
        // The typed token itself, not a newly issued one, is what ends up stored.
        assertEquals("admintoken123", ApplicationClass.getmSharedPrefs(context).getString("token", ""));
    }

    /** A wrong password keeps the user signed out on the login screen. */
    @Test
    public void wrongPasswordStaysSignedOut() throws Exception {
        ActivityGiris login = signIn("chef_ada", "wrong");
        // The wait is not asserted because nothing may start at all; it only gives a wrongly
        // started splash time to show.
        StartProgram.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 3000);
        Intent next = shadowOf(login).getNextStartedActivity();
        // The test passes when nothing started or when what started is not the splash.
        assertTrue(next == null || !ActivitySplash.class.getName().equals(next.getComponent().getClassName()));
        assertFalse(ApplicationClass.isLogin());
    }
}
