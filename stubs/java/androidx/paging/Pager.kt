// Stand-in for AndroidX Paging 3 (androidx.paging, not served); a small working replacement: a Pager's flow emits one
// PagingData per paging source, and a new one, from a new source refreshed at the old source's refresh key, each time
// the source is invalidated.
package androidx.paging

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

class Pager<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key? = null,
    private val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> = flow {
        var key = initialKey
        while (true) {
            val source = pagingSourceFactory()
            val invalidated = CompletableDeferred<Unit>()
            source.registerInvalidatedCallback { invalidated.complete(Unit) }
            val fetcher = PageFetcher(source, config, key)
            emit(PagingData(fetcher))
            invalidated.await()
            key = source.getRefreshKey(fetcher.state())
        }
    }
}

/** Shares the latest PagingData in scope, so its loaded pages outlive a collector (for example a view). */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)
