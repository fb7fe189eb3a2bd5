/*
 * Holds the optional deep-link string for the host fragment, reads it from a Bundle and compares
 * instances by that value.
 */
package app.pelvirel

import android.os.Bundle
import androidx.navigation.NavArgs

class PelviRelHostFragmentArgs(
    val pelviRelDeepLink: kotlin.String?,
) : NavArgs {

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelviRelHostFragmentArgs {
            bundle.setClassLoader(PelviRelHostFragmentArgs::class.java.classLoader)
            // A missing key gives null rather than an error, because the argument is optional.
            val pelviRelDeepLink = if (bundle.containsKey("pelviRelDeepLink")) {
                bundle.getString("pelviRelDeepLink")
            } else {
                null
            }
            return PelviRelHostFragmentArgs(pelviRelDeepLink)
        }
    }

override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PelviRelHostFragmentArgs) return false
    if (pelviRelDeepLink != other.pelviRelDeepLink) return false
return true
}

/**
 * Kotlin's nullable hashCode returns 0 when the deep link is null.
 */
override fun hashCode(): Int = pelviRelDeepLink.hashCode()
override fun toString(): String = "PelviRelHostFragmentArgs(pelviRelDeepLink=$pelviRelDeepLink)"
}
