/*
 * Coil mapper that turns absolute paths and file-scheme URIs into File objects. It returns null
 * for anything else, including URIs for which k_2.isAssetUri is true.
 */
package app.mapper

import coil3.map.Mapper as d_2
import coil3.request.Options as n_2
import android.content.ContentResolver
import android.net.Uri
import d5.k_2
import java.io.File

/**
 * A mapper that handles file paths, e.g. /sdcard/Android/data/...
 */
class FileUriMapper : d_2<Uri, File> {

    override fun map(uri: Uri, options: n_2): File? {
        return if (!k_2.isAssetUri(uri) &&
            (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) &&
            (uri.path.orEmpty().startsWith('/') && k_2.getFirstPathSegment(uri) != null)) {
            if (uri.scheme == ContentResolver.SCHEME_FILE) {
                uri.path?.let(::File)
            } else {
                File(uri.toString())
            }
        } else {
            null
        }
    }
}
