/*
 * Lists every ingredient or searches them by term, each in one IngredientApi call. The
 * IngredientList is returned unchanged, with no filtering or caching here.
 */
package com.braderel.data.repository

import app.network.api.IngredientApi
import app.repository.IngredientRepository
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.model.IngredientList

/**
 * Each call goes to IngredientApi through BaseRepository.execute.
 */
class IngredientRepositoryImpl(
    private val ingredientApi: IngredientApi
) : IngredientRepository, BaseRepository() {

    override suspend fun listIngredients(): IngredientList =
        execute { ingredientApi.listIngredients() }

    override suspend fun searchIngredients(term: String): IngredientList =
        execute { ingredientApi.searchIngredients(term) }
}
