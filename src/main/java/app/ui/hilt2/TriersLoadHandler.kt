/*
 * Receives a loaded page of triers photos for TriersDetailViewModel. Mode 0 takes a TriersResponse
 * and either overwrites a page already in photoList or appends a new one. It also sets isLastPage.
 * Any other mode takes an Exception, decrements page and passes the exception to handleException.
 * Both paths set isLoading to false.
 */
package app.ui.hilt2

import com.braderel.android.ui.detail.triers.detail.TriersDetailViewModel
import com.braderel.domain.model.response.TriersResponse

class TriersLoadHandler(
    private val viewModel: TriersDetailViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val response = p1 as TriersResponse
                viewModel.isLoading = false
                val list = viewModel.photoList
                // isLastPage is computed from the size before this page is added. For example,
                // with 20 loaded and count 50 it stays false, and with 50 loaded and count 50 it
                // becomes true.
                viewModel.isLastPage = !(list.size < response.count)
                val responseList = response.list
                if (responseList.isNotEmpty()) {
                    // A page that is already loaded replaces its items in place
                    val indexToMerge = list.indexOfFirst { it.id == responseList[0].id }
                    if (indexToMerge != -1) {
                        responseList.forEachIndexed { index, item -> list[index + indexToMerge] = item }
                        viewModel.mutableUserPhotoList.value = list
                        // indexOf finds the item just written at indexToMerge, or an earlier item
                        // that is equal to it.
                        viewModel.firstLoadedIndex = list.indexOf(responseList.first())
                        // postValue delivers the selected photo later on the main thread, while
                        // the list is set at once through value.
                        viewModel.mutableUserPhoto.postValue(list[viewModel.selectedPosition])
                        return
                    }
                }
                if (response.list.isNotEmpty()) {
                    viewModel.photoList.addAll(response.list)
                    // Only the new page is published here. The merge path above publishes the
                    // whole list instead.
                    viewModel.mutableUserPhotoList.value = response.list
                }
            }
            else -> {
                val exception = p1 as Exception
                viewModel.page--
                viewModel.handleException(exception)
                viewModel.isLoading = false
            }
        }
    }
}
