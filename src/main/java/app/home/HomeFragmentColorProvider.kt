/*
 * Supplies values for the home fragment through a no-argument function, with the result chosen by
 * a mode fixed at construction. Modes 0 to 4 resolve a theme color attribute against the
 * fragment's context. Any other mode asks the view model for interested posts and returns Unit, so
 * callers receive Any and must know which mode they built.
 */
package app.home

import app.support.ColorUtils
import com.braderel.android.R
import com.braderel.android.ui.home.HomeLiveNewsFragment

class HomeFragmentColorProvider(
    fragment: HomeLiveNewsFragment, mode: Int
) : () -> Any {
    private val fragment = fragment
    private val mode = mode
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                run { HomeLiveNewsFragment.classInitMarker }
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // the color modes may only be called while it is attached.
                ColorUtils.getColorWithAttribute(
                    fragment.requireContext(),
                    R.attr.colorSecondary
                )
            }
            1 -> {
                run { HomeLiveNewsFragment.classInitMarker }
                ColorUtils.getColorWithAttribute(
                    fragment.requireContext(),
                    R.attr.colorOutlineVariant
                )
            }
            2 -> {
                run { HomeLiveNewsFragment.classInitMarker }
                ColorUtils.getColorWithAttribute(
                    fragment.requireContext(),
                    R.attr.colorOnBackground
                )
            }
            3 -> {
                run { HomeLiveNewsFragment.classInitMarker }
                ColorUtils.getColorWithAttribute(
                    fragment.requireContext(),
                    R.attr.colorSurfaceDim
                )
            }
            4 -> {
                run { HomeLiveNewsFragment.classInitMarker }
                // This uses the same attribute as mode 2, so both modes return the same color.
                ColorUtils.getColorWithAttribute(
                    fragment.requireContext(),
                    R.attr.colorOnBackground
                )
            }
            else -> {
                run { HomeLiveNewsFragment.classInitMarker }
                fragment.viewModel.getInterestedPosts()
                Unit
            }
        }
    }
}
