/*
 * Turns a navigation Bundle into ReadyToStartFragmentArgs, which forwards its fromBundle here;
 * each of the three keys must be present, and a missing key throws IllegalArgumentException
 * instead of falling back to a default.
 */
package readytostart

import android.os.Bundle

/**
 * Factory for creating [ReadyToStartFragmentArgs] from [Bundle].
 */
class ReadyToStartFragmentArgsFactory {

    /**
     * Creates [ReadyToStartFragmentArgs] from a [Bundle].
     *
     * @param bundle The bundle containing the arguments.
     * @return The [ReadyToStartFragmentArgs] instance.
     */
    fun fromBundle(bundle: Bundle): ReadyToStartFragmentArgs {
        // Set before any value is read, so that parcelled contents are loaded with this module's
        // class loader.
        bundle.classLoader = ReadyToStartFragmentArgs::class.java.classLoader
        
        val userName = if (bundle.containsKey("userNameArg")) {
            // If the key is present but holds null, this throws, because the user name is
            // non-null.
            bundle.getString("userNameArg") 
                ?: throw IllegalArgumentException("Argument \"userNameArg\" is marked as non-null but was passed a null value.")
        } else {
            throw IllegalArgumentException("Required argument \"userNameArg\" is missing and does not have an android:defaultValue")
        }
        
        val avatarResponse = if (bundle.containsKey("avatarResponseArg")) {
            // Unlike the user name, a present key holding null is accepted and gives null; only a
            // missing key fails.
            bundle.getString("avatarResponseArg")
        } else {
            throw IllegalArgumentException("Required argument \"avatarResponseArg\" is missing and does not have an android:defaultValue")
        }
        
        val returnDestination = if (bundle.containsKey("returnDestinationArg")) {
            // getInt returns 0 for an absent key, so the containsKey check keeps a missing
            // destination from silently becoming 0.
            bundle.getInt("returnDestinationArg")
        } else {
            throw IllegalArgumentException("Required argument \"returnDestinationArg\" is missing and does not have an android:defaultValue")
        }
        
        return ReadyToStartFragmentArgs(userName, avatarResponse, returnDestination)
    }
}
