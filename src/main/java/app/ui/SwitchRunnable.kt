/*
 * Bundles many unrelated UI actions into one Runnable. The constructor stores a target object and
 * an integer kind, and run casts the target to the type that kind expects before acting on it. The
 * actions include scrolling lists to the top, hiding or invalidating views, starting an animation,
 * recoloring a comment footer and ending a motion transition.
 */
package app.ui

import com.braderel.android.R
import android.animation.AnimatorSet
import android.widget.LinearLayout

import androidx.media3.ui.PlayerView

import com.braderel.android.ui.detail.recipe.MotionLayoutHelper
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog
import com.braderel.android.ui.myrecipes.messaging.MessageWithEditorFragment
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment
import com.braderel.domain.model.apienums.BlockTypes

import app.databinding.AppBarListBinding
import app.databinding.ListBinding2
import app.databinding.RecipeReplyBinding
import app.databinding.ViewVideoBlockBinding


import app.ui2.hide
import app.detail.comments.CommentViewHolder
import app.detail.ScrollToPositionRunnable

/** Runs one of several small tasks on [target]; [kind] selects which one. */
class SwitchRunnable(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        // Kinds not listed here do nothing, and a target of the wrong type for its kind throws
        // ClassCastException.
        when (kind) {
            6 -> ((target as MessageWithEditorFragment).binding as ListBinding2).recyclerView.smoothScrollToPosition(0)
            13 -> (target as PlayerView).invalidate()
            16 -> {
                val binding = (target as CommentViewHolder).binding
                binding.footerLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(binding.root.context, R.color.surface_background))
            }
            17 -> (target as LinearLayout).hide()
            22 -> (target as AnimatorSet).start()
            23 -> {
                val fragment = target as RecipeDetailPageFragment
                // Scrolls only when the fragment asks for it and its blocks include a
                // POST_USER_NOTE block; a null block list gives a null index, and -1 means no
                // block matched.
                if (fragment.shouldScroll) {
                    val index = fragment.viewModel.recipeDetailBlocks.value
                        ?.indexOfFirst { it.type == BlockTypes.POST_USER_NOTE.value }
                    if (index != null && index != -1) {
                        val list = (fragment.binding as ViewVideoBlockBinding).list
                        // The scroll to the found index runs 400 ms later through
                        // ScrollToPositionRunnable.
                        list.postDelayed(ScrollToPositionRunnable(fragment, list, index), 400L)
                    }
                }
            }
            24 -> {
                val helper = target as MotionLayoutHelper
                // Clears the transitioning flag and detaches the listener, so no later transition
                // callbacks reach this helper.
                helper.isTransitioning = false
                helper.motionLayout.setTransitionListener(null)
            }
            26 -> {
                val scrollView = ((target as RecipeReplyDialog).binding as RecipeReplyBinding).scrollView
                // Uses the scroll view's own bottom edge as the target y offset.
                scrollView.smoothScrollTo(0, scrollView.bottom)
            }
            27 -> {
                val fragment = target as MyRecipesPageFragment
                // Skips the scroll until the binding is initialized, so it is never read too
                // early.
                if (fragment.isInitializedBinding) {
                    (fragment.binding as AppBarListBinding).recyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }
}
