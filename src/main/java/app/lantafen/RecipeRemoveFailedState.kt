/*
 * Screen state carrying one Post; equality and hashing follow that post.
 */
package app.lantafen

import com.braderel.domain.model.Post

data class RecipeRemoveFailedState(val post: Post): RecipeBookUiState() {
    override fun toString(): String = "RecipeRemoveFailed(post=$post)"
}
