/*
 * Fetches categories from the url the caller supplies, ordered by orderBy, in one CategoryApi call
 * whose response is returned unchanged. Nothing is kept between calls.
 */
package com.braderel.data.repository

import api.response.CategoriesResponse
import app.network.api.CategoryApi
import app.repository.CategoryListRepository
import com.braderel.data.repository.base.BaseRepository

/**
 * Each call goes to CategoryApi through BaseRepository.execute.
 */
class CategoriesRepositoryImpl(
    private val categoryApi: CategoryApi
) : CategoryListRepository, BaseRepository() {

    override suspend fun getCategories(url: String, orderBy: String): CategoriesResponse =
        execute { categoryApi.getCategories(url, orderBy) }
}
