package app.imagecrop

import android.net.Uri

/**
 * One crop request: the Uri reported when the crop result carries none, and the callback that hears
 * the outcome.
 */
class ImageCropper(
    val fallbackUri: Uri,
    val callback: CropCallback,
)
