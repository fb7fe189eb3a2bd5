/*
 * Builds MessageFragmentArgs from either a Bundle or a SavedStateHandle. Both paths require an
 * integer "postId" and throw IllegalArgumentException when it is absent.
 */
package ui.myrecipes.messaging

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

class MessageFragmentArgsFactory {

    fun fromBundle(bundle: Bundle): MessageFragmentArgs {
        // The bundle's class loader is set to the args class's loader before any value is read.
        bundle.setClassLoader(MessageFragmentArgs::class.java.classLoader)
        // Checking for the key first matters because getInt returns 0 for a missing key, which
        // would otherwise pass silently as postId 0.
        return if (!bundle.containsKey("postId")) {
            throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
        } else MessageFragmentArgs(bundle.getInt("postId"))
    }


    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessageFragmentArgs {
        return when {
            // A key that is present but holds null fails separately, with its own message.
            !savedStateHandle.contains("postId") -> throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            else -> MessageFragmentArgs(
                savedStateHandle.get<Int>("postId")
                    ?: throw IllegalArgumentException("Argument \"postId\" of type integer does not support null values")
            )
        }
    }

}
