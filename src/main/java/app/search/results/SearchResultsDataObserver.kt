/*
 * Reacts to search data for the results screen, with the behaviour chosen by index. For a loaded
 * search page (any index but 0) it fills the footer with several parts: a terms list whose clicks
 * come back to a new observer with index 0, a suggested users list whose clicks open a profile,
 * and localized texts built from the current search text. Index 0 handles one clicked term, either
 * following its deeplink or making it the keyword.
 */
package app.search.results

import app.databinding.MainScreenBinding
import app.localization.LocalizationManager
import app.posts.SuggestedUsersAdapter
import app.posts.TermsAdapter
import app.ui2.clickWithDebounce
import com.braderel.android.ui.search.results.SearchResultsFragment
import com.braderel.domain.model.SearchPage
import com.braderel.domain.model.Terms
import image.setVisible

class SearchResultsDataObserver(
  private val fragment: SearchResultsFragment,
  private val binding: MainScreenBinding,
  private val index: Int
) : (Any?) -> Unit {
  operator override fun invoke(data: Any?) {
    // 0 handles a clicked term, any other index a loaded search page
    when (index) {
      0 -> {
        val terms = data as Terms
        // A term with a deeplink opens it and leaves the keyword and the search text unchanged.
        if (terms.deeplink.isNotEmpty()) {
          fragment.handleDeeplink(terms.deeplink)
        } else {
          fragment.viewModel.keyword = terms.value
          binding.editTextSearch.setText(terms.value)
          // As the footer's "see all" row: the keyword chip takes the term, the search runs and the footer closes.
          fragment.clearFocusAndManageKeyboard(binding.mFooterBinding)
        }
      }
      else -> {
        val page = data as SearchPage
        // Fresh adapters are built for each page, so the term and user lists hold only the latest
        // page.
        val termsAdapter = TermsAdapter(SearchResultsDataObserver(fragment, binding, 0))
        termsAdapter.setData(page.terms)
        (fragment.binding as MainScreenBinding).mFooterBinding.run {
          root.visibility = android.view.View.VISIBLE
          firstList.adapter = termsAdapter
          textViewAllContent.text = LocalizationManager.getLocalize(
              "HomeSearchResult.footerSuggestions",
              binding.editTextSearch.text.toString())
          val footer = this
          // The debounce keeps rapid repeated taps from closing the footer more than once.
          textViewAllContent.clickWithDebounce {
            fragment.clearFocusAndManageKeyboard(footer)
          }
          val adapter = SuggestedUsersAdapter().also { adapter ->
            adapter.setData(page.users)
            adapter.onUserClick = SearchResultsClickHandler(fragment, 0)
          }
          subtitleText.setVisible(page.users.isEmpty())
          recyclerViewSearchUsers.adapter = adapter
          subtitleText.text = LocalizationManager.getLocalize(
              "HomeSearchResult.footerUsers",
              (fragment.binding as MainScreenBinding).editTextSearch.text.toString())
          // Tapping the subtitle empties both the keyword and the search field, then drops focus
          // from the field.
          subtitleText.setOnClickListener {
            binding.editTextSearch.apply {
              fragment.viewModel.keyword = ""
              setText(fragment.viewModel.keyword)
              clearFocus()
            }
          }
        }
      }
    }
  }
}
