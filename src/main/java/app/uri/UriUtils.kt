/*
 * Turns a file-scheme Uri into a File, throwing IllegalArgumentException for any other scheme or
 * for a null path.
 */
package app.uri

import android.content.ContentResolver
import android.net.Uri

import java.io.File

fun Uri.toFile(): File {
    require(scheme == ContentResolver.SCHEME_FILE) { "Uri lacks 'file' scheme: $this" }
    return File(requireNotNull(path) { "Uri path is null: $this" })
}
