package com.braderel.data.repository

import app.network.api.FeedApi
import app.repository.PostRepository
import app.session.PreferenceManager
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.model.response.PostListResponse

/**
 * Each call goes to FeedApi through BaseRepository.execute.
 */
class PostListRepositoryImpl(
    private val feedApi: FeedApi,
    private val preferenceManager: PreferenceManager
) : PostRepository, BaseRepository() {

    /** A list deeplink (nytapp://list-posts/<path>) is asked for as <path> under the API base. */
    override suspend fun getPosts(url: String, page: Int?): PostListResponse =
        execute { feedApi.getPosts(url.substringAfter("nytapp://list-posts/"), page) }
}
