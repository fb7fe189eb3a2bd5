package app.search.ui;

/**
 * The view HiltSearchIngredientsSheetBase takes of its Hilt component before it calls the injector; SearchUiFragmentComponent, which
 * the fragment component implements, extends it.
 */
public interface SearchIngredientsBottomSheetFragment_GeneratedInjector {
}
