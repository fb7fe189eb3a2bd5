package app.cropper

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri

// The two bitmaps are accepted by the constructor but not kept.
open class CropResult(
    originalBitmap: Bitmap?,
    val originalUri: Uri?,
    bitmap: Bitmap?,
    val uriContent: Uri?,
    val error: Exception?,
    val cropPoints: FloatArray,
    val cropRect: Rect?,
    val wholeImageRect: Rect?,
    val rotation: Int,
    val sampleSize: Int) {
    /**
     * A result counts as successful exactly when no error was set. The other fields are not
     * checked.
     */
    val isSuccessful: Boolean get() = error == null
}
