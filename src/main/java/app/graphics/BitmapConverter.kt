/*
 * Turns a Drawable into a Bitmap of the requested size and config, reusing or scaling a
 * BitmapDrawable's own bitmap when the config allows, and otherwise drawing into a new bitmap.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Defaults come from the intrinsic size, which is -1 for drawables without one, and createBitmap
 * rejects such sizes.
 */
fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap {
    if (this is BitmapDrawable) {
        val source = bitmap ?: throw IllegalArgumentException("bitmap is null")
        // A differing config falls through to redrawing the drawable
        if (config == null || source.config == config) {
            // Returns the drawable's own bitmap, not a copy, so callers share it.
            if (width == source.width && height == source.height) return source
            return Bitmap.createScaledBitmap(source, width, height, true)
        }
    }
    // Bounds are saved and restored because draw renders into the bounds, which must briefly cover
    // the whole new bitmap.
    val oldLeft = bounds.left
    val oldTop = bounds.top
    val oldRight = bounds.right
    val oldBottom = bounds.bottom
    val bitmap = Bitmap.createBitmap(
        width,
        height,
        config ?: Bitmap.Config.ARGB_8888
    )
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}
