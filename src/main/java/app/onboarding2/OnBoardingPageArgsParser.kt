/*
 * Rebuilds onboarding page navigation arguments from a Bundle and checks each key in turn. It
 * throws IllegalArgumentException at the first key that is absent, or, for the two strings,
 * present but null.
 */
package app.onboarding2

import android.os.Bundle

object OnBoardingPageArgsParser {
    fun fromBundle(bundle: Bundle): OnBoardingPageFragmentArgs {
        // Values are read from the bundle with the class loader of the arguments class.
        bundle.classLoader = OnBoardingPageFragmentArgs::class.java.classLoader
        val imageArg: Int
        if (bundle.containsKey("imageArg")) {
            // getInt returns 0 for a missing key, so the key's presence is checked first instead
            // of relying on that default.
            imageArg = bundle.getInt("imageArg")
        } else {
            throw IllegalArgumentException("Required argument \"imageArg\" is missing and does not have an android:defaultValue")
        }
        val titleArg: String
        if (bundle.containsKey("titleArg")) {
            titleArg = bundle.getString("titleArg") ?: throw IllegalArgumentException("Argument \"titleArg\" is marked as non-null but was passed a null value.")
        } else {
            throw IllegalArgumentException("Required argument \"titleArg\" is missing and does not have an android:defaultValue")
        }
        val descriptionArg: String
        if (bundle.containsKey("descriptionArg")) {
            descriptionArg = bundle.getString("descriptionArg") ?: throw IllegalArgumentException("Argument \"descriptionArg\" is marked as non-null but was passed a null value.")
        } else {
            throw IllegalArgumentException("Required argument \"descriptionArg\" is missing and does not have an android:defaultValue")
        }
        return OnBoardingPageFragmentArgs(imageArg, titleArg, descriptionArg)
    }
}
