/*
 * Holds a decoded drawable and whether the decode flagged it as sampled.
 */
package image.decode

import android.graphics.drawable.Drawable

data class DecodeResult(
    val drawable: Drawable,
    val isSampled: Boolean,
)
