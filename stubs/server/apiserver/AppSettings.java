/*
 * Part of the stand-in for the app's API host (see ApiServer): sets the app's own preferences so
 * that both UIs call the stand-in instead of the real host. No app code changes for this.
 */
package apiserver;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Method;

public final class AppSettings {

    private AppSettings() {
    }

    /**
     * L: ServiceOperations reads, from ApplicationClass.getmSharedPrefs(context), "isProduction"
     * (false selects the test server), "testURL" (the base that paths such as "apiGirisv2" are
     * appended to, ending in "/") and "use_pass" (true sends the test Basic credentials).
     * N: BaseUrlInterceptor takes scheme, host and port from PreferenceManager.hostType.defaultUrl
     * (no trailing "/": the request path keeps its /api/v2/), and ApiHeaderInterceptor the Basic
     * credentials from hostType.nytUser. The HostType entry whose defaultUrl is the server's
     * address is stored through the app's own preferences class.
     * Both go through the app's classes by name, since this source root compiles apart from them.
     */
    public static void pointAppAt(Context context, ApiServer server) {
        try {
            Class<?> app = Class.forName("com.braderel.android.ApplicationClass");
            SharedPreferences prefs = (SharedPreferences) app.getMethod("getmSharedPrefs", Context.class).invoke(null, context);
            prefs.edit()
                    .putBoolean("isProduction", false)
                    .putString("testURL", server.baseUrl() + "api/")
                    .putBoolean("use_pass", true)
                    .commit();

            String origin = "http://127.0.0.1:" + server.port();
            Class<?> hostType = Class.forName("com.braderel.domain.model.HostType");
            Object entry = null;
            for (Object candidate : hostType.getEnumConstants()) {
                if (origin.equals(hostType.getMethod("getDefaultUrl").invoke(candidate))) {
                    entry = candidate;
                }
            }
            if (entry == null) {
                throw new IllegalStateException("HostType has no entry for " + origin);
            }
            Class<?> preferences = Class.forName("app.prefs.AppPreferences");
            Object store = preferences.getConstructor(Context.class, Gson.class).newInstance(context, new Gson());
            Method setter = preferences.getMethod("setHostType", hostType);
            setter.invoke(store, entry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * First run or not, as both UIs keep it: N shows its onboarding until AppPreferences' "on_board_shown" is set,
     * L treats the start as its first while ApplicationClass's "isFirstTimeOpen" is unset or true.
     */
    public static void setFirstRun(Context context, boolean firstRun) {
        try {
            Class<?> app = Class.forName("com.braderel.android.ApplicationClass");
            SharedPreferences prefs = (SharedPreferences) app.getMethod("getmSharedPrefs", Context.class).invoke(null, context);
            prefs.edit().putBoolean("isFirstTimeOpen", firstRun).commit();
            Class<?> preferences = Class.forName("app.prefs.AppPreferences");
            Object store = preferences.getConstructor(Context.class, Gson.class).newInstance(context, new Gson());
            preferences.getMethod("setOnBoardShown", boolean.class).invoke(store, !firstRun);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
