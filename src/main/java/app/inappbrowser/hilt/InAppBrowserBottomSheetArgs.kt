/*
 * Holds the sheet's navigation argument and rebuilds it from a bundle, giving a null url whenever
 * the key check fails.
 */
package app.inappbrowser.hilt

import android.os.Bundle
import androidx.navigation.NavArgs
import app.model.support.CodeHelpers

internal data class InAppBrowserBottomSheetArgs(public val url: String?) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InAppBrowserBottomSheetArgs {
            return InAppBrowserBottomSheetArgs(if (CodeHelpers.hasKeyWithLoader(bundle, "bundle", InAppBrowserBottomSheetArgs::class.java, "url")) bundle.getString("url") else null)
        }
    }
}
