/*
 * Builds the PreferenceManager as an AppPreferences from a Context and Gson, creating a new
 * instance on every call.
 */
package app.database.di

import android.content.Context
import app.prefs.AppPreferences
import app.session.PreferenceManager
import com.google.gson.Gson

object PreferenceModule {

    fun providePreferenceManager(context: Context, gson: Gson): PreferenceManager {
        return AppPreferences(context = context, gson = gson)
    }
}
