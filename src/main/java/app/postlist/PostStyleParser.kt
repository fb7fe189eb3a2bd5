/*
 * Returns the Style whose type equals value, and throws NoSuchElementException when none matches.
 */
package app.postlist

import com.braderel.android.ui.postlist.page.PostListAdapter.Style

class PostStyleParser {

    fun fromString(value: String) = Style.values().first { it.type == value }
}
