/*
 * Bottom sheet callback that mirrors the home sheet's movement and state into HomeFragment. Slide
 * offsets are stored on the fragment and then applied. State changes set the status bar icon style
 * from the luminance of a theme colour, record settled states in bottomSheetState and re-enable
 * the list.
 */
package app.home

import android.view.View
import app.support.ColorUtils
import app.ui2.setStatusBarIconsLight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braderel.android.ui.home.HomeFragment

class HomeBottomSheetCallback(val fragment: HomeFragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The offset is stored before it is applied, so the fragment keeps the latest value as
        // well as acting on it.
        fragment.slideOffset = slideOffset
        fragment.applySlideOffset(slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Expanded uses colorCardSurface and every other state uses colorScreenAccent. A luminance
        // above 0.5, meaning a light colour, passes true to setStatusBarIconsLight.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            with(fragment) {
                // context is null when the fragment is detached, and the icon style is then left
                // unchanged.
                this.context?.let {
                    setStatusBarIconsLight(
                        androidx.core.graphics.ColorUtils.calculateLuminance(
                            ColorUtils.getColorWithAttribute(
                                it,
                                com.braderel.android.R.attr.colorCardSurface
                            )
                        ) > 0.5
                    )
                }
            }
        } else {
            fragment.context?.let {
                fragment.setStatusBarIconsLight(
                    androidx.core.graphics.ColorUtils.calculateLuminance(
                        ColorUtils.getColorWithAttribute(
                            it,
                            com.braderel.android.R.attr.colorScreenAccent
                        )
                    ) > 0.5
                )
            }
        }
        // Only the four settled states are stored. Dragging and settling are passing states, so
        // bottomSheetState keeps its last settled value while they last.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HIDDEN,
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                fragment.bottomSheetState = newState
            }
        }
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.binding.recyclerView.isEnabled = true
            }
            // Collapsed or hidden clears isSheetHideRequested, which HomeScrollListener sets so
            // that it posts only one hide request at a time.
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HIDDEN -> {
                with(fragment) {
                    binding.recyclerView.isEnabled = true
                    isSheetHideRequested = false
                }
            }
        }
    }
}
