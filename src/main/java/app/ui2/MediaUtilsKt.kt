/*
 * Uri helpers that ask the content resolver for a MIME type to classify media, and that decode an
 * image Uri into a Bitmap.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.IOException

fun Uri.isImage(context: Context): Boolean {
    val type = context.contentResolver.getType(this)
    // A Uri whose type the resolver cannot report counts as neither image nor video.
    return type != null && type.startsWith("image/")
}

fun Uri.isVideo(context: Context): Boolean {
    val type = context.contentResolver.getType(this)
    return type != null && type.startsWith("video/")
}

fun Uri.toBitmap(context: Context): Bitmap? {
    val contentResolver = context.contentResolver
    // ImageDecoder exists from API 29 (Q). Older devices fall back to MediaStore.getBitmap.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        try {
            val source = ImageDecoder.createSource(contentResolver, this)
            ImageDecoder.decodeBitmap(source)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    } else {
        try {
            return MediaStore.Images.Media.getBitmap(contentResolver, this)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
