/*
 * Base RecyclerView adapter that shows items of T through data-binding holders, with a loading row
 * modelled as a null entry at the end of the list. showLoading appends the null and hideLoading
 * strips it, each by submitting a copied list, and onCurrentListChanged derives isLoading again
 * after each diff. Subclasses can supply their own holders through createCustomHolder and
 * bindCustomHolder. Callers hook in through onClick, onBind and onCreate.
 */
package app.list

import com.braderel.android.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Tracks whether the current list holds the null loading entry, so showLoading and hideLoading
     * do not add or remove it twice.
     */
    var isLoading: Boolean = false

    var onClick: ((T) -> Unit)? = null

    var onBind: ((List<T>, ViewDataBinding, Int) -> Unit)? = null
    var onCreate: ((ViewDataBinding, Int) -> Unit)? = null

    abstract fun bindCustomHolder(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun createCustomHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder?
    abstract val layoutResId: Int

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // The holder type decides how a row is bound: a loading row needs no data, a binding
        // holder gets the whole list plus its index, and any other holder goes to the subclass.
        if (holder is LoadingViewHolder) {
            holder.bind()
        } else if (holder is BindingViewHolder<*>) {
            // Only this adapter makes its binding holders, so they hold rows of T.
            @Suppress("UNCHECKED_CAST")
            (holder as BindingViewHolder<T>).bind(currentList, index)
        } else {
            bindCustomHolder(holder, index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_CONTENT) {
            // A non-null holder from the subclass is used as is; returning null falls back to
            // inflating layoutResId with data binding.
            createCustomHolder(parent, viewType)?.let {
                return it
            }

            val inflater = LayoutInflater.from(parent.context)
            val binding=DataBindingUtil.inflate<ViewDataBinding>(
                inflater, layoutResId, parent, false
            )
            onCreate?.invoke(binding,layoutResId)
            return BindingViewHolder(this, binding)
        }
        // loading item layout
        val loadingView = LayoutInflater.from(parent.context).inflate(R.layout.progress_item_0114, parent, false)
        return LoadingViewHolder(loadingView)
    }

    // Null entries stand for the loading indicator
    override fun getItemViewType(position: Int) = if (currentList[position] != null) VIEW_TYPE_CONTENT else VIEW_TYPE_LOADING

    fun clearList() {
        submitList(null)
    }

    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        super.onCurrentListChanged(previousList, currentList)
        // Recomputed after every submit, so isLoading stays in step even when a caller submits a
        // list that adds or drops the null itself.
        isLoading = currentList.any { it == null }
    }

    fun showLoading() {
        if (!isLoading && !currentList.contains(null)) {
            isLoading = true
            val newList = currentList.toMutableList()
            // The loading row is a null entry; AsyncListDiffer diffs null items itself.
            @Suppress("UNCHECKED_CAST")
            newList.add(null as T)
            submitList(newList)
        }
    }

    fun hideLoading() {
        if (isLoading && currentList.contains(null)) {
            isLoading = false
            val newList = currentList.toMutableList()
            newList.removeAll { it == null }
            submitList(newList)
        }
    }

    companion object {
        private const val VIEW_TYPE_CONTENT = 1
        private const val VIEW_TYPE_LOADING = 2
    }
}
