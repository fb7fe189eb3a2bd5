/*
 * Holds the image, title and description passed to an onboarding page and converts them to and
 * from a Bundle, using the same three keys that the parser reads.
 */
package app.onboarding2

import androidx.navigation.NavArgs
import android.os.Bundle

data class OnBoardingPageFragmentArgs(
    public final val imageArg: Int,
    public final val titleArg: String,
    public final val descriptionArg: String) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("imageArg", this.imageArg)
        result.putString("titleArg", this.titleArg)
        result.putString("descriptionArg", this.descriptionArg)
        return result
    }

    public companion object {
        /**
         * Lets Java callers call this as a static method.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OnBoardingPageFragmentArgs =
                OnBoardingPageArgsParser.fromBundle(bundle)
    }
}
