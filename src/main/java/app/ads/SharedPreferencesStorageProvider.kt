/*
 * Creates the shared SharedPreferencesStorage instance once and hands it out, throwing when it is
 * asked for before init.
 */
package app.ads

import android.content.Context

class SharedPreferencesStorageProvider {
    /**
     * The null check runs inside the lock, so concurrent or repeated calls keep the first instance
     * and ignore later contexts.
     */
    fun init(context: Context) {
        synchronized(this) {
            if (SharedPreferencesStorage.instance == null) {
                SharedPreferencesStorage.instance = SharedPreferencesStorage(context)
            }
        }
    }

    fun getInstance(): SharedPreferencesStorage {
        return SharedPreferencesStorage.instance ?: throw IllegalStateException(
            "SharedPreferencesStorage is not initialized. Call init(context) first."
        )
    }
}
