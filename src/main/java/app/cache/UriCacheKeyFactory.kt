/*
 * Builds Coil cache keys for Uris, adding the current night mode to android.resource Uris so light
 * and dark resources cache under separate keys.
 */
package app.cache

import android.net.Uri
import coil.key.Keyer
import coil.request.Options
import app.util.UiModeHelper

class UriCacheKeyFactory : Keyer<Uri> {
    override fun key(data: Uri, requestOptions: Options): String {
        return if (data.scheme == "android.resource") {
            val nightMode = UiModeHelper.getNightMode(requestOptions.context.resources.configuration)
            "$data-$nightMode"
        } else {
            "$data"
        }
    }
}
