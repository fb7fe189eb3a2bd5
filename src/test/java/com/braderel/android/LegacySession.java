package com.braderel.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import apiserver.ApiServer;
import apiserver.AppSettings;
import com.braderel.android.utils.ApplicationLifecycleHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import start.StartProgram;

/** Test set-up for L's screens: points the app at the API stand-in, and signs a seeded user in as L keeps a session. */
public final class LegacySession {

    private LegacySession() {
    }

    public static Context pointAt(ApiServer server) {
        // Each test is a fresh start of the app; Robolectric keeps static fields from the tests before it.
        com.braderel.android.utils.ActivityStack.v_activity.clear();
        ApplicationLifecycleHandler.isOpen = false;
        Context context = ApplicationProvider.getApplicationContext();
        AppSettings.pointAppAt(context, server);
        AppSettings.setFirstRun(context, false);
        return context;
    }

    /** Starts L as its launcher intent does (ActivityTanitim), then each screen it opens, up to the host. */
    public static ActivityMainFragmentHolder start(Context context) throws Exception {
        StartProgram.forgetSnackbars();
        Activity current = Robolectric.buildActivity(ActivityTanitim.class, new Intent(context, ActivityTanitim.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        while (!(current instanceof ActivityMainFragmentHolder)) current = next(current);
        return loaded((ActivityMainFragmentHolder) current);
    }

    /** Returns the host once its home shows what its first request (homePageDataV4) brings: the slider's most viewed recipe.
     *  A test that ends before leaves that answer to the next test, whose set-up then builds the slider of this one. */
    public static <T extends Activity> T loaded(T host) throws InterruptedException {
        if (!StartProgram.waitFor(() -> find(host.getWindow().getDecorView(), "Stuffed peppers") != null, 10000)) throw new AssertionError("the home shows no recipes");
        return host;
    }

    /** Opens the screen that the activity's last tap started, from the intent the app sent. */
    public static Activity next(Activity from) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(from);
        if (!StartProgram.waitFor(() -> shadow.peekNextStartedActivity() != null, 10000)) throw new AssertionError("nothing opened from " + from);
        Intent intent = shadow.getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the shown text: the nearest view holding it (or above it) that takes taps. False when no such text is shown. */
    public static boolean tap(android.view.View root, String text) {
        android.view.View view = find(root, text);
        if (view != null) start.Screens.reachable(view, text);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof android.view.View ? (android.view.View) view.getParent() : null;
        if (view != null) start.Screens.tap(view);
        return view != null;
    }

    /** Opens Ada's own profile as she reaches it: her recipe's card on home (tag "102"), then the author line of its page;
     *  returns once the profile shows her name, as its taps (followers, the menu) use what the profile's answer brings. */
    public static Activity ownProfile(Activity host) throws Exception {
        android.view.View home = host.getWindow().getDecorView();
        if (!StartProgram.waitFor(() -> home.findViewWithTag("102") != null, 10000)) throw new AssertionError("no recipe 102 on home");
        start.Screens.tap(home.findViewWithTag("102"));
        Activity detail = next(host);
        if (!StartProgram.waitFor(() -> find(detail.getWindow().getDecorView(), "Ada Cook") != null, 10000)) throw new AssertionError("no author on the recipe page");
        start.Screens.tap(detail.findViewById(R.id.tvAuthorName));
        Activity profile = next(detail);
        if (!StartProgram.waitFor(() -> find(profile.getWindow().getDecorView(), "Ada Cook") != null, 10000)) throw new AssertionError("the profile did not load");
        return profile;
    }

    /** Opens the overflow menu (⋮, "More options") under bar and taps its row that shows item. */
    public static void overflow(android.view.View bar, String item) throws InterruptedException {
        java.util.ArrayList<android.view.View> more = new java.util.ArrayList<>();
        bar.findViewsWithText(more, "More options", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        start.Screens.tap(more.get(0));
        start.Screens.clickPopupItem(item);
    }

    /** The shown TextView holding exactly the text (one in the window first), or null. */
    public static android.view.View find(android.view.View view, String text) {
        return start.Screens.shownText(view, shown -> text.equals(shown.getText().toString()));
    }

    /** Taps the host's tab icon and waits for the frames that bring its page in (a pager scrolls as it draws). */
    public static void tab(ActivityMainFragmentHolder host, int position) {
        start.Screens.tap(((android.view.ViewGroup) host.findViewById(R.id.tabsMain)).getChildAt(position));
        settle(host);
    }

    /** Lets what slides (a pager's page, the drawer) reach its place as the user waits: time passes and the window draws a frame, where the pager and the drawer move. */
    public static void settle(Activity activity) {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the side menu's entry, as the user does after opening the drawer. */
    public static void menu(ActivityMainFragmentHolder host, String name) throws InterruptedException {
        ((androidx.drawerlayout.widget.DrawerLayout) host.findViewById(R.id.drawerLayout)).openDrawer(androidx.core.view.GravityCompat.START);
        android.widget.ListView list = host.findViewById(R.id.listviewSidebar);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(((com.braderel.android.models.SideBarAction) list.getItemAtPosition(i)).getActionName())) list.setSelection(i);
        }
        settle(host);
        start.Screens.tap(host.getWindow().getDecorView().findViewWithTag(name));
        settle(host);
    }

    /** Taps the row of a list (ListView, GridView) that shows the text, once it is reachable: the list's item click. */
    public static void tapRow(android.view.View root, String text) {
        android.view.View row = find(root, text);
        if (row == null) throw new AssertionError("no row shows " + text);
        start.Screens.reachable(row, text);
        while (!(row.getParent() instanceof android.widget.AdapterView)) row = (android.view.View) row.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** The stored session of an earlier sign-in, as the sign-in screen keeps it: the token apiGirisv2 gave and "isLogin". */
    public static void signIn(Context context, ApiServer server, String user, String password) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/apiGirisv2").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(StandardCharsets.UTF_8)));
        JsonObject body = new JsonObject();
        body.addProperty("user", user);
        body.addProperty("password", password);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        ApplicationClass.getmPrefsEditor(context)
                .putBoolean("isLogin", true)
                .putString("token", answer.get("token").getAsString())
                .commit();
    }

    /** What the server answers the signed-in user for GET api/path ("" on an error). */
    public static String get(ApiServer server, String path) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/" + path).openConnection();
            http.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(StandardCharsets.UTF_8)));
            http.setRequestProperty("X-NYT-Token", ApplicationClass.getmSharedPrefs(ApplicationProvider.getApplicationContext()).getString("token", ""));
            return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
