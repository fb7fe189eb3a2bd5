/*
 * Handles clicks from many kinds of views by type code, so one listener class serves several
 * adapters, view holders and widgets. The position is the item index, page or tab that the
 * target's callback or list acts on.
 */
package app.recipedetail.ui

import android.view.View
import app.detail.comments.CommentViewHolder
import app.posts.SuggestedUsersAdapter
import app.pelvirel.PelviRelAdapter
import app.ticket.PhotoAdapter
import app.ui.adapter.SuggestedUserAdapter
import app.ui.hilt2.UserPhotoAdapter
import com.skydoves.powermenu.MenuBaseAdapter
import com.braderel.android.view.customtablayout.CustomTabLayout
import com.braderel.domain.model.SuggestedUser
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

/**
 * Dispatches a click by type: target must be the class that type casts to, or the cast throws. Any
 * type outside 0 to 10, and type 2, treats target as SuggestedUsersAdapter.
 */
class MultiClickListener(val target: Any, val position: Int, val type: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> (target as RecipeBlockViewHolder).itemClickListener?.invoke(position)
            1 -> (target as UserPhotosAdapter).onCommentAuthorClick?.invoke(position)
            3 -> (target as CommentViewHolder).onCommentAuthorClick?.invoke(position)
            4 -> (target as UserPhotoAdapter).userPhotoClicked.invoke(position)
            // Forwards to the list view's item click listener, adding the header view count to the
            // position as ListView expects; the !! throws if no listener is set.
            5 -> (target as MenuBaseAdapter<*>).run { listView.onItemClickListener!!.onItemClick(listView, view, listView.headerViewsCount + position, getItemId(position)) }
            6 -> {
                val indicator = target as SpringDotsIndicator
                if (indicator.dotsClickable) {
                    // Moves only when dots are clickable and the position is below the page count;
                    // a missing pager counts as zero pages, so nothing happens.
                    if (position < (indicator.pager?.count ?: 0)) {
                        indicator.pager!!.setCurrentItem(position, true)
                    }
                }
            }
            // onReselect runs only when the tab is already selected, and the tab is then selected
            // in either case.
            7 -> (target as CustomTabLayout).run { if (selectedTab == position) onReselect?.invoke(); setCurrentTab(position) }
            8 -> (target as PelviRelAdapter).onBookClicked.invoke(position)
            // The item at position must be a SuggestedUser, or the cast throws.
            9 -> (target as SuggestedUserAdapter).run { onUserClickListener?.invoke((items[position] as SuggestedUser).userId) }
            10 -> (target as PhotoAdapter).also {
                // The delete callback runs before removal, so it still sees the uri in the list.
                it.onClickedDeleteButton(position, it.imageUriList[position])
                it.imageUriList.run {
                    remove(get(position))
                    it.notifyItemRemoved(position)
                    // Rebinds from the removed position to the end, so the items after it pick up
                    // their new positions.
                    it.notifyItemRangeChanged(position, it.itemCount)
                    // After the last uri is removed, the adapter is told its list is now empty.
                    if (isEmpty()) it.checkIfUriListEmpty(true)
                }
            }
            else -> (target as SuggestedUsersAdapter).run { onUserClick?.invoke(users[position]) }
        }
    }
}
