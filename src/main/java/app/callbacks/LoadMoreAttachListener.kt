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
        val list = recyclerView
        val totalItemCount = list.adapter?.itemCount ?: 0
        val position = list.getChildAdapterPosition(child)
        // Position 0 and NO_POSITION (-1) never trigger loading.
        if (position <= 0) return
        val injectedItemsThreshold = 6
        // Only the item exactly six before the end triggers a load, so with 40 items that is
        // position 34. No load starts on the last page or while one is running.
        if (position != totalItemCount - injectedItemsThreshold) return

        val fragment = usersFragment
        if (fragment.viewModel.lastPage) return
        if (fragment.viewModel.paginationLoading.value.orFalse) return
        fragment.viewModel.loadMore()
    }

    override fun onChildViewDetachedFromWindow(view: View) = Unit
}
