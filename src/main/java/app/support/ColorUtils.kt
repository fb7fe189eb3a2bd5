/*
 * Resolves theme color attributes to their values and classes colors as light or dark by weighted
 * brightness.
 */
package app.support

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

object ColorUtils {

    fun getColorWithAttribute(context: Context, color: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(color, typedValue, true)
        return typedValue.data
    }

    /**
     * Weights are 0.299 red, 0.587 green and 0.114 blue. White gives darkness 0 and counts as
     * light; black gives 1, and exactly 0.5 counts as dark.
     */
    fun isColorLight(color: Int): Boolean {
        val darkness =
                1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255

        return darkness < 0.5
    }
}
