/*
 * Reacts to a boolean for the home fragment, and the mode fixed at construction chooses what
 * changes. In mode 0, true scrolls the activity list to its first visible item and hides the
 * filter and collapse icons, while false shows them. Any other mode switches the container and
 * content backgrounds between a filled list drawable (true) and the fragment's default color
 * (false).
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.braderel.android.R
import com.braderel.android.ui.home.HomeLiveNewsFragment

class HomeFragmentBooleanCallback(
    fragment: HomeLiveNewsFragment, mode: Int
) : (Boolean) -> Unit {
    private val fragment = fragment
    private val mode = mode
    override fun invoke(value: Boolean): Unit {
        when (mode) {
            0 -> {
                run { HomeLiveNewsFragment.classInitMarker }
                if (value) {
                    val rv = fragment.binding.recyclerViewActivities
                    // The cast throws if the activity list uses a layout manager of another type.
                    val layoutManager = rv.layoutManager as LinearLayoutManager
                    val first = layoutManager.findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition returns -1 when no row is visible, for example
                    // when the list is empty, so the scroll is skipped then.
                    if (first != -1) {
                        fragment.binding.recyclerViewActivities.smoothScrollToPosition(first)
                    }
                }
                fragment.binding.imageViewFilter.setVisibility(
                    if (!value) View.VISIBLE else View.GONE
                )
                fragment.binding.imageViewCollapse.setVisibility(
                    if (!value) View.VISIBLE else View.GONE
                )
            }
            else -> {
                run { HomeLiveNewsFragment.classInitMarker }
                if (value) {
                    fragment.binding.layoutContainer.setBackgroundResource(
                        R.drawable.filled_background_list
                    )
                    fragment.binding.layoutContent.setBackgroundResource(
                        R.drawable.filled_background_list
                    )
                } else {
                    // The cast throws if defaultBackgroundColor's value is null or not a Number,
                    // and toInt gives the color int that setBackgroundColor expects.
                    val backgroundColor = ((fragment.defaultBackgroundColor.value as Number).toInt())
                    fragment.binding.layoutContainer.setBackgroundColor(
                        backgroundColor
                    )
                    val backgroundColor2 = ((fragment.defaultBackgroundColor.value as Number).toInt())
                    fragment.binding.layoutContent.setBackgroundColor(
                        backgroundColor2
                    )
                }
            }
        }
    }
}
