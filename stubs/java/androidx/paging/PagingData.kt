// Stand-in for AndroidX Paging 3 (androidx.paging, not served); a small working replacement: the items of one paging
// source, loaded page by page as a PagingDataAdapter reads them.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PagingData<T : Any> internal constructor(internal val fetcher: PageFetcher<*, T>)

/** Loads the pages of one paging source and tells its listener what changed. */
internal class PageFetcher<Key : Any, Value : Any>(
    private val source: PagingSource<Key, Value>,
    private val config: PagingConfig,
    private val initialKey: Key?,
) {
    enum class Change { REFRESH, PREPEND, APPEND, STATES }

    private val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    private var anchorPosition: Int? = null
    private var started = false
    private var refresh: LoadState = LoadState.NotLoading(false)
    private var prepend: LoadState = LoadState.NotLoading(false)
    private var append: LoadState = LoadState.NotLoading(false)
    var listener: ((Change, Int) -> Unit)? = null

    /**
     * Holds only loaded items, and enablePlaceholders is never read, so no null placeholders stand
     * for unloaded items. Paging 3 counts such placeholders in when a page reports itemsBefore and
     * itemsAfter.
     */
    val items: List<Value> get() = pages.flatMap { it.data }

    val loadStates: CombinedLoadStates get() = CombinedLoadStates(LoadStates(refresh, prepend, append))

    fun state(): PagingState<Key, Value> = PagingState(pages.toList(), anchorPosition, config)

    fun start(scope: CoroutineScope) {
        if (started) return
        started = true
        refresh = LoadState.Loading
        listener?.invoke(Change.STATES, 0)
        scope.launch(Dispatchers.Main) {
            val result = source.load(PagingSource.LoadParams.Refresh(initialKey, config.pageSize))
            if (source.invalid) return@launch
            when (result) {
                is PagingSource.LoadResult.Page -> {
                    pages.add(result)
                    refresh = LoadState.NotLoading(false)
                    prepend = LoadState.NotLoading(result.prevKey == null)
                    append = LoadState.NotLoading(result.nextKey == null)
                    listener?.invoke(Change.REFRESH, result.data.size)
                }
                is PagingSource.LoadResult.Error -> {
                    refresh = LoadState.Error(result.throwable)
                    listener?.invoke(Change.STATES, 0)
                }
            }
        }
    }

    /** Records the position read and loads the next page at an end that it comes within prefetchDistance of. */
    fun access(position: Int, scope: CoroutineScope) {
        anchorPosition = position
        if (pages.isEmpty() || source.invalid) return
        val size = pages.sumOf { it.data.size }
        val nextKey = pages.last().nextKey
        val prevKey = pages.first().prevKey
        // An end whose load failed stays in Error and is never loaded again by this fetcher,
        // whereas Paging 3 lets retry() repeat that load.
        if (nextKey != null && append !is LoadState.Loading && append !is LoadState.Error &&
            position >= size - 1 - config.prefetchDistance
        ) {
            append = LoadState.Loading
            scope.launch(Dispatchers.Main) { loadEnd(PagingSource.LoadParams.Append(nextKey, config.pageSize)) }
        }
        if (prevKey != null && prepend !is LoadState.Loading && prepend !is LoadState.Error &&
            position <= config.prefetchDistance
        ) {
            prepend = LoadState.Loading
            scope.launch(Dispatchers.Main) { loadEnd(PagingSource.LoadParams.Prepend(prevKey, config.pageSize)) }
        }
    }

    private suspend fun loadEnd(params: PagingSource.LoadParams<Key>) {
        val atEnd = params is PagingSource.LoadParams.Append
        val result = source.load(params)
        if (source.invalid) return
        when (result) {
            is PagingSource.LoadResult.Page -> if (atEnd) {
                pages.add(result)
                append = LoadState.NotLoading(result.nextKey == null)
                listener?.invoke(Change.APPEND, result.data.size)
            } else {
                pages.add(0, result)
                prepend = LoadState.NotLoading(result.prevKey == null)
                listener?.invoke(Change.PREPEND, result.data.size)
            }
            is PagingSource.LoadResult.Error -> {
                if (atEnd) append = LoadState.Error(result.throwable) else prepend = LoadState.Error(result.throwable)
                listener?.invoke(Change.STATES, 0)
            }
        }
    }
}
