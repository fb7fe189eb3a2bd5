package recycler.state

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewHolder
import java.lang.ref.WeakReference

/**
 * An adapter that manages the restoration of the layout managers inside each ViewHolder
 * based on the IDs assigned to each layout manager.
 *
 * Prerequisites:
 *  - Each ViewHolder must implement [ViewPagerInterface].
 *  - The ViewHolder should have a unique hash code functioning as an ID to prevent overwrite (do not implement equals or hashcode).
 *  - Each layout manager in the ViewHolder must have a unique ID.
 */
abstract class RestorableAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffUtil) {

  /**
   * Saved states keyed by layout-manager ID. A null value makes the next bind scroll that manager
   * to the top.
   */
  private val savedStates = HashMap<String, Parcelable?>()
  /**
   * Bound holders keyed by hashCode. Holders must keep identity hashCode, or two holders would
   * overwrite each other's entry.
   */
  private val holderRefs = HashMap<Int, ViewHolderRef>()

  override fun onBindViewHolder(holder: VH, position: Int) {
    // A ViewPagerInterface holder must also be a WhatToCookTodayViewHolder, or the casts below
    // throw ClassCastException.
    if (holder is ViewPagerInterface) {
      (holder as WhatToCookTodayViewHolder).getLayoutManagers()
          .forEach { (id, layoutManager) ->
            layoutManager?.let { manager ->
              savedStates[id]
                  ?.also { state ->
                    // restore state if one was saved
                    manager.onRestoreInstanceState(state)
                  } ?: run {
                // scroll to top if no state was saved
                manager.scrollToPosition(0)
              }
            }
          }

      // map the holders to get reference to them
      val refId = holder.hashCode()
      val layoutManagerIds = (holder as WhatToCookTodayViewHolder).getLayoutManagers()
          .map { it.first }
      val ref = WeakReference(holder as Any)
      // Rebinding the same holder replaces its entry rather than adding a second one.
      holderRefs[refId] = ViewHolderRef(layoutManagerIds, ref)
    }
  }

  /**
   * The state is saved before the holder is reused for another item, so returning to this row
   * restores its scroll position.
   */
  override fun onViewRecycled(holder: VH) {
    if (holder is ViewPagerInterface) {

      // save the layout manager states
      (holder as WhatToCookTodayViewHolder).getLayoutManagers()
          .forEach { (id, layoutManager) ->
            // save the current scroll state of the layout manager
            val scrollState = layoutManager?.onSaveInstanceState()
            // store the state for later use
            savedStates[id] = scrollState
          }

      // removes the references
      holderRefs.remove(holder.hashCode())
    }

    super.onViewRecycled(holder)
  }

  /**
   * Current states of still-bound holders are saved before the new list rebinds rows. Collected
   * holders are skipped. The map is then cleared, because every row will rebind.
   */
  override fun submitList(list: List<T>?) {
    // iterates through the holder references and runs save state function
    holderRefs.values
        .forEach { ref ->
          ref.reference.get()
              ?.let { holder ->
                (holder as? ViewPagerInterface)
                    ?.let { it as WhatToCookTodayViewHolder }
                    ?.getLayoutManagers()
                    ?.forEach { (id, layoutManager) ->
                      // save the current scroll state of the layout manager
                      val scrollState = layoutManager?.onSaveInstanceState()
                      // store the state for later use
                      savedStates[id] = scrollState
                    }
              }
        }

    // clear all previous mapping of holder references
    holderRefs.clear()
    super.submitList(list)
  }
}
