/*
 * Reads EXIF flip and rotation from an image stream and undoes them on a decoded bitmap by
 * redrawing it through a matrix.
 */
package image.decode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import androidx.exifinterface.media.ExifInterface
import coil.decode.ExifOrientationPolicy
import image.util.safeConfig
import okio.BufferedSource

internal object ExifOrientationHelper {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    fun getExifData(mimeType: String, source: BufferedSource, policy: ExifOrientationPolicy): ExifData {
        // Types the policy does not support get ExifData.EMPTY without the stream being read.
        return if (policy.supports(mimeType)) {
            // peek() reads ahead without consuming, so the decoder can still read the stream from
            // its start.
            val exifInterface = ExifInterface(InputStreamAdapter(source.peek().inputStream()))
            ExifData(isFlipped = exifInterface.isFlipped, rotationDegrees = exifInterface.rotationDegrees)
        } else {
            ExifData.EMPTY
        }
    }

    fun reverseTransformations(bitmap: Bitmap, exifData: ExifData): Bitmap {
        // When there is nothing to undo, the same bitmap is returned; otherwise the input is
        // recycled and must not be used afterwards.
        if (!exifData.isFlipped && !exifData.isRotated) return bitmap

        val matrix = Matrix()
        val cx = bitmap.width / 2f
        val cy = bitmap.height / 2f
        if (exifData.isFlipped) {
            matrix.postScale(-1f, 1f, cx, cy)
        }
        if (exifData.isRotated) {
            matrix.postRotate(exifData.rotationDegrees.toFloat(), cx, cy)
        }

        val boundingBox = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        matrix.mapRect(boundingBox)

        // Rotating about the centre can shift the box: a 400x300 bitmap turned 90 degrees maps to
        // left 50, top -50, so it is moved back to 0,0.
        if (boundingBox.left != 0f || boundingBox.top != 0f) {
            matrix.postTranslate(-boundingBox.left, -boundingBox.top)
        }

        // When isSwapped holds, width and height trade places, giving a 300x400 target for that
        // 400x300 input.
        val newBitmap = if (exifData.isSwapped) {
            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.safeConfig)
        } else {
            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.safeConfig)
        }

        Canvas(newBitmap).drawBitmap(bitmap, matrix, paint)
        bitmap.recycle()

        return newBitmap
    }
}
