package app.cache

import android.net.Uri
import coil.key.Keyer as CacheKeyFactory
import coil.request.Options as RequestOptions
import app.util.UiModeHelper

class UriCacheKeyFactory : CacheKeyFactory<Uri> {
    override fun key(data: Uri, requestOptions: RequestOptions): String {
        // Resource images can differ between night and day, so the night mode is added to the key
        // for android.resource URIs only.
        return if (data.scheme == "android.resource") {
            val nightMode = UiModeHelper.getNightMode(requestOptions.context.resources.configuration)
            "$data-$nightMode"
        } else {
            "$data"
        }
    }
}
