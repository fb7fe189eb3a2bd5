/*
 * Wraps a loaded list of posts as one value for the page state.
 */
package app.myrecipes.page

import com.braderel.domain.model.Post

data class PostList(val list: List<Post>) : CenteredSmoothScroller
