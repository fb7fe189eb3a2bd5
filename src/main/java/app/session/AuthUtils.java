/*
 * Decides login state from the token in AppPreferences: non-empty means logged in, empty means
 * not; callers must pass an AppPreferences instance.
 */
package app.session;

import app.prefs.AppPreferences;

public abstract class AuthUtils {

    public static boolean isLogin(PreferenceManager preferences) {
        String token = ((AppPreferences) preferences).getToken();
        return (token.length() > 0);
    }

    public static boolean isNotLogin(PreferenceManager preferences) {
        return ((AppPreferences) preferences).getToken().length() == 0;
    }
}
