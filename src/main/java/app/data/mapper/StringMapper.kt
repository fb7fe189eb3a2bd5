/*
 * Parses any string into a Coil Uri without checking its scheme or form.
 */
package app.data.mapper

import coil3.Uri
import coil3.map.Mapper
import coil3.request.Options
import coil3.toUri

class StringMapper : Mapper<String, Uri> {
    override fun map(data: String, options: Options): Uri {
        return data.toUri()
    }
}
