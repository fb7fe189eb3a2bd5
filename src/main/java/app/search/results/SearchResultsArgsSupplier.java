/*
 * Supplies one of two navigation arguments of a SearchResultsViewModel on demand, chosen by id. Id
 * 0 reads the ingredients array from the view model's saved state and returns it as a List, or
 * null when absent; any other id returns the search deep link. Every invoke re-reads the
 * SavedStateHandle.
 */
package app.search.results;

import com.braderel.android.ui.search.results.SearchResultsViewModel;
import com.braderel.domain.model.Ingredient;

import kotlin.collections.ArraysKt;
import functional.Thunk0;

public final class SearchResultsArgsSupplier implements Thunk0 {
  public final int id;

  public final SearchResultsViewModel instance;

  public SearchResultsArgsSupplier(SearchResultsViewModel instance, int id) {
    this.id = id;
    this.instance = instance;
  }

  @Override
  public final Object invoke() {
    SearchResultsViewModel instance = this.instance;
    // Any id other than 0, such as 1 or -1, takes the deep-link branch.
    switch (id) {
      case 0: {
        int stability = SearchResultsViewModel.STABILITY;
        Ingredient[] ingredientsArg = SearchResultsFragmentArgs.Companion.fromSavedStateHandle(instance.savedStateHandle).getIngredientsArg();
        return ingredientsArg != null ? ArraysKt.toList(ingredientsArg) : null;
      }
      default: {
        int stability = SearchResultsViewModel.STABILITY;
        return SearchResultsFragmentArgs.Companion.fromSavedStateHandle(instance.savedStateHandle).getSearchDeepLink();
      }
    }
  }
}
