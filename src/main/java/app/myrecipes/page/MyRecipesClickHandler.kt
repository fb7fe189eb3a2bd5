/*
 * Dispatches one click or dialog callback to the owning page fragment, chosen by the integer
 * action fixed at construction. Actions 0 to 4 expect a Post and open the delete dialog, route
 * photo editing, open details, open the editor message screen or route editing. Any other action
 * reloads the page from the search field. Each branch casts the argument directly, so the wrong
 * argument type throws ClassCastException.
 */
package app.myrecipes.page

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import app.R

import com.braderel.android.ui.myrecipes.PostStatus
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment
import com.braderel.android.ui.myrecipes.page.caneditinfo.CanEditInfoDialog
import com.braderel.android.ui.myrecipes.page.removedraftpost.RemoveDraftPostDialog
import com.braderel.domain.model.Post

import app.ui2.orFalse

class MyRecipesClickHandler(
    private val fragment: MyRecipesPageFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (action) {
            0 -> {
                val post = (argument as Post)
                RemoveDraftPostDialog(
                    MyRecipesPageLambda(fragment, post, 0)
                ).apply {
                    arguments = Bundle().apply {
                        putParcelable("post", post)
                    }
                }.show(
                    fragment.childFragmentManager.beginTransaction(),
                    "RemoveDraftPostDialog"
                )
            }
            1 -> {
                val post = (argument as Post)
                // The current tab's status decides whether photo editing is allowed, and it is
                // read from the view model at click time.
                val tab = MyRecipesPageFragment.postStatusOf(fragment.viewModel.tab?.value)
                // Only the statuses with ordinals 1 to 3 allow photo editing
                when (tab.ordinal) {
                    1, 2, 3 -> fragment.itemEventListener?.onPhotoEditClick(post, tab)
                    else -> fragment.itemEventListener?.showInfoDialog()
                }
            }
            2 -> {
                val post = (argument as Post)
                fragment.itemEventListener?.onDetailClick(post)
            }
            3 -> {
                val post = (argument as Post)
                // The destination receives only the post id, under the key postId.
                fragment.navigate(
                    R.id.myRecipesEditorMessageFragment,
                    bundleOf("postId" to post.id)
                )
            }
            4 -> {
                val post = (argument as Post)
                // Branches are checked in order, so a post in review gets the info dialog even on
                // the published tab, and the published tab shows the edit info dialog before
                // canEdit is consulted.
                when {
                    post.inReview.orFalse -> {
                        fragment.itemEventListener?.showInfoDialog()
                    }
                    MyRecipesPageFragment.postStatusOf(fragment.viewModel.tab?.value) == PostStatus.PUBLISHED -> {
                        CanEditInfoDialog(MyRecipesPageLambda(fragment, post, 1))
                            .show(
                                fragment.childFragmentManager.beginTransaction(),
                                "RemoveDraftPostDialog"
                            )
                    }
                    post.canEdit.orFalse -> {
                        fragment.itemEventListener?.navigateToNewRecipeDetail(
                            post,
                            MyRecipesPageFragment.postStatusOf(fragment.viewModel.tab?.value)
                        )
                    }
                    post.canEdit == null || post.canEdit == false -> {
                        fragment.itemEventListener?.showCanEditInfoDialog(post.canEditErrorMessage)
                    }
                }
            }
            else -> {
                (argument as View)
                // Clears the loaded list before fetching so the reload starts fresh, using the
                // current search text as the query.
                fragment.viewModel.emptyList()
                fragment.viewModel.fetchPageData(
                    fragment.binding.searchInput.text.toString()
                )
            }
        }
    }

}
