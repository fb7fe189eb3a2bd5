package app.ui.base

import androidx.databinding.ViewDataBinding
import app.databinding.AuthorCardBinding
import app.localization.LocalizationManager
import com.braderel.android.BR
import com.braderel.android.core.BaseFragment
import com.braderel.android.ui.home.HomeViewModel
import com.braderel.domain.model.Author
import image.loadHtmlWithoutMovement
import java.text.DecimalFormat

/**
 * Bind function handed to a list adapter; [kind] selects what a row shows. Kind 1 is an author
 * card whose follow button follows or unfollows the author (the row's tap is the adapter's
 * onClick, which the row's holder sets after this runs).
 */
class BindCallback(
    private val fragment: BaseFragment,
    private val kind: Int
) : (List<Any>, ViewDataBinding, Int) -> Unit {

    override fun invoke(items: List<Any>, binding: ViewDataBinding, position: Int) {
        when (kind) {
            1 -> {
                val author = items[position] as Author
                binding.setVariable(BR.item, author)
                binding.executePendingBindings()
                // The follow button shows and toggles the author's follow state through home's view model.
                val followButton = (binding as AuthorCardBinding).followButton
                // The author's name and follower count, as the other author cards show them.
                binding.textViewUserName.loadHtmlWithoutMovement(author.details?.displayName)
                binding.textViewFollowerCount.text =
                    "${DecimalFormat().format(author.followerCount ?: 0).replace(",", ".")} ${LocalizationManager.getLocalize("Authors.Follower")}"
                followButton.setFollowing(author.isFollowing)
                followButton.setOnClickListener {
                    (fragment.viewModel as? HomeViewModel)?.toggleFollow(author) { followButton.setFollowing(it) }
                }
            }
        }
    }
}
