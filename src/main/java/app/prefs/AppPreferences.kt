package app.prefs

import android.content.Context
import app.session.PreferenceManager
import com.google.gson.Gson

/**
 * The app's PreferenceManager, stored in the app's private SharedPreferences file.
 */
class AppPreferences(context: Context, gson: Gson) : PreferenceManager(
    context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE),
    gson,
) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Whether the onboarding pages were shown; MainActivity starts at onboarding until they were.
     */
    fun isOnBoardShown(): Boolean = preferences.getBoolean(KEY_ON_BOARD_SHOWN, false)

    fun setOnBoardShown(isShown: Boolean) {
        preferences.edit().putBoolean(KEY_ON_BOARD_SHOWN, isShown).apply()
    }

    private companion object {
        const val KEY_ON_BOARD_SHOWN = "on_board_shown"
    }
}
