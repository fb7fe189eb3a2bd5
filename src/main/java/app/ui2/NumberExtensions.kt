package app.ui2

import android.content.res.Resources

/**
 * A size in dp as pixels, by the system display density (`16.toPx.toInt()`).
 */
val Number.toPx: Float
    get() = toFloat() * Resources.getSystem().displayMetrics.density

/**
 * A size in dp as whole pixels (Kotlin form of NumericExtensionsKt.getPx).
 */
val Int.px: Int
    get() = NumericExtensionsKt.getPx(this)

val Int?.orZero: Int
    get() = this ?: 0

val Long?.orZero: Long
    get() = this ?: 0L

val Boolean?.orFalse: Boolean
    get() = this ?: false

/**
 * Milliseconds as whole seconds.
 */
val Long.toSeconds: Long
    get() = LongExtensionsKt.getToSeconds(this)

/**
 * A count shortened for the current language (Kotlin form of
 * NumericExtensionsKt.toLocalizedCountText).
 */
fun Int.toLocalizedCountText(): String = NumericExtensionsKt.toLocalizedCountText(this)

fun Long.toLocalizedCountText(): String = NumericExtensionsKt.toLocalizedCountText(this)
