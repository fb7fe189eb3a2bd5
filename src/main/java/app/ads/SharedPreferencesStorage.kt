/*
 * Wraps one private SharedPreferences file for reading and writing string and long values. A
 * single shared instance is created through SharedPreferencesStorageProvider and kept in the
 * companion's instance field. init must be called before getInstance.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesStorage(context: Context) {
    /**
     * Uses the application context, so the stored instance never holds on to an Activity passed to
     * init.
     */
    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(
        "empower-mobile-ads",
        Context.MODE_PRIVATE
    )

    fun save(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        // apply updates memory at once and writes to disk in the background, so a read right after
        // the save sees the new value.
        editor.apply()
    }

    fun getString(key: String, defaultValue: String?): String? {
        return prefs.getString(key, defaultValue)
    }

    fun save(key: String, value: Long) {
        val editor = prefs.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    /**
     * Reading a key that was saved as a String through getLong throws ClassCastException, so each
     * key must keep one type.
     */
    fun getLong(key: String, defaultValue: Long): Long {
        return prefs.getLong(key, defaultValue)
    }

    fun remove(key: String) {
        val editor = prefs.edit()
        editor.remove(key)
        editor.apply()
    }

    companion object {
        /**
         * Volatile lets getInstance read the instance without a lock and still see the one written
         * under the provider's lock.
         */
        @Volatile
        internal var instance: SharedPreferencesStorage? = null

        val provider = SharedPreferencesStorageProvider()

        fun init(context: Context) = provider.init(context)

        fun getInstance(): SharedPreferencesStorage = provider.getInstance()
    }
}
