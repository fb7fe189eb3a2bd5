/*
 * Keeps the search text and the latest ingredient list from the repository. Each text change sends
 * a new request, and each successful result replaces ingredientListData.
 */
package com.braderel.android.ui.search.suggestrecipe.searchingredients

import androidx.lifecycle.MutableLiveData
import app.repository.IngredientRepository
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.IngredientList

/**
 * Ingredient search (ingredients/search?s=); a blank text lists all ingredients.
 */
class SearchIngredientsViewModel(
    private val ingredientRepository: IngredientRepository,
) : BaseViewModel() {

    val ingredientListData: MutableLiveData<IngredientList> = MutableLiveData()

    val searchText: MutableLiveData<String> = MutableLiveData("")

    init {
        // An empty term lists every ingredient, so the list is filled before anything is typed.
        search("")
    }

    fun updateSearchText(text: String) {
        searchText.value = text
        search(text)
    }

    /**
     * A term of only spaces also counts as blank; for example, "  " lists all ingredients.
     */
    private fun search(term: String) {
        sendRequest(
            request = {
                if (term.isBlank()) ingredientRepository.listIngredients()
                else ingredientRepository.searchIngredients(term)
            },
            onSuccess = { ingredientListData.value = it },
            onError = ::handleException,
        )
    }
}
