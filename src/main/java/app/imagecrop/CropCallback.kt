package app.imagecrop

import android.net.Uri

/** Hears how a crop started by an [ImageCropper] ended. */
interface CropCallback {
    fun onSuccess(uri: Uri)

    fun onCancelled()
}
