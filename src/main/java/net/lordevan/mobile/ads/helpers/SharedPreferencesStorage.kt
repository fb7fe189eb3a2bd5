/*
 * Wraps one SharedPreferences file behind typed save and get overloads, with a companion with()
 * that lazily builds a single shared instance through the private Builder. The preferences and
 * editor live in the companion, so every construction replaces them for all instances, and the
 * same editor is reused for every write. Each save or remove calls apply(), which updates memory
 * at once and writes to disk in the background. The first with() call fixes the file; later calls
 * return the same singleton whatever name or mode they pass.
 */
package net.lordevan.mobile.ads.helpers

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class SharedPreferencesStorage {
    constructor(context: Context?) {
        // Opens the default preferences file for EMASettings.instance.activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(EMASettings.instance.activity)
        editor = preferences.edit()
    }

    constructor(context: Context, name: kotlin.String?, mode: Int) {
        // Opens the named file in the given mode, e.g. name "x" with mode 0
        // (Context.MODE_PRIVATE).
        preferences = context.getSharedPreferences(name, mode)
        editor = preferences.edit()
    }

    fun save(key: kotlin.String?, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun save(key: kotlin.String?, value: kotlin.String?) {
        editor.putString(key, value).apply()
    }

    fun save(key: kotlin.String?, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun save(key: kotlin.String?, value: kotlin.Float) {
        editor.putFloat(key, value).apply()
    }

    fun save(key: kotlin.String?, value: Long) {
        editor.putLong(key, value).apply()
    }

    fun save(key: kotlin.String?, value: MutableSet<kotlin.String?>?) {
        editor.putStringSet(key, value).apply()
    }

    fun getBoolean(key: kotlin.String?, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    fun getString(key: kotlin.String?, defValue: kotlin.String?): kotlin.String? {
        return preferences.getString(key, defValue)
    }

    fun getInt(key: kotlin.String?, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    fun getFloat(key: kotlin.String?, defValue: kotlin.Float): kotlin.Float {
        return preferences.getFloat(key, defValue)
    }

    fun getLong(key: kotlin.String?, defValue: Long): Long {
        return preferences.getLong(key, defValue)
    }

    /**
     * Per SharedPreferences rules the returned set must not be modified; copy it before editing
     * and saving.
     */
    fun getStringSet(key: kotlin.String?, defValue: MutableSet<kotlin.String?>?): MutableSet<kotlin.String?>? {
        return preferences.getStringSet(key, defValue)
    }

    val all: MutableMap<kotlin.String?, *>
        get() {
            return preferences.getAll()
        }

    fun remove(key: kotlin.String?) {
        editor.remove(key).apply()
    }

    private class Builder(context: Context?, name: kotlin.String?, mode: Int) {
        private val context: Context
        private val mode: Int
        private val name: kotlin.String?

        init {
            // A null context fails here with IllegalArgumentException; only the application
            // context is kept.
            require(context != null) { "Context must not be null." }
            this.context = context.getApplicationContext()
            this.name = name
            this.mode = mode
        }

        fun build(): SharedPreferencesStorage {
            // -1 is the marker for "no mode": only a non-null name together with a mode other than
            // -1 selects a named file, else the default file is used.
            if (mode != -1 && null != name) {
                return SharedPreferencesStorage(context, name, mode)
            }
            return SharedPreferencesStorage(context)
        }
    }

    companion object {
        var singleton: SharedPreferencesStorage? = null
        lateinit var preferences: SharedPreferences
        lateinit var editor: SharedPreferences.Editor

        fun with(context: Context?): SharedPreferencesStorage? {
            if (null == singleton) {
                singleton = Builder(context, null, -1).build()
            }
            return singleton
        }

        fun with(context: Context?, name: kotlin.String?, mode: Int): SharedPreferencesStorage? {
            if (null == singleton) {
                singleton = Builder(context, name, mode).build()
            }
            return singleton
        }
    }
}
