/*
 * Coil mapper that turns a resource id of the app's own package into an android.resource URI, or
 * null when the id is unknown.
 */
package app.mapper

import coil3.map.Mapper
import coil3.request.Options
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

class ResourceIdMapper : Mapper<Int, Uri> {

    override fun map(resId: Int, options: Options): Uri? {
        val context = options.context
        try {
            // getResourceEntryName throws NotFoundException for an unknown id, which is caught
            // below.
            if (context.resources.getResourceEntryName(resId) == null) {
                return null
            }
        } catch (enf: Resources.NotFoundException) {
            return null // Resource does not exist.
        }

        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId")
    }
}
