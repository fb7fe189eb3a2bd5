/*
 * Gathers SearchFragment's callbacks into one function class, with each branch casting its
 * argument to the type it expects; a mismatch throws ClassCastException. Kind 1 renders a search
 * page and builds new instances of this class for its inner clicks: kind 2 for terms, 3 for the
 * see-all footer and 4 for users. Kinds 0, 2, 3, 4, 6 and the default can navigate or follow a
 * deeplink. Kind 5 shows the recent-search history, and kinds 2 and 6 also record or report the
 * opened search.
 */
package app.search.ui

import app.ui.adapter.RecentSearchAdapter
import app.ui.adapter.SuggestedUserAdapter
import app.ui.adapter.TermsAdapter
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import com.braderel.android.ui.search.SearchFragment
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.SearchPage
import com.braderel.domain.model.Terms
import com.braderel.domain.model.response.QuickSearchKeyword
import app.databinding.SearchToolbarBinding
import app.search.RecentSearch
import app.ui2.clickWithDebounce
import app.ui2.hide
import app.ui2.show
import app.localization.LocalizationManager

// Callbacks of SearchFragment; kind selects which one this instance stands for.
class SearchFragmentCallback(
    private val fragment: SearchFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // A quick-search keyword acts only when it has a deeplink; otherwise nothing happens.
            0 -> {
                val keyword = p1 as QuickSearchKeyword
                keyword.deeplink?.let { fragment.handleDeeplink(it) }
            }
            1 -> {
                // Fills the suggestion and user lists for a search page.
                val searchPage = p1 as SearchPage
                Log.e("", searchPage.toString())
                val binding = fragment.binding as SearchToolbarBinding
                fragment.prepareSearchResults()
                // Each render makes fresh adapters, so a new page replaces the earlier terms and
                // users instead of merging with them.
                val termsAdapter = TermsAdapter(SearchFragmentCallback(fragment, 2))
                termsAdapter.setData(searchPage.terms)
                binding.extraLayout.firstList.adapter = termsAdapter
                val extraLayout = binding.extraLayout
                // The footer text is localized with the current search text as its argument, so it
                // reflects what was typed when the page arrived.
                extraLayout.textViewAllContent.text =
                    LocalizationManager.getLocalize(
                        "HomeSearchResult.footerSuggestions",
                        binding.editTextSearch.text.toString(),
                    )
                // The see-all footer opens results for the text and the selected ingredients
                // through kind 3.
                extraLayout.textViewAllContent.clickWithDebounce(
                    action = SearchFragmentCallback(fragment, 3),
                )
                val suggestedUserAdapter = SuggestedUserAdapter()
                suggestedUserAdapter.setData(searchPage.users)
                suggestedUserAdapter.setOnUserClick(SearchFragmentCallback(fragment, 4))
                with(extraLayout) {
                    recyclerViewSearchUsers.adapter = suggestedUserAdapter
                    subtitleText.text =
                        LocalizationManager.getLocalize(
                            "HomeSearchResult.footerUsers",
                            binding.editTextSearch.text.toString(),
                        )
                    // Tapping the users subtitle opens the user list for the current text through
                    // SearchClickListener kind 1.
                    subtitleText.setOnClickListener(SearchClickListener(binding, fragment, 1))
                }

                // The page lists show only for non-blank text. Whitespace-only text counts as
                // empty and falls back to showEmptySearchState.
                if (!binding.editTextSearch.text.toString().isBlank()) {
                    extraLayout.linearLayoutRecommendationAndUsers.show()
                    extraLayout.recyclerViewSearchUsers.show()
                    binding.viewDividerPopularAndLastSearch.hide()
                    binding.headerLayout.linearLayoutLast.hide()
                } else {
                    fragment.showEmptySearchState()
                }
            }
            2 ->{
                val term = p1 as Terms
                // A term with a deeplink follows it; otherwise its value opens the results screen
                // with no ingredients.
                if (term.deeplink.isNotEmpty()) {
                    fragment.handleDeeplink(term.deeplink)
                } else {
                    fragment.navigate(
                        SearchFragmentDirections.actionSearchFragmentToSearchResultsFragment(
                            term.value,
                            emptyArray<Ingredient>(),
                        ),
                    )
                }
                // The search is saved in both cases, and an empty deeplink is stored as null so
                // only real links are kept.
                fragment.viewModel.saveLastSearchToDb(
                    term.value,
                    term.deeplink.ifEmpty { null },
                )

            }
            3 ->{
                // Results open for the typed text together with every selected ingredient as an
                // array.
                val view = p1 as View
                fragment.navigate(
                    SearchFragmentDirections.actionSearchFragmentToSearchResultsFragment(
                        (fragment.binding as SearchToolbarBinding).editTextSearch.text.toString(),
                        fragment.selectedIngredientsAdapter().listItems.toTypedArray<Ingredient>(),
                    ),
                )
            }
            4 ->{
                // The user id from the suggestion adapter opens that user's profile.
                val userId = p1 as Int
                fragment.navigate(
                    SearchFragmentDirections.actionGlobalProfileFragment(
                        userId,
                    ),
                )

            }
            5 -> {
                val lasts = p1 as List<RecentSearch>
                // An empty history hides the list, divider and header. A non-empty one shows the
                // list, and shows the divider and header only while the search text is empty; for
                // example, typing "a" keeps them hidden.
                if (lasts.isEmpty()) {
                    (fragment.binding as SearchToolbarBinding).headerLayout.recyclerViewLastSuggestions.hide()
                    (fragment.binding as SearchToolbarBinding).viewDividerPopularAndLastSearch.hide()
                    (fragment.binding as SearchToolbarBinding).headerLayout.linearLayoutLast.hide()
                } else {
                    (fragment.binding as SearchToolbarBinding).headerLayout.recyclerViewLastSuggestions.show()
                    if ((fragment.binding as SearchToolbarBinding).editTextSearch.text.toString().length == 0) {
                        (fragment.binding as SearchToolbarBinding).viewDividerPopularAndLastSearch.show()
                        (fragment.binding as SearchToolbarBinding).headerLayout.linearLayoutLast.show()
                    }

                    (fragment.binding as SearchToolbarBinding).headerLayout.recyclerViewLastSuggestions.adapter =
                        (fragment.recentSearchAdapterLazy.value as RecentSearchAdapter)
                    (fragment.recentSearchAdapterLazy.value as RecentSearchAdapter).setData(lasts)
                }

            }
            6 -> {
                val recentSearch = p1 as RecentSearch
                // A stored deeplink wins over the keyword; without one, the keyword opens results
                // with no ingredients.
                if (recentSearch.deepLink != null) {
                    fragment.handleDeeplink(recentSearch.deepLink!!)
                } else {
                    fragment.findNavController().navigate(
                        SearchFragmentDirections.actionSearchFragmentToSearchResultsFragment(
                            recentSearch.keyword,
                            emptyArray<Ingredient>(),
                        ),
                    )
                }
                // The fragment is told after navigation starts, on both paths.
                fragment.onRecentSearchOpened()

            }
            else ->{
                // The default branch matches kind 3 and opens results for the text and the
                // selected ingredients.
                val view = p1 as View
                fragment.navigate(
                    SearchFragmentDirections.actionSearchFragmentToSearchResultsFragment(
                        (fragment.binding as SearchToolbarBinding).editTextSearch.text.toString(),
                        fragment.selectedIngredientsAdapter().listItems.toTypedArray<Ingredient>(),
                    ),
                )

            }
        }
    }
}
