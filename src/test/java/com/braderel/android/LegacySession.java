package com.braderel.android;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import apiserver.ApiServer;
import apiserver.AppSettings;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Test set-up for L's screens: points the app at the API stand-in, and signs a seeded user in as L keeps a session. */
public final class LegacySession {

    private LegacySession() {
    }

    public static Context pointAt(ApiServer server) {
        // Each test is a fresh start of the app; Robolectric keeps static fields from the tests before it.
        com.braderel.android.utils.ActivityStack.v_activity.clear();
        Context context = ApplicationProvider.getApplicationContext();
        AppSettings.pointAppAt(context, server);
        AppSettings.setFirstRun(context, false);
        return context;
    }

    /** The stored session of an earlier sign-in: the token apiGirisv2 gave, "isLogin" and the user id. */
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
                .putString("user_id", answer.get("user_id").getAsString())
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
