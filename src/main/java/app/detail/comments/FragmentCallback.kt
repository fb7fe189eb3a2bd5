/*
 * Runs UI actions for RecipeDetailCommentsFragment, picked by caseId at construction. Case 0 takes
 * a URL, 1 and 2 take a View, and any other value takes an Int user id. Each input is cast to that
 * type.
 */
package app.detail.comments

import android.view.View
import app.databinding.RecipeCommentsBinding
import app.recipedetail.RecipeDetailDirections
import app.ui2.hide
import app.ui2.hideKeyboard
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment

class FragmentCallback(
    private val
    fragment: RecipeDetailCommentsFragment,
    private val caseId: Int
    ) : (Any?) -> Unit {
                override operator fun invoke(input: Any?) {
                    when (caseId) {
                        0 -> {
                            val url: String = input as String
                            // The URL is handed to the view model for conversion; the result
                            // returns through the model's deep-link LiveData.
                            fragment.viewModel.urlToDeeplink(url)
                        }
                        // The send action passes the fragment's current reply target, then hides
                        // the empty state, closes the keyboard and drops input focus.
                        1 -> {
                            val view: View = input as View
                            with(fragment.viewModel) {
                                // When not replying, the comment is sent without a parent.
                                sendComment(fragment.replyTarget)
                            }
                            (fragment.binding as RecipeCommentsBinding).emptyStateLayout.hide()
                            (fragment.binding as RecipeCommentsBinding).commentInput.hideKeyboard()
                            (fragment.binding as RecipeCommentsBinding).commentInput.clearFocus()
                            // The reply target is cleared after sending, so the next comment has
                            // no parent unless a reply is chosen again.
                            fragment.replyTarget = null
                        }

                        2 -> {
                            val view: View = input as View
                            fragment.startAuthFlow()
                            // The flag is set only after startAuthFlow returns.
                            fragment.authFlowStarted = true
                        }

                        else -> {
                            val userId: Int = input as Int
                            // Any case other than 0, 1 or 2 opens the profile screen for the given
                            // user id.
                            fragment.navigate(
                                RecipeDetailDirections.actionGlobalProfileFragment(
                                    userId
                                )
                            )
                        }
                    }
                }
            }
