/*
 * One suspending call that takes a url and an orderBy string.
 */
package app.repository

import api.response.CategoriesResponse

/**
 * The category list (CategoryApi).
 */
interface CategoryListRepository {

    suspend fun getCategories(url: String, orderBy: String): CategoriesResponse
}
