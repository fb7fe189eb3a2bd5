// Stand-in for AndroidX Paging 3 (androidx.paging, not served); a small working replacement: the pages loaded so far and
// the last position read, handed to getRefreshKey.
package androidx.paging

class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
) {
    /** The loaded page that holds the item at anchorPosition, or the first or last page outside them. */
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        if (pages.isEmpty()) return null
        var start = 0
        for (page in pages) {
            if (anchorPosition < start + page.data.size) return page
            start += page.data.size
        }
        return pages.last()
    }
}
