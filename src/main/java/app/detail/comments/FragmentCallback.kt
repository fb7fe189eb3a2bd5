package app.detail.comments

import android.view.View
import app.databinding.RecipeCommentsBinding
import app.recipedetail.RecipeDetailDirections
import app.ui2.hide
import app.ui2.hideKeyboard
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment

/**
 * Case 0 takes a URL String, cases 1 and 2 take the clicked View, and any other case takes an Int
 * user id.
 */
class FragmentCallback(
    private val
    fragment: RecipeDetailCommentsFragment,
    private val caseId: Int
    ) : (Any?) -> Unit {
                override operator fun invoke(input: Any?) {
                    val t: RecipeDetailCommentsFragment = fragment
                    when (caseId) {
                        0 -> {
                            val url: String = input as String
                            t.viewModel.urlToDeeplink(url)
                        }
                        1 -> {
                            val it: View = input as View
                            with(t.viewModel) {
                                // When not replying, the comment is sent without a parent.
                                sendComment(t.replyTarget)
                            }
                            (t.binding as RecipeCommentsBinding).emptyStateLayout.hide()
                            (t.binding as RecipeCommentsBinding).commentInput.hideKeyboard()
                            (t.binding as RecipeCommentsBinding).commentInput.clearFocus()
                            // The reply target is cleared after sending, so the next comment is
                            // top-level unless a reply is chosen again.
                            t.replyTarget = null
                        }

                        2 -> {
                            val it: View = input as View
                            t.startAuthFlow()
                            t.authFlowStarted = true
                        }

                        else -> {
                            val userId: Int = input as Int
                            // Opens the profile of the given user id.
                            t.navigate(
                                RecipeDetailDirections.actionGlobalProfileFragment(
                                    userId
                                )
                            )
                        }
                    }
                }
            }
