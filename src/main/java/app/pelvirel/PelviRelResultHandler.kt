/*
 * Works as a one-argument callback that routes a load result into the view model's LiveData
 * fields.
 */
package app.pelvirel

import com.braderel.android.ui.pelvirel.PelviRelViewModel
import com.braderel.domain.model.BooksPage

// kind 0 handles a loaded page, any other kind handles a failure
class PelviRelResultHandler(
    private val model: PelviRelViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if a kind-0 handler receives anything other than a BooksPage.
                val page = result as BooksPage
                model.booksPage.postValue(page)
                model.isLoading.postValue(false)
            }
            else -> {
                val e = result as Exception
                model.handleException(e)
                // Posting null clears the page once the error is handled.
                model.booksPage.postValue(null)
            }
        }
    }
}
