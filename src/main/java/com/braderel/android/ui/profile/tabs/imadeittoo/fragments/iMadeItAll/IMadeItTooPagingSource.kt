package com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll

import api.response.IMadeItAllWithPhotos
import app.repository.UserRepository

/**
 * Loads a user's "I made it too" records (users/{id}/made-it). invalidate() tells the owner to
 * load again, after a record was removed.
 */
class IMadeItTooPagingSource(
    private val repository: UserRepository,
    private val userId: Int
) {
    var onInvalidate: (() -> Unit)? = null

    suspend fun load(): List<IMadeItAllWithPhotos> = repository.getMadeIt(userId).list

    fun invalidate() {
        onInvalidate?.invoke()
    }
}
