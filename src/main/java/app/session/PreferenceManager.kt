/*
 * Wraps one SharedPreferences file as typed properties: each getter reads its key with a default,
 * and each setter writes it with apply. apply updates the in-memory values at once and saves them
 * to disk in the background. Map and profile values are stored as JSON through the given Gson and
 * parsed again on every read, so each read returns a new object and changing that object writes
 * nothing back. Some properties also have Java-style functions such as getUserId, isLogin,
 * setProfile and setNeedsBooksUpdate, and @JvmName renames the generated accessors that would
 * clash with them.
 */
package app.session

import android.content.SharedPreferences
import com.braderel.domain.model.HostType
import com.braderel.domain.model.response.ProfileResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The user's session and settings (token, user id, language, profile, host choice), kept in
 * SharedPreferences. Objects are stored as JSON through the given Gson.
 */
abstract class PreferenceManager(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
) {
    /**
     * A missing key reads as the empty string, never null, which is the value isLogin tests
     * against.
     */
    var token: String
        get() = sharedPreferences.getString(KEY_TOKEN, "") ?: ""
        set(value) = sharedPreferences.edit().putString(KEY_TOKEN, value).apply()

    /**
     * Reads 0 when no id was ever stored.
     */
    var userId: Int
        @JvmName("userIdValue") get() = sharedPreferences.getInt(KEY_USER_ID, 0)
        set(value) = sharedPreferences.edit().putInt(KEY_USER_ID, value).apply()

    fun getUserId(): Int = userId

    /** Logged in while a token is stored. */
    val isLogin: Boolean
        /**
         * Storing an empty token therefore makes isLogin false and isNotLogin true.
         */
        @JvmName("isLoginValue") get() = token.isNotEmpty()

    fun isLogin(): Boolean = isLogin

    fun isNotLogin(): Boolean = !isLogin

    /**
     * Falls back to DEFAULT_LANGUAGE_CODE, "tr", when the key is missing.
     */
    var languageCode: String
        get() = sharedPreferences.getString(KEY_LANGUAGE_CODE, null) ?: DEFAULT_LANGUAGE_CODE
        set(value) = sharedPreferences.edit().putString(KEY_LANGUAGE_CODE, value).apply()

    var localizations: HashMap<String, String>
        get() = sharedPreferences.getString(KEY_LOCALIZATIONS, null)?.let {
            // The anonymous TypeToken keeps the full HashMap<String, String> type for Gson, which
            // a class literal would lose. For example, hashMapOf("title" to "Hi") is saved as
            // {"title":"Hi"} and parsed back into an equal map.
            gson.fromJson<HashMap<String, String>>(it, object : TypeToken<HashMap<String, String>>() {}.type)
        } ?: HashMap()
        set(value) = sharedPreferences.edit().putString(KEY_LOCALIZATIONS, gson.toJson(value)).apply()

    /** The API host chosen in the settings; null means the default base URL. */
    var hostType: HostType?
        get() = sharedPreferences.getString(KEY_HOST_TYPE, null)?.let { name ->
            HostType.entries.firstOrNull { it.name == name }
        }
        set(value) = sharedPreferences.edit().putString(KEY_HOST_TYPE, value?.name).apply()

    /**
     * Off unless explicitly enabled.
     */
    var isMockServerEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_MOCK_SERVER, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_MOCK_SERVER, value).apply()

    /**
     * Null until set; assigning null goes through putString with null, which removes the key.
     */
    var parseInstallationId: String?
        get() = sharedPreferences.getString(KEY_PARSE_INSTALLATION_ID, null)
        set(value) = sharedPreferences.edit().putString(KEY_PARSE_INSTALLATION_ID, value).apply()

    var firebaseToken: String?
        get() = sharedPreferences.getString(KEY_FIREBASE_TOKEN, null)
        set(value) = sharedPreferences.edit().putString(KEY_FIREBASE_TOKEN, value).apply()

    var profile: ProfileResponse?
        get() = sharedPreferences.getString(KEY_PROFILE, null)?.let {
            // Parsed with the class literal because ProfileResponse is not generic. Assigning null
            // stores no JSON and clears the key.
            gson.fromJson(it, ProfileResponse::class.java)
        }
        @JvmName("profileValue") set(value) =
            sharedPreferences.edit().putString(KEY_PROFILE, value?.let { gson.toJson(it) }).apply()

    fun setProfile(profile: ProfileResponse?) {
        this.profile = profile
    }

    /** Ids (as text) of the users that the user follows, mapped to the follow state. */
    val onFollowedUsers: HashMap<String, Boolean>
        get() = sharedPreferences.getString(KEY_FOLLOWED_USERS, null)?.let {
            // This class declares no setter, so the map is only read here; a missing key gives an
            // empty map.
            gson.fromJson<HashMap<String, Boolean>>(it, object : TypeToken<HashMap<String, Boolean>>() {}.type)
        } ?: HashMap()

    /**
     * False until some caller sets it.
     */
    var shouldHomeDataRefresh: Boolean
        get() = sharedPreferences.getBoolean(KEY_HOME_REFRESH, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_HOME_REFRESH, value).apply()

    /** The version of the stored localization pack; -1 when none is known. */
    var localizationVersion: Int
        get() = sharedPreferences.getInt(KEY_LOCALIZATION_VERSION, -1)
        set(value) = sharedPreferences.edit().putInt(KEY_LOCALIZATION_VERSION, value).apply()

    /** Stores a changed user name in the saved profile. */
    fun setUserName(userName: String) {
        // With no stored profile, the safe call yields null and the assignment leaves the key
        // absent. Otherwise the whole profile is copied with the new username and written back as
        // JSON.
        profile = profile?.copy(username = userName)
    }

    var needsBooksUpdate: Boolean
        get() = sharedPreferences.getBoolean(KEY_BOOKS_UPDATE, false)
        @JvmName("needsBooksUpdateValue") set(value) =
            sharedPreferences.edit().putBoolean(KEY_BOOKS_UPDATE, value).apply()

    fun setNeedsBooksUpdate(needsUpdate: Boolean) {
        needsBooksUpdate = needsUpdate
    }

    /**
     * How many interstitials may still be shown; a failed interstitial load takes one back.
     */
    var interstitialShowCount: Int
        get() = sharedPreferences.getInt(KEY_INTERSTITIAL_SHOW_COUNT, 0)
        set(value) = sharedPreferences.edit().putInt(KEY_INTERSTITIAL_SHOW_COUNT, value).apply()

    /**
     * Set once the recipe detail's rating dialog was answered; it is not offered again.
     */
    var sharePopUpShown: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHARE_POP_UP_SHOWN, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_SHARE_POP_UP_SHOWN, value).apply()

    /**
     * Set by the cooking-mode dialog's "do not show again".
     */
    var renleZaDoNotShowAgain: Boolean
        get() = sharedPreferences.getBoolean(KEY_RENLEZA_DO_NOT_SHOW_AGAIN, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_RENLEZA_DO_NOT_SHOW_AGAIN, value).apply()

    /**
     * Premium has no property, only this getter and setPremium; it reads false until set.
     */
    fun isPremium(): Boolean = sharedPreferences.getBoolean(KEY_PREMIUM, false)

    fun setPremium(isPremium: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_PREMIUM, isPremium).apply()
    }

    companion object {
        const val PREFERENCES_NAME = "nyt_preferences"
        const val DEFAULT_LANGUAGE_CODE = "tr"
        /**
         * Changing any key string leaves values saved under the old name behind, and reads then
         * fall back to their defaults.
         */
        private const val KEY_TOKEN = "token"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_LANGUAGE_CODE = "language_code"
        private const val KEY_LOCALIZATIONS = "localizations"
        private const val KEY_HOST_TYPE = "host_type"
        private const val KEY_MOCK_SERVER = "mock_server_enabled"
        private const val KEY_PARSE_INSTALLATION_ID = "parse_installation_id"
        private const val KEY_FIREBASE_TOKEN = "firebase_token"
        private const val KEY_PROFILE = "profile"
        private const val KEY_FOLLOWED_USERS = "followed_users"
        private const val KEY_HOME_REFRESH = "should_home_data_refresh"
        private const val KEY_BOOKS_UPDATE = "needs_books_update"
        private const val KEY_LOCALIZATION_VERSION = "localization_version"
        private const val KEY_PREMIUM = "is_premium"
        private const val KEY_INTERSTITIAL_SHOW_COUNT = "interstitial_show_count"
        private const val KEY_SHARE_POP_UP_SHOWN = "share_pop_up_shown"
        private const val KEY_RENLEZA_DO_NOT_SHOW_AGAIN = "renleza_do_not_show_again"
    }
}
