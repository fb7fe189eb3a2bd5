/*
 * Builds the fragment's navigation arguments from a bundle. It reads the url string only when the
 * key check passes and uses null otherwise.
 */
package app.inappbrowser.hilt

import android.os.Bundle
import app.model.support.CodeHelpers

class InAppBrowserFragmentArgsFactory {
    fun fromBundle(bundle: Bundle): InAppBrowserFragmentArgs {
        return InAppBrowserFragmentArgs(
            if (CodeHelpers.hasKeyWithLoader(bundle, "bundle", InAppBrowserFragmentArgs::class.java, "url")) {
                bundle.getString("url")
            } else {
                null
            }
        )
    }
}
