/*
 * One callable type that serves as several fragment callbacks: the integer selector is fixed at
 * construction and picks the branch that each invoke call runs. The branches move the bottom
 * sheet, toggle its dragging or open a recipe. Others pass a URL to the browser, the deep-link
 * handler or the view model. The type of the argument depends on the selector and is cast without
 * a check, so each instance must receive the value its branch expects.
 */
package app.home

import android.content.Intent
import android.net.Uri
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braderel.android.ui.home.HomeFragment
import com.braderel.domain.model.Post

/**
 * Handles simple callbacks from HomeFragment.
 *
 * @param selector An integer to define which action to perform.
 */
class HomeFragmentHandler(val fragment: HomeFragment, val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // Selector 0 acts like a back press: an expanded sheet collapses first, and the
                // view model navigates back only when the sheet is not expanded.
                if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    fragment.viewModel.navigateBack()
                }
            }
            1 -> {
                fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // bottomSheetState is written at once instead of waiting for a state callback, so
                // it reads COLLAPSED even before the sheet has settled.
                fragment.bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
            }
            2 -> {
                if (fragment.bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    fragment.bottomSheetState = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            3 -> {
                // The cast throws if p1 is null or is not a Boolean.
                val booleanValue = p1 as Boolean
                fragment.bottomSheetBehavior.isDraggable = booleanValue
            }
            4 -> {
                val post = p1 as Post
                fragment.navigate(HomeFragmentDirections.actionGlobalOpenRecipeDetail(post = post))
            }
            5 -> {
                val url = p1 as String
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // activity is null when the fragment is detached, and the link is then dropped
                // without opening anything.
                fragment.activity?.startActivity(intent)
            }
            6 -> {
                val url = p1 as String
                fragment.handleDeeplink(url)
            }
            7 -> {
                val post = p1 as Post
                fragment.navigate(HomeFragmentDirections.actionGlobalOpenRecipeDetail(post = post))
            }
            else -> {
                // Every selector below 0 or above 7 lands here and expects a String.
                val value = p1 as String
                fragment.viewModel.onViewUrlRequest(value)
            }
        }
        // Unit is returned for every selector, so callers get no result value.
        return Unit
    }
}
