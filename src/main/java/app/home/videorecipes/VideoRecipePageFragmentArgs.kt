/*
 * Holds the single required argument of the video recipe page destination, a VideoRecipePage, and
 * gives it value semantics: two instances are equal, and hash alike, exactly when their page data
 * is equal. Instances are built from a Bundle through the companion's fromBundle, which leaves all
 * parsing and validation to the args factory.
 */
package app.home.videorecipes

import android.os.Bundle
import androidx.navigation.NavArgs
import com.braderel.android.ui.home.model.VideoRecipePage

/**
 * Nav Safe Args.
 *
 * @see VideoRecipePageFragmentDirections
 */
class VideoRecipePageFragmentArgs(
    public val pageDataArg: VideoRecipePage
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing runtime classes instead of using an is check means an instance of a subclass
        // never equals this one.
        if (other == null || this::class != other::class) {
            return false
        }
        val that = other as VideoRecipePageFragmentArgs
        if (this.pageDataArg != that.pageDataArg) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return pageDataArg.hashCode()
    }

    override fun toString(): String {
        return "VideoRecipePageFragmentArgs(pageDataArg=" + pageDataArg + ")"
    }

    companion object {
        /**
         * Creates a new [VideoRecipePageFragmentArgs] from Bundle.
         *
         * @param[from] Bundle to retrieve safe arguments from.
         *
         * @return Instance of [VideoRecipePageFragmentArgs].
         */
        @JvmStatic
        public fun fromBundle(from: Bundle): VideoRecipePageFragmentArgs
                = VideoRecipePageFragmentArgsFactory().fromBundle(from)
    }
}
