/*
 * Rebuilds the fragment's arguments from a Bundle and requires a non-null urlPath string.
 */
package app.sollevik

import android.os.Bundle
import app.model.support.CodeHelpers
import androidx.navigation.NavArgs

/**
 * Arguments object for [SolleVikFragment]
 */
data class SolleVikFragmentArgs(
  val urlPath: String
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SolleVikFragmentArgs {
      val __urlPath : String?
      if (CodeHelpers.containsArgument(bundle, "bundle", SolleVikFragmentArgs::class.java, "urlPath")) {
        __urlPath = bundle.getString("urlPath")
        if (__urlPath == null) {
          throw IllegalArgumentException("Argument \"urlPath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlPath\" is missing and does not have an android:defaultValue")
      }
      return SolleVikFragmentArgs(__urlPath)
    }
  }
}
