/*
 * Keeps the search screen's state in LiveData and loads it through sendRequest or coroutines in
 * viewModelScope. From construction on, the recent searches are collected from the repository's
 * flow, each entity mapped to a RecentSearch before SearchResultsCollector receives the list.
 * Adding and deleting entries only write to the repository, and nothing here sets
 * recentSearchesLiveData directly. Suggestions and ingredient lists go to SearchViewModelObserver
 * of kinds 0 and 1, and errors go to handleException.
 */
package com.braderel.android.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.entity.RecentSearchEntity
import app.entity.toRecentSearch
import app.search.RecentSearch
import app.repository.IngredientRepository
import app.repository.SearchRepository
import app.search.ui.SearchFragmentArgs
import app.search.ui.SearchResultsCollector
import app.search.ui.SearchViewModelObserver
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.IngredientList
import com.braderel.domain.model.SearchPage
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Search screen: suggestions for the typed text (search/suggestions), the ingredient list and its
 * search (ingredients, ingredients/search), the ingredients chosen for a search, and the recent
 * searches kept in the RecentSearch table.
 */
class SearchViewModel(
    private val searchRepository: SearchRepository,
    private val ingredientRepository: IngredientRepository,
    val preferenceManager: PreferenceManager,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Read once at construction, so it holds the arguments the screen was opened with.
     */
    val args: SearchFragmentArgs = SearchFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val searchPageLiveData: MutableLiveData<SearchPage> = MutableLiveData()

    val ingredientListLiveData: MutableLiveData<IngredientList> = MutableLiveData()

    @JvmField val recentSearchesLiveData: MutableLiveData<List<RecentSearch>> = MutableLiveData()

    /**
     * Starts with the argument's single selected ingredient, or with an empty list when that
     * argument is null, because listOfNotNull drops nulls.
     */
    private val _selectedIngredients: MutableLiveData<List<Ingredient>> =
        MutableLiveData(listOfNotNull(args.selectedIngredient))
    val selectedIngredients: LiveData<List<Ingredient>> = _selectedIngredients

    init {
        // The collection runs until viewModelScope is cancelled when the view model is cleared, so
        // the recent list keeps updating for the view model's whole life.
        viewModelScope.launch {
            searchRepository.getRecentSearches()
                .map { list -> list.map { it.toRecentSearch() } }
                .collect(SearchResultsCollector(this@SearchViewModel))
        }
    }

    fun search(term: String) {
        sendRequest(
            request = { searchRepository.searchPage(term) },
            onSuccess = SearchViewModelObserver(this, 0),
            onError = ::handleException,
        )
    }

    /**
     * A blank term lists all ingredients; any other term searches them.
     */
    fun searchIngredients(term: String) {
        // For example, a term of two spaces lists all ingredients, while "egg" calls
        // searchIngredients("egg"); the term is passed on untrimmed.
        sendRequest(
            request = {
                if (term.isBlank()) ingredientRepository.listIngredients()
                else ingredientRepository.searchIngredients(term)
            },
            onSuccess = SearchViewModelObserver(this, 1),
            onError = ::handleException,
        )
    }

    fun setSelectedIngredients(ingredients: List<Ingredient>) {
        // LiveData.setValue must be called on the main thread.
        _selectedIngredients.value = ingredients
    }

    fun saveLastSearchToDb(keyword: String, deeplink: String?) {
        viewModelScope.launch {
            // The keyword and deep link are wrapped in a RecentSearchEntity; deleteRecentSearch
            // builds the same pair to remove an entry.
            searchRepository.addRecentSearch(RecentSearchEntity(keyword, deeplink))
        }
    }

    fun deleteRecentSearch(keyword: String, deeplink: String?) {
        viewModelScope.launch {
            searchRepository.deleteRecentSearch(RecentSearchEntity(keyword, deeplink))
        }
    }

    fun deleteAllSearchResults() {
        viewModelScope.launch {
            searchRepository.deleteAllSearchResults()
        }
    }
}
