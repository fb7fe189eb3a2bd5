package app.pelvirel

import com.braderel.domain.model.UserCollection

/**
 * Clicks on the recipe books of BookClickHost.
 */
interface BookClickListener {
    fun onBookClicked(book: UserCollection)

    fun onMoreClicked(position: Int, book: UserCollection)

    fun onClick(book: UserCollection)
}
