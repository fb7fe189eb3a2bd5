/*
 * Drives paging of the follow detail list by watching each child view as the RecyclerView attaches
 * it, and calls loadNextPage when the trigger position appears.
 */
package app.profile.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment

// Requests the next page once the item six positions before the end gets attached.
class ProfileFollowScrollListener(
        private val fragment: ProfileFollowDetailFragment
    ) : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val userListCount = fragment.userListAdapter.itemCount
            fragment.followBinding.recyclerView.let { recyclerView ->
                val childPosition = recyclerView.getChildAdapterPosition(view)
                // For example, with 30 items only position 24 triggers. Nothing loads while the UI
                // state is loading or once isLastPage is true. A list of six or fewer items never
                // triggers, because its trigger position is zero or less.
                if (childPosition <= 0
                    || childPosition != userListCount - 6
                    || fragment.viewModel.uiState.value is ProfileFollowDetailLoadingState
                    || (fragment.viewModel.isLastPage.value == true)
                    ) return
                fragment.viewModel.loadNextPage()
            }
        }
        override fun onChildViewDetachedFromWindow(view: View) {

        }
    }
