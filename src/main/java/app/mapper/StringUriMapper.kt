/*
 * Coil mapper that parses any string into a Uri; it never returns null.
 */
package app.mapper

import coil3.map.Mapper
import coil3.request.Options
import android.net.Uri

class StringUriMapper : Mapper<String, Uri> {

    override fun map(uriString: String, options: Options): Uri {
        return Uri.parse(uriString)
    }
}
