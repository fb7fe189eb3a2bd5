package app.heic

import android.net.Uri
import java.io.File

/**
 * Converts HEIC/HEIF images into JPEG files.
 */
interface HeicConverter {
    fun convertToJpeg(uri: Uri): File?
}
