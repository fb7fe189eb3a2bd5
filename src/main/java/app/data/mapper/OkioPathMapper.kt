/*
 * Maps an Okio Path to a Coil "file" Uri, using the path's string form as the Uri path.
 */
package app.data.mapper

import coil3.Uri
import coil3.map.Mapper
import coil3.request.Options

import okio.Path

class OkioPathMapper : Mapper<Path, Uri> {

    override fun map(data: Path, options: Options): Uri {
        return Uri(
            scheme = "file",
            path = data.toString()
        )
    }
}
