// Stand-in for AndroidX Paging 3 (androidx.paging, not served); a small working replacement: how many items a page
// holds, and how close to either end of the loaded items an access must come to load the next page there.
package androidx.paging

class PagingConfig(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val enablePlaceholders: Boolean = true,
)
