/*
 * Rebuilds the video recipe page arguments from a navigation Bundle and fails fast with
 * IllegalArgumentException when the pageDataArg entry is absent or null.
 */
package app.home.videorecipes

import android.os.Bundle
import android.os.Parcelable
import app.model.support.CodeHelpers
import com.braderel.android.ui.home.model.VideoRecipePage
import java.io.Serializable

/**
 * Args Factory for Nav Safe Args.
 *
 * @see VideoRecipePageFragmentArgs
 */
class VideoRecipePageFragmentArgsFactory {
    /**
     * Constructs a new [VideoRecipePageFragmentArgs] from [Bundle].
     *
     * @param[bundle] A bundle containing all arguments.
     */
    fun fromBundle(bundle: Bundle): VideoRecipePageFragmentArgs {
        // Key presence is checked before any value is read, so a missing key and a stored null
        // produce different messages.
        if (!CodeHelpers.hasKeyWithLoader(bundle, "bundle", VideoRecipePageFragmentArgs::class.java, "pageDataArg")) {
            throw IllegalArgumentException("Required argument \"pageDataArg\" is missing and does not have an android:defaultValue")
        }
        var pageDataArg: VideoRecipePage?
        if (Parcelable::class.java.isAssignableFrom(VideoRecipePage::class.java) || Serializable::class.java.isAssignableFrom(VideoRecipePage::class.java)) {
            pageDataArg = bundle.get("pageDataArg") as VideoRecipePage?
            if (pageDataArg == null) {
                throw IllegalArgumentException("Argument \"pageDataArg\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw UnsupportedOperationException(VideoRecipePage::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return VideoRecipePageFragmentArgs(pageDataArg)
    }
}
