package ui.size

import android.view.View

/**
* Creates a [ViewSizeResolver] for [view].
*
* @param subtractPadding Whether the view's padding is subtracted from its size.
*/
fun <T : View> ViewSizeResolver(
   view: T,
   subtractPadding: Boolean = true,
): ViewSizeResolver = RealViewSizeResolver(view, subtractPadding)
