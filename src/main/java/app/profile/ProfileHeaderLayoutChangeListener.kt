package app.profile

import android.view.View
import app.ui2.toPx

/**
 * Sizes the profile's view pager once the root has been laid out (the deferred branch of
 * ProfileHeaderScrollHandler.initialize), then removes itself.
 */
class ProfileHeaderLayoutChangeListener(
    private val handler: ProfileHeaderScrollHandler,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        val binding = handler.binding
        val layoutParams = binding.viewpager.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        layoutParams.height = binding.root.height - BOTTOM_TABS_HEIGHT.toPx.toInt() - BOTTOM_TABS_HEIGHT.toPx.toInt()
        binding.viewpager.layoutParams = layoutParams
    }

    private companion object {
        const val BOTTOM_TABS_HEIGHT = 56
    }
}
