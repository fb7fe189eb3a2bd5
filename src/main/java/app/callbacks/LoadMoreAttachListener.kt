/*
 * Requests the next page of users from RecyclerView child attach events. When an attached child
 * sits exactly six positions before the end of the adapter, the fragment's view model loads more.
 * No load is requested after the last page or while a page is loading. Detach events are ignored.
 */
package app.callbacks

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.ui2.orFalse

import com.braderel.android.ui.menu.users.UsersFragment

/** Loads the next page of users once the item six places before the end is attached. */
class LoadMoreAttachListener(
    @JvmField val recyclerView: RecyclerView,
    @JvmField val usersFragment: UsersFragment
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(child: View) {
        val totalItemCount = recyclerView.adapter?.itemCount ?: 0
        val position = recyclerView.getChildAdapterPosition(child)
        if (position <= 0) return
        val injectedItemsThreshold = 6
        // For example, with 30 items only position 24 triggers a load. Position 0 never does, even
        // in a six-item list.
        if (position != totalItemCount - injectedItemsThreshold) return

        if (usersFragment.viewModel.lastPage) return
        if (usersFragment.viewModel.paginationLoading.value.orFalse) return
        usersFragment.viewModel.loadMore()
    }

    override fun onChildViewDetachedFromWindow(view: View) = Unit
}
