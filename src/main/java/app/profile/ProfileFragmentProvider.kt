/*
 * Supplies a value for ProfileFragment by kind. Kind 0 returns the RecyclerView with id rv from
 * the current pager tab's fragment, or null if that fragment has no view yet. Kind 1 collapses the
 * header and kind 2 builds a new scroll handler on the binding. Any other kind blocks the user;
 * kinds 1 and others return Unit.
 */
package app.profile

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braderel.android.ui.profile.ProfileFragment

class ProfileFragmentProvider(
    val fragment: ProfileFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val currentItem = fragment.profileBinding.viewpager.currentItem
            (fragment.pagerAdapter.getTabFragmentList().get(currentItem) as Fragment)
                .view
                ?.findViewById<RecyclerView>(com.braderel.android.R.id.rv)
        }
        1 -> run {
            fragment.headerScrollHandler.value.collapse()
            Unit
        }
        2 -> run {
            ProfileHeaderScrollHandler((fragment.profileBinding))
        }
        else -> run {
            fragment.viewModel.blockUser()
            Unit
        }
    }
}
