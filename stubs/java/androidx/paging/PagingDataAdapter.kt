// Stand-in for AndroidX Paging 3 (androidx.paging, not served); a small working replacement: a RecyclerView adapter that
// shows the items of the latest PagingData and loads further pages as its items are read (as the list scrolls).
// A new PagingData's items replace the old ones through DiffUtil with the adapter's item callback.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {

    private var items: List<T> = emptyList()
    private var fetcher: PageFetcher<*, T>? = null
    private var scope: kotlinx.coroutines.CoroutineScope? = null
    private var lifecycleJob: Job? = null
    private val loadStateListeners = ArrayList<(CombinedLoadStates) -> Unit>()

    /** Shows pagingData's items and loads its pages; suspends until cancelled (for example by a newer PagingData). */
    suspend fun submitData(pagingData: PagingData<T>) {
        withContext(Dispatchers.Main.immediate) {
            coroutineScope {
                fetcher?.listener = null
                val current = pagingData.fetcher
                fetcher = current
                scope = this
                current.listener = { change, count -> onChange(current, change, count) }
                if (current.items.isNotEmpty()) onChange(current, PageFetcher.Change.REFRESH, 0)
                current.start(this)
                try {
                    awaitCancellation()
                } finally {
                    if (fetcher === current) current.listener = null
                }
            }
        }
    }

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycleJob?.cancel()
        lifecycleJob = lifecycle.coroutineScope.launch { submitData(pagingData) }
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        loadStateListeners.add(listener)
        fetcher?.let { listener(it.loadStates) }
    }

    /** The item at position (null while not loaded); reading it may load the next page at that end. */
    protected fun getItem(position: Int): T? {
        val current = fetcher
        val currentScope = scope
        if (current != null && currentScope != null) current.access(position, currentScope)
        return items.getOrNull(position)
    }

    fun snapshot(): ItemSnapshotList<T> = ItemSnapshotList(items.toList())

    override fun getItemCount(): Int = items.size

    private fun onChange(source: PageFetcher<*, T>, change: PageFetcher.Change, count: Int) {
        if (source !== fetcher) return
        when (change) {
            PageFetcher.Change.REFRESH -> {
                val old = items
                val new = source.items
                items = new
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize() = old.size
                    override fun getNewListSize() = new.size
                    override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o], new[n])
                    override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o], new[n])
                }).dispatchUpdatesTo(this)
            }
            PageFetcher.Change.PREPEND -> {
                items = source.items
                notifyItemRangeInserted(0, count)
            }
            PageFetcher.Change.APPEND -> {
                val start = items.size
                items = source.items
                notifyItemRangeInserted(start, count)
            }
            PageFetcher.Change.STATES -> Unit
        }
        val states = source.loadStates
        loadStateListeners.toList().forEach { it(states) }
    }
}

/** The items an adapter shows at one moment. */
class ItemSnapshotList<T>(val items: List<T>) : AbstractList<T?>() {
    override val size: Int get() = items.size
    override fun get(index: Int): T? = items[index]
}
