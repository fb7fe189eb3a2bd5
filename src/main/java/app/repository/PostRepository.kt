package app.repository

import com.braderel.domain.model.response.PostListResponse

/**
 * Post lists read from a list URL (FeedApi).
 */
interface PostRepository {

    suspend fun getPosts(url: String, page: Int?): PostListResponse
}
