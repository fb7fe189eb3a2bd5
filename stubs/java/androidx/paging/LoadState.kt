// Stand-in for AndroidX Paging 3 (androidx.paging, not served); a small working replacement: the state of loading at
// refresh, at the start (prepend) and at the end (append) of the items.
package androidx.paging

sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached)

    object Loading : LoadState(false)

    class Error(val error: Throwable) : LoadState(false)
}

data class LoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState)

/** The load states of the paging source. */
data class CombinedLoadStates(val source: LoadStates)
