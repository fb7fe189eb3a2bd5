/*
 * Loads the full ingredient list once when the view model is created, and holds the ingredients
 * the user has chosen. Screens read both through LiveData, and setSelectedIngredients replaces the
 * whole choice at once.
 */
package com.braderel.android.ui.search.suggestrecipe

import androidx.lifecycle.MutableLiveData
import app.repository.IngredientRepository
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.IngredientList

/**
 * Suggest a recipe by ingredients: the ingredient list (ingredients) and the ones chosen.
 */
class SuggestRecipeViewModel(
    private val ingredientRepository: IngredientRepository,
) : BaseViewModel() {

    val ingredientListData: MutableLiveData<IngredientList> = MutableLiveData()

    /**
     * Starts as an empty list, so observers never see null before a choice is made.
     */
    val selectedIngredients: MutableLiveData<List<Ingredient>> = MutableLiveData(emptyList())

    init {
        sendRequest(
            request = { ingredientRepository.listIngredients() },
            onSuccess = { ingredientListData.value = it },
            onError = ::handleException,
        )
    }

    fun setSelectedIngredients(ingredients: List<Ingredient>) {
        selectedIngredients.value = ingredients
    }
}
