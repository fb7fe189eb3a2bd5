package app.mapper

import coil3.map.Mapper as d_2
import coil3.request.Options as n_2
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

class ResourceIdMapper : d_2<Int, Uri> {

    override fun map(resId: Int, options: n_2): Uri? {
        val context = options.context
        // Unknown ids return null rather than throwing, so they never become a URI.
        try {
            if (context.resources.getResourceEntryName(resId) == null) {
                return null
            }
        } catch (enf: Resources.NotFoundException) {
            return null // Resource does not exist.
        }

        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId")
    }
}
