/*
 * Carries one search response: its posts, its filters and the found-post count.
 */
package app.search.results

import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.Post

data class SearchResults(
    val posts: List<Post>,
    val filters: List<FilterParent>,
    val foundPosts: Int
) :
    SearchArgsSource
