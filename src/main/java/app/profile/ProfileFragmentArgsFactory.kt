/*
 * Rebuilds ProfileFragmentArgs from either a Bundle or a SavedStateHandle. userId defaults to -1
 * and initialTab defaults to 0 when a key is absent, so an empty source gives
 * ProfileFragmentArgs(-1, 0).
 */
package app.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

object ProfileFragmentArgsFactory {
    fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
        var userId = -1
        var initialTab = 0
        // The class loader is set before any reads so the Bundle can unmarshal its contents with
        // the app's classes.
        bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
        if (bundle.containsKey("userId")) {
            // If the key holds a non-Int value, Bundle.getInt returns 0 rather than throwing.
            userId = bundle.getInt("userId")
        }
        if (bundle.containsKey("initialTab")) {
            initialTab = bundle.getInt("initialTab")
        }
        return ProfileFragmentArgs(userId, initialTab)
    }

    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
        var userId = -1
        var initialTab = 0
        if (savedStateHandle.contains("userId")) {
            // A key that is present but holds null throws, while an absent key keeps the default.
            userId = savedStateHandle["userId"] ?: throw IllegalArgumentException(
                "Argument \"userId\" of type integer does not support null values",
            )
        }
        if (savedStateHandle.contains("initialTab")) {
            initialTab = savedStateHandle["initialTab"] ?: throw IllegalArgumentException(
                "Argument \"initialTab\" of type integer does not support null values",
            )
        }
        return ProfileFragmentArgs(userId, initialTab)
    }
}
