/*
 * Keeps a single lazily created instance that holds a private shared preferences store under a
 * fixed name; createStorage must run first, since sharedPreferencesStorage stays null until then.
 */
package net.lordevan.mobile.ads.managers

import android.content.Context
import net.lordevan.mobile.ads.helpers.SharedPreferencesStorage

class AdLocalDataManager private constructor() {

    var sharedPreferencesStorage: SharedPreferencesStorage? = null

    companion object {
        val instance: AdLocalDataManager by lazy {
            AdLocalDataManager()
        }
    }

    fun createStorage(context: Context) {
        sharedPreferencesStorage = SharedPreferencesStorage.with(context, "empower-mobile-ads", Context.MODE_PRIVATE)!!
    }
}
