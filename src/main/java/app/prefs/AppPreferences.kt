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
)
