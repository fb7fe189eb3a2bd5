/*
 * Turns an Android resource id into an android.resource Uri that Coil can load, or returns null so
 * Coil skips this mapper when the id does not name a resource.
 */
package app.data.mapper

import android.content.ContentResolver
import android.content.res.Resources

import coil3.Uri
import coil3.map.Mapper
import coil3.request.Options
import coil3.toUri

class ResourceIdMapper : Mapper<Int, Uri> {

    override fun map(data: Int, options: Options): Uri? {
        val context = options.context

        try {
            // Any Int can reach this mapper, so the id is checked first; an unknown id throws
            // NotFoundException, which also ends in null.
            if (context.resources.getResourceEntryName(data) == null) {
                // Fast fail path here if the resource cannot be found.
                return null
            }
        } catch (e: Resources.NotFoundException) {
            return null
        }
        val path = "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$data"
        return path.toUri()
    }
}
