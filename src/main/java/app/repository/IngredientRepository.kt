package app.repository

import com.braderel.domain.model.IngredientList

/**
 * Ingredient lists and ingredient search (IngredientApi).
 */
interface IngredientRepository {

    suspend fun listIngredients(): IngredientList

    suspend fun searchIngredients(term: String): IngredientList
}
