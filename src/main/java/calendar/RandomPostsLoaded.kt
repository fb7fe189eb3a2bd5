/*
 * A PostsState holding posts and an optional date; its toString labels it PostRandom.
 */
package calendar

import com.braderel.domain.model.Post
import java.time.LocalDate

data class RandomPostsLoaded(val date: LocalDate?, val list: List<Post>) : PostsState() {
    override fun toString(): String = "PostRandom(date=$date, list=$list)"
}
