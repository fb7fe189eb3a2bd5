/*
 * Tints a drawable with one colour in SRC_ATOP mode, using BlendModeColorFilter on Android 10 and
 * later and the deprecated PorterDuff overload on older versions.
 */
package app.ui2

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.ColorInt

fun Drawable.setColorFilter(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // SRC_ATOP keeps the drawable's alpha, so only its visible pixels take the colour.
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        @Suppress("DEPRECATION")
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
