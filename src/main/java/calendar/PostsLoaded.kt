/*
 * A PostsState that holds a post list; its toString labels it PostInternal.
 */
package calendar

import com.braderel.domain.model.Post

data class PostsLoaded(val list: List<Post>) : PostsState() {
    override fun toString(): String = "PostInternal(list=$list)"
}
