/*
 * Handles a follow-button click on one author card. If the user is logged in, it asks the host
 * fragment's view model to follow or unfollow that author, flips the author's isFollowing flag in
 * the list and copies it onto the card's button. Otherwise it starts the sign-in flow. Each
 * handler is built for one card with its host, list, position and binding, and invoke casts the
 * host to the fragment type that caseIndex selects, so a mismatched pair throws
 * ClassCastException.
 */
package app.profile.detail

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import app.databinding.AuthorCardBinding
import com.braderel.android.core.BaseFragment
import com.braderel.android.ui.menu.authors.AuthorsPageFragment
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment
import com.braderel.domain.model.Author
import com.braderel.domain.model.FragmentResult

// Follow button click handler; caseIndex 0 is the profile follow detail screen, anything else the authors page.
class ProfileFollowActionHandler(
    val host: BaseFragment,
    val authors: List<Author>, 
    val position: Int, 
    val binding: ViewDataBinding,
    val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> profileFollowDetailAction(p1, host as ProfileFollowDetailFragment, authors, position, binding)
            else -> authorsPageAction(p1, host as AuthorsPageFragment, authors, position, binding)
        }
    }

    private fun authorsPageAction(p1: Any?, fragment: AuthorsPageFragment, authors: List<Author>, position: Int, binding: ViewDataBinding) {
        if (fragment.viewModel.preferenceManager.isLogin()) {
            // The view model call is chosen from the flag before it is flipped, so an author
            // already followed gets unfollowUser, and any other author gets followUser.
            if (authors[position].isFollowing) {
                fragment.viewModel.unfollowUser(authors[position].id.toString())
            } else if (!authors[position].isFollowing) {
                fragment.viewModel.followUser(authors[position].id.toString())
            }
            // The flag is changed on the Author object itself, so every holder of the same list
            // sees the new state. The binding must be an AuthorCardBinding or the cast throws.
            authors[position].isFollowing = !authors[position].isFollowing
            (binding as AuthorCardBinding).followButton.isFollowing = authors[position].isFollowing
        } else {
            (fragment.parentFragment as BaseFragment).startAuthFlow()
        }
    }

    private fun profileFollowDetailAction(p1: Any?, fragment: ProfileFollowDetailFragment, authors: List<Author>, position: Int, binding: ViewDataBinding) {
        if (fragment.viewModel.preferenceManager.isLogin()) {
            if (authors[position].isFollowing) {
                fragment.viewModel.unfollowUser(authors[position].id.toString())
            } else if (!authors[position].isFollowing) {
                fragment.viewModel.followUser(authors[position].id.toString())
            }
            authors[position].isFollowing = !authors[position].isFollowing
            (binding as AuthorCardBinding).followButton.isFollowing = authors[position].isFollowing
            // After the toggle, a RESULT_OK bundle is posted under the key profileUpdate on the
            // activity's fragment manager, so a listener registered for that key learns that the
            // follow state changed. If the fragment has no activity, nothing is posted.
            val result = bundleOf("fragment_result" to FragmentResult.RESULT_OK)
            fragment.activity?.supportFragmentManager?.setFragmentResult("profileUpdate", result)
        } else {
            // Unlike the authors page, this fragment starts the sign-in flow itself rather than
            // through its parent.
            fragment.startAuthFlow()
        }
    }
}
