package com.braderel.android.ui.menu.authors

import androidx.fragment.app.viewModels
import app.authors.BaseAuthorsPageFragment

/**
 * One tab of the authors screen.
 */
class AuthorsPageFragment : BaseAuthorsPageFragment() {

    override val viewModel: AuthorsPageViewModel by viewModels()

    override fun initViews() {
        super.initViews()
        viewModel.loadAuthors()
    }

    fun performSearch() {
        viewModel.search(viewModel.searchedText.value.orEmpty())
        isSearchActive = true
    }

    /** True while the list shows the results of a search. */
    var isSearchActive = false

    /** Drops the search text and loads the whole list again. */
    fun resetSearch() {
        viewModel.search("")
    }
}
