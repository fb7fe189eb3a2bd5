/*
 * Kotlin extensions for reading the theme's primary color, testing whether a ViewPager2 has pages
 * and changing a view's width.
 */
package app.dots

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2

fun Context.getThemePrimaryColor(): Int {
    val typedValue = TypedValue()
    // With resolveRefs true, data holds the final color; if the attribute is missing, data keeps
    // TypedValue's default of 0.
    theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue, true)
    return typedValue.data
}

internal val ViewPager2.isNotEmpty: Boolean
    get() = (this.adapter?.itemCount ?: 0) > 0


/**
 * With a null pager or adapter this returns false, and isNotEmpty is also false.
 */
internal fun ViewPager2?.isEmpty(): Boolean {
    return this?.adapter?.itemCount == 0
}
internal fun View.setWidth(w: Int) {
    layoutParams.width = w
    // The relayout is needed for the changed width to take effect.
    requestLayout()
}
