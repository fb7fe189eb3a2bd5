/*
 * Requests the next page when a RecyclerView with a LinearLayoutManager scrolls near its end. The
 * caller says whether a load is running and whether the last page was reached. The listener counts
 * pages itself, passing 1, 2, 3 and so on to loadMore.
 */
package app.support

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    private val isLoading: () -> Boolean,
    private val loadMore: (Int) -> Unit,
    private val onLast: () -> Boolean = { false },
    private val pagingOffset: Int = 3
) : RecyclerView.OnScrollListener() {

  private val TAG = "Pagination"

  // Never reset, so a reused listener keeps counting from the last page it requested.
  private var currentPage = 0

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)

    if (pagingOffset <= 0) {
      throw Exception("Paging offset count cannot be negative or zero")
    }

    val layoutManager = recyclerView.layoutManager ?: return

    val visibleItemCount = layoutManager.childCount
    val totalItemCount = layoutManager.itemCount
    // The layout manager must be a LinearLayoutManager or a subclass; the value held is the last
    // visible position.
    val firstVisibleItemPosition = (layoutManager as LinearLayoutManager)
        .findLastVisibleItemPosition()

    Log.d(TAG, "onLast: ${onLast()}")
    Log.d(TAG, "isLoading: ${isLoading()}")

    // Checked on every scroll event, so loadMore fires again on the next event unless isLoading
    // turns true right after the call.
    if (onLast() || isLoading()) {
      return
    }

    if (visibleItemCount == 0 && totalItemCount == 0) {
      return
    }

    // With 20 items and an offset of 3, loading starts once position 17 or later is visible; lists
    // of 3 or fewer items never trigger it.
    if (firstVisibleItemPosition >= totalItemCount - pagingOffset && totalItemCount > pagingOffset) {
      loadMore(++currentPage)
      Log.d(TAG, "onScrolled: loadMore: $currentPage")
    }
  }
}
