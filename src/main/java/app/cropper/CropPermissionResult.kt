package app.cropper

/** The crop did not run because a permission was missing; the caller asks again. */
object CropPermissionResult : CropResult(
    null, null, null, null, Exception("cropping needs a permission"), FloatArray(0), null, null, 0, 0
)
