// Stand-in for AndroidX Paging 3 (androidx.paging, not served); a small working replacement: the source that loads one
// page per key. invalidate() makes the Pager build a new source, refreshed at getRefreshKey's key.
package androidx.paging

import java.util.concurrent.CopyOnWriteArrayList

abstract class PagingSource<Key : Any, Value : Any> {

    private val invalidatedCallbacks = CopyOnWriteArrayList<() -> Unit>()

    var invalid: Boolean = false
        private set

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    fun invalidate() {
        if (invalid) return
        invalid = true
        invalidatedCallbacks.forEach { it() }
    }

    internal fun registerInvalidatedCallback(callback: () -> Unit) {
        invalidatedCallbacks.add(callback)
        if (invalid) callback()
    }

    sealed class LoadParams<Key : Any>(val loadSize: Int) {
        abstract val key: Key?

        class Refresh<Key : Any>(override val key: Key?, loadSize: Int) : LoadParams<Key>(loadSize)

        class Append<Key : Any>(override val key: Key, loadSize: Int) : LoadParams<Key>(loadSize)

        class Prepend<Key : Any>(override val key: Key, loadSize: Int) : LoadParams<Key>(loadSize)
    }

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?,
        ) : LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }
}
