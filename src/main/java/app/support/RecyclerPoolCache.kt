/*
 * Keeps one shared RecycledViewPool per item-type key so several RecyclerViews can reuse each
 * other's view holders.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.ConcurrentHashMap

class RecyclerPoolCache {
    private val pools = ConcurrentHashMap<String, RecyclerView.RecycledViewPool>()

    fun getGenericPool(
        itemType: Int,
        maxCacheSize: Int = 20
    ): RecyclerView.RecycledViewPool {

        val key = "generic_$itemType"

        // maxCacheSize only takes effect when the pool is first created; later calls with another
        // size get the existing pool unchanged.
        return pools.getOrPut(key) {
            RecyclerView.RecycledViewPool().apply {

                // Limits are set for view types 1 and 2 only, whatever itemType is; type 2 keeps
                // at most 5 views.
                setMaxRecycledViews(
                    1,
                    maxCacheSize
                )
                setMaxRecycledViews(
                    2,
                    5
                )
            }
        }
    }
}
