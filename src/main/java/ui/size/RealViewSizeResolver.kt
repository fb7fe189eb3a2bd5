/*
 * Data-class ViewSizeResolver carrying a view and its subtract-padding flag.
 */
package ui.size

import android.view.View

internal data class RealViewSizeResolver<T : View>(
    val view: T,
    val subtractPadding: Boolean,
) : ViewSizeResolver
